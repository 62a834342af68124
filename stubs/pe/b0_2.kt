// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name pe.b0_2: v = launch$default
// (a set bit 1 of mask means the default context, bit 2 the default start), handing on to the
// real launch with the lowered coroutine body (a SuspendLambda) as the block.
package pe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object b0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}
