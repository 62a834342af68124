// Stand-in for Compose UI's focus transactions (FocusTransactions.kt, internal; the app names them
// app.support.FocusTraversal), with only the member called: requestNodeFocus = requestFocus(node,
// direction), handed on to the real FocusTargetModifierNode.requestFocus.
package app.support

import app.core.FocusDirectionEvent
import app.ui3.FocusableNode

object FocusTraversal {
    @JvmStatic
    fun requestNodeFocus(node: FocusableNode, direction: Int): Boolean? =
        node.requestFocus(FocusDirectionEvent(direction).toFocusDirection())
}
