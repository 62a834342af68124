// Stand-in for the coroutine that runs a transition under its R8 name l0.u_2 (DispatchingLambda kind 15
// launches it): u_2(transition, continuation) is the block that runs q.e1_2.a().
package l0

import kotlinx.coroutines.CoroutineScope

fun u_2(transition: q.e1_2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { transition.a() }
