package app.gestures

import app.coroutine.callSuspending
import app.support2.DeltaCallback
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

// Compose foundation's scroll and drag pieces as SuspendBlock cases 3-8 use them.

typealias ScrollingScope = ScrollScope
typealias NestedScope = ScrollScope
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
typealias DragNode = androidx.compose.foundation.gestures.DraggableState

/** A scrollable's state: the scrolling flag, the mutex its scrolls take, and the scope that consumes a delta. */
class ScrollStateImpl(private val consume: (Float) -> Float) {
    @JvmField val isScrollingState = mutableStateOf(false)
    @JvmField val scrollMutex = MutatorMutex()
    @JvmField val scrollScope: ScrollingScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = consume(pixels)
    }
}

/** A nested scroll: deltas given to [nestedScope] scroll the outer scope set for the block. */
class ScrollLogic {
    var outerScope: ScrollingScope? = null
    val nestedScope: NestedScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = outerScope?.scrollBy(pixels) ?: 0f
    }
}

/** The deltas of a drag or scroll, each handed to a callback in order. */
class DeltaSource(private val deltas: ReceiveChannel<Float>) {
    fun invoke(callback: DeltaCallback, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        for (delta in deltas) callback(delta)
    }
}
