// Stand-in for Compose UI's focus transactions (FocusTransactions.kt, internal; the app names them
// app.support.FocusTraversal), with only the member called: requestNodeFocus = requestFocus(node,
// direction), handed on to the real FocusTargetModifierNode.requestFocus; and the View interop's
// direction mapping and focus request.
package app.support

import android.graphics.Rect
import android.view.View
import app.core.FocusDirectionEvent
import app.ui3.FocusableNode

object FocusTraversal {
    @JvmStatic
    fun requestNodeFocus(node: FocusableNode, direction: Int): Boolean? =
        node.requestFocus(FocusDirectionEvent(direction).toFocusDirection())

    /** A FocusDirectionEvent value as View's FOCUS_* direction; Enter (7), Exit (8) and others have none. */
    @JvmStatic
    fun toAndroidFocusDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take focus, in [direction] from [rect] where they are known. */
    @JvmStatic
    fun requestFocusInDirection(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
