// Stand-in for Compose UI's node traversal under the invented name node.Traversal: visitChildren
// hands on to the real traverseDescendants (the node's descendants of the same traverse key).
package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

object Traversal {
    @JvmStatic
    fun <T : TraversableNode> visitChildren(node: T, visitor: (T) -> TraversalAction) {
        node.traverseDescendants(visitor)
    }
}
