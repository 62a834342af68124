// Stand-in for Compose UI's DragAndDropNode (the app names it dragdrop.DragDropNode), taking the
// Android drag event as holder.TaggedValue. The real desktop node takes only desktop events, so
// this one is a traversable node with no drop target of its own: it accepts no transfer, onDrop
// answers false, the other events are passed to no one.
package dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import holder.TaggedValue

open class DragDropNode : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TRAVERSE_KEY

    open fun acceptsTransfer(event: TaggedValue): Boolean = false
    open fun onStarted(event: TaggedValue) {}
    open fun onEntered(event: TaggedValue) {}
    open fun onMoved(event: TaggedValue) {}
    open fun onExited(event: TaggedValue) {}
    open fun onDrop(event: TaggedValue): Boolean = false
    open fun onEnded(event: TaggedValue) {}

    companion object {
        private val TRAVERSE_KEY = Any()
    }
}
