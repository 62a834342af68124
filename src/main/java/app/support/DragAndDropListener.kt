/*
 * Passes Android view drag events to a tree of DragDropNode objects under rootNode. Enter, exit,
 * move and drop go straight to the root. A drag start runs a StartTraversal over the tree and then
 * calls onStarted on every node in pendingNodes, and a drag end runs an EndTraversal and empties
 * pendingNodes. Only start and drop report a result back to the view; every other action returns
 * false.
 */
package app.support

import android.view.DragEvent
import android.view.View

import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`

import dragdrop.DragDropManager
import dragdrop.DragDropNode
import dragdrop.EndTraversal
import dragdrop.StartTraversal
import holder.TaggedValue
import kotlin.jvm.internal.Ref
import node.Traversal
import node.TraversalAction
import nodes.NodeSet
import nodes.NodeSetIterator

class DragAndDropListener : View.OnDragListener, DragDropManager {
    val rootNode = DragDropNode()

    /**
     * Nodes that are told about the drag start after the traversal from [rootNode].
     */
    val pendingNodes = NodeSet(0)
    val modifierListener = `DragAndDropModifierOnDragListener$modifier$1`(this)

    override fun onDrag(v: View, event: DragEvent): Boolean {
        // Each raw event is wrapped the same way before any node sees it.
        val dragEvent = TaggedValue(16, event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onEntered(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_STARTED -> {
                val isHandled = Ref.BooleanRef()
                val eligibleNodes = StartTraversal(dragEvent, rootNode, isHandled)
                // The root is tested first, and its children are visited only when the traversal
                // asks to continue.
                if (eligibleNodes.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    Traversal.visitChildren(rootNode, eligibleNodes)
                }
                val eligibleNodesItr = NodeSetIterator(pendingNodes)
                while (eligibleNodesItr.hasNext()) {
                    (eligibleNodesItr.next() as DragDropNode).onStarted(dragEvent)
                }

                // The result is whatever the traversal stored in isHandled, or false if nothing
                // set it.
                isHandled.element
            }

            DragEvent.ACTION_DROP -> {
                rootNode.onDrop(dragEvent)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val eligibleNodes = EndTraversal(0, dragEvent)
                if (eligibleNodes.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    Traversal.visitChildren(rootNode, eligibleNodes)
                }
                // Clearing here makes the next drag start begin with an empty set.
                pendingNodes.clear()
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(dragEvent)
                false
            }

            else -> false
        }
    }
}
