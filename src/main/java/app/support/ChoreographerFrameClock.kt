/*
 * Serves as a frame clock in a coroutine context, found under ElementKeys.frameClock. With kind 0
 * it holds a Choreographer and a UiDispatcher, and withFrame suspends while a FrameResumeCallback,
 * which wraps the continuation and onFrame, waits on a frame callback. With kind 1 it holds
 * another clock and a Gate; withFrame first waits for the gate to open, then hands the call to
 * that clock. The constructor fixes kind, and the casts of frameSource and coordinator on each
 * path rely on it.
 */
package app.support

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import runtime.CoroutineElement
import runtime.ElementKeys
import screens.IndexedAction
import sync.Gate

class ChoreographerFrameClock : CoroutineElement {
    val kind: Int
    val frameSource: Any
    val coordinator: Any

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        this.kind = 0
        this.frameSource = choreographer
        this.coordinator = dispatcher
    }

    constructor(clock: CoroutineElement) {
        this.kind = 1
        this.frameSource = clock
        this.coordinator = Gate(8, false)
    }

    /**
     * Only valid for kind 0, since coordinator is cast to UiDispatcher.
     */
    private suspend fun <R> awaitNextFrame(onFrame: (Long) -> R): R {
        val dispatcher = coordinator as UiDispatcher
        return suspendCancellableCoroutine { continuation ->
            val callback = FrameResumeCallback(continuation, this, onFrame)
            if (dispatcher.choreographer == frameSource as Choreographer) {
                // Same choreographer as the dispatcher: queue the callback on its shared frame pass.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.add(callback)
                    // The frameScheduled flag keeps the dispatcher's frame callback from being
                    // posted a second time while the flag stays set.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                // Each path registers its own cancellation handler, built on whichever object
                // holds the callback: the dispatcher here, this clock below.
                continuation.invokeOnCancellation(IndexedCallback(dispatcher, 4, callback))
            } else {
                (frameSource as Choreographer).postFrameCallback(callback)
                continuation.invokeOnCancellation(IndexedCallback(this, 5, callback))
            }
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = ElementKeys.frameClock

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        if (kind == 0) {
            return awaitNextFrame(onFrame)
        }
        // Wait until the gate is open, then delegate to the wrapped clock.
        val gate = coordinator as Gate
        if (!gate.isOpen()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    // The waiter is added under the gate's lock; once resumed, the call falls
                    // through to the wrapped clock.
                    gate.waiters.add(continuation)
                }
                continuation.invokeOnCancellation(IndexedAction(gate, 11, continuation))
            }
        }
        return (frameSource as CoroutineElement).withFrame(onFrame)
    }
}
