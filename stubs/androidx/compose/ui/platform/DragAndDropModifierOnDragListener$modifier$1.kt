// Stand-in for the modifier element of Android Compose's DragAndDropModifierOnDragListener
// (Android-only; class DragAndDropModifierOnDragListener$modifier$1): it puts the listener's root
// drag-and-drop node in the modifier chain. The root node is read through the listener's
// getRootNode() (the listener being an app class the stubs cannot name).
package androidx.compose.ui.platform

import androidx.compose.ui.node.ModifierNodeElement
import dragdrop.DragDropManager
import dragdrop.DragDropNode

class `DragAndDropModifierOnDragListener$modifier$1`(@JvmField val owner: DragDropManager) : ModifierNodeElement<DragDropNode>() {
    private val rootNode: DragDropNode
        get() = owner.javaClass.getMethod("getRootNode").invoke(owner) as DragDropNode

    override fun create(): DragDropNode = rootNode

    override fun update(node: DragDropNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "RootDragAndDropNode"
    }

    override fun hashCode(): Int = rootNode.hashCode()

    override fun equals(other: Any?): Boolean = other === this
}
