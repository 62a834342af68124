// The invented name app.ui3.FocusableNode for Compose UI's focus target node (FocusTargetModifierNode,
// the public face of FocusTargetNode).
package app.ui3

typealias FocusableNode = androidx.compose.ui.focus.FocusTargetModifierNode
