/*
 * A suspend lambda that animates its Animatable2 to 0f through a two-state machine driven by
 * label. Calling invoke makes a fresh copy through create and starts it with invokeSuspend(Unit).
 * Both kind branches run the same steps. On label 0 the machine checks the result, moves to label
 * 1 and calls animateToDefault, returning the suspended marker if that call suspends. A resume on
 * label 1 only rethrows a failure, and any other label throws.
 */
package app.screens

import app.animation.Animatable2
import app.coroutines.Continuation
import app.intrinsics.CoroutineSingletons
import app.result.ResultKt
import app.scope.CoroutineScope
import app.suspending.SuspendLambda

class ZeroFloatSuspend(
    val animatable: Animatable2,
    state: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Any?, Any?>, SuspendLambda(2, state) {

    /**
     * This is the state-machine position, which starts at 0 for every new instance.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            // Any kind other than 0 becomes 1 in the copy.
            0 -> ZeroFloatSuspend(animatable, completion, 0)
            else -> ZeroFloatSuspend(animatable, completion, 1)
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as CoroutineScope
        val completion = p1 as Continuation<*>
        if (kind == 0) {
            return (create(scope, completion) as ZeroFloatSuspend).invokeSuspend(Unit)
        }
        return (create(scope, completion) as ZeroFloatSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val aCS = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (kind == 0) {
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // The label is set before the call, so a resume after suspension enters branch
                    // 1 and does not start the animation again.
                    if (Animatable2.animateToDefault(animatable, 0f, null, null, this, 14) == aCS) return aCS
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        } else {
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (Animatable2.animateToDefault(animatable, 0f, null, null, this, 14) == aCS) return aCS
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
    }
}
