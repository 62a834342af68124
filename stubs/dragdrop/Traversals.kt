// Stand-ins for the traversal lambdas of Android Compose's drag listener (the app names them
// dragdrop.StartTraversal and dragdrop.EndTraversal): the start asks each node whether it accepts
// the transfer and notes in isHandled that one did; the end tells each node the drag ended.
// Both go on through the whole tree.
package dragdrop

import holder.TaggedValue
import kotlin.jvm.internal.Ref
import node.TraversalAction

class StartTraversal(
    @JvmField val event: TaggedValue,
    @JvmField val root: DragDropNode,
    @JvmField val isHandled: Ref.BooleanRef,
) : (DragDropNode) -> TraversalAction {
    override fun invoke(node: DragDropNode): TraversalAction {
        if (node.acceptsTransfer(event)) isHandled.element = true
        return TraversalAction.ContinueTraversal
    }
}

class EndTraversal(@JvmField val kind: Int, @JvmField val event: TaggedValue) : (DragDropNode) -> TraversalAction {
    override fun invoke(node: DragDropNode): TraversalAction {
        node.onEnded(event)
        return TraversalAction.ContinueTraversal
    }
}
