// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name pe.b0_2: v(scope, context, start,
// block, mask) = launch$default, E(context, block) = withContext (a set bit 1 of mask, or a null context, means the default context;
// bit 2, or a null start, the default start).
package pe

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object b0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun v(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): u1_2 =
        u1_2(scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        ))

    /** o(context): the context's job (kotlinx.coroutines.ensureActive's JobKt.getJob). */
    @JvmStatic fun o(context: kotlin.coroutines.CoroutineContext): m1_2 =
        m1_2(context[kotlinx.coroutines.Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context"))

    /** E(context, block): withContext (BuildersKt.withContext), the block a lowered coroutine class. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun E(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    /** C(state): a finished job's state unboxed to its value. */
    @JvmStatic fun C(state: Any?): Any? = state
}
