// Stand-ins for Compose foundation's two bring-into-view jobs (BringIntoViewResponderNode.
// bringChildIntoView's launches) under the names AnonymousTokenSync gives them.
// LocalRectJob: the responder's own part: the child's rectangle in the node (localRect) and the scroll
// that shows it in the node's viewport (controller.y0), kept as the controller's request (the stand-in
// node scrolls nothing itself). ResponderJob: the parent's part, through Compose's public
// DelegatableNode.bringIntoView with the rectangle the node reports to its parent.
package app.coroutine.tasks

import a2.h1_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope

class LocalRectJob(
    private val node: BringIntoViewResponderNode,
    private val coordinates: h1_2,
    private val boundsProvider: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rect = BringIntoViewResponderNode.localRect(node, coordinates, boundsProvider) ?: return
        node.controller.requested = node.controller.y0(rect, node.controller.O)
    }
}

class ResponderJob(
    private val node: BringIntoViewResponderNode,
    private val parentRect: MultiActionLambda,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (node.isAttached) node.bringIntoView { parentRect.invoke() as Rect? }
    }
}
