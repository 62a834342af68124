package app.support

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What SuspendActionLambda runs for: the host whose signals it awaits. */
class ActionHolder(@JvmField val source: ComposeHost)

/** A composition host's two signals, as SuspendActionLambda awaits them: ready, then idle. */
class ComposeHost {
    @JvmField val readySignal = HostSignal()
    @JvmField val idleSignal = HostSignal()
}

/**
 * A one-time signal: [signal] raises it; the lowered awaits take the caller's continuation and
 * answer COROUTINE_SUSPENDED until it is raised (at once when it already is).
 */
class HostSignal {
    private val raised = CompletableDeferred<Unit>()

    fun signal() {
        raised.complete(Unit)
    }

    fun awaitReady(continuation: Continuation<*>): Any? = await(continuation)

    fun awaitIdle(continuation: Continuation<*>): Any? = await(continuation)

    @Suppress("UNCHECKED_CAST")
    private fun await(continuation: Continuation<*>): Any? =
        (suspend { raised.await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
