/*
 * Wraps one gesture's handling as a suspend function over AwaitPointerEventScope, so it can be
 * handed to a per-gesture loop; invoke casts the target by kind and delegates to it.
 */
package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.collect.CollectorHolder
import app.coroutine.ListPagerLoader
import kotlin.coroutines.Continuation

/** One gesture's block, chosen by [kind]: 2 a list's, 3 a player's. */
class FlowBuilder(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Any other kind does nothing; a target whose type doesn't match its kind throws
        // ClassCastException.
        when (kind) {
            2 -> (target as ListPagerLoader).handle(scope)
            3 -> (target as CollectorHolder).handle(scope)
        }
    }
}
