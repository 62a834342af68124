// The invented name node.TraversalAction for Compose UI's TraverseDescendantsAction
// (ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal).
package node

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
