/*
 * Runs a suspending wait on the owner's source: case 0 awaits its ready signal and case 1 its idle
 * signal. Each invoke builds a fresh instance through create and starts its state machine. The
 * machine suspends at most once and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Every instance that create builds gets the same owner and case index. completion is the
 * continuation that receives the result when the body ends.
 */
internal class SuspendActionLambda(
    @JvmField val owner: ActionHolder,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * State machine step: 0 before the wait and 1 after resumption. Any other value means resume
     * was called without a prior invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Ignores the received value and returns a new instance with the same owner and case, so each
     * run keeps its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> {
                return SuspendActionLambda(owner, completion as Continuation<Any?>, 0) as Continuation<Unit>
            }
            else -> {
                return SuspendActionLambda(owner, completion as Continuation<Any?>, 1) as Continuation<Unit>
            }
        }
    }

    /**
     * The scope is passed to create, which does not use it.
     */
    override operator fun invoke(value: Any?, p2: Any?): Any? {
        val scope: CoroutineScope = (value as CoroutineScope)
        val continuation: Continuation<*> = (p2 as Continuation<*>)
        when (caseIndex) {
            0 -> {
                return (create(scope, continuation) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
            }
            else -> {
                return (create(scope, continuation) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val obj: Any = COROUTINE_SUSPENDED
                val result: Unit = Unit
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        val source: ComposeHost = owner.source
                        // The label is set before awaiting, so a later resumption enters the
                        // step-1 branch instead of waiting again.
                        label = 1
                        val awaited: Any? = source.readySignal.awaitReady(this)
                        // COROUTINE_SUSPENDED is passed back to the caller. Any other result means
                        // the wait ended without suspending, and Unit is returned at once.
                        if ((awaited === obj)) {
                            return obj
                        }
                    }
                    // Resumed after the wait: a failure delivered by the signal is rethrown, and
                    // otherwise the body returns Unit.
                    1 -> { value.throwOnFailure() }
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
                return result
            }
            else -> {
                val obj: Any = COROUTINE_SUSPENDED
                val result: Unit = Unit
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        val source: ComposeHost = owner.source
                        label = 1
                        // Same steps as case 0, but this case waits on the idle signal.
                        val awaited: Any? = source.idleSignal.awaitIdle(this)
                        if ((awaited === obj)) {
                            return obj
                        }
                    }
                    1 -> { value.throwOnFailure() }
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
                return result
            }
        }
    }
}
