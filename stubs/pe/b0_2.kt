// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name pe.b0_2: v(scope, context, start,
// block, mask) = launch$default (a null context or start is the default).
package pe

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object b0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun v(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): u1_2 =
        u1_2(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit))
}
