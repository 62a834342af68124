package app.support

import app.core.FocusDirectionEvent
import app.ui3.FocusableNode
import kotlin.jvm.internal.Lambda

/**
 * Requests focus on a node in [direction]; a node without an answer counts as handled.
 */
class FocusPredicateAdapter(val direction: FocusDirectionEvent, val variant: Int) : Lambda<Boolean>(1), Function1<FocusableNode, Boolean> {
    /**
     * Every variant takes the same path, passing the direction value unchanged to
     * requestNodeFocus.
     */
    override fun invoke(p1: FocusableNode): Boolean = when (variant) {

        else -> FocusTraversal.requestNodeFocus(p1, direction.value) ?: true
    }
}
