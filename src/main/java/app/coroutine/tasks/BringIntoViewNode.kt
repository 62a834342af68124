@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.tasks

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean

/** A node that brings its children into view through [responder]; [coordinates] are its own once placed. */
internal class BringIntoViewNode(val responder: BringIntoViewResponder) {
    var coordinates: LayoutCoordinates? = null
}

/** A child's bounds in its node's coordinates; null while either is detached or the child has none. */
internal class ChildBoundsProvider(
    private val node: BringIntoViewNode,
    private val child: LayoutCoordinates,
    private val bounds: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        val parent = node.coordinates?.takeIf { it.isAttached } ?: return null
        if (!child.isAttached) return null
        val rect = bounds() ?: return null
        return rect.translate(parent.localPositionOf(child, Offset.Zero))
    }
}

private val applyNotificationsSent = AtomicBoolean(false)

/** Whether an apply notification is queued (the desktop manager keeps no such flag of its own). */
internal val GlobalSnapshotManager.sent: AtomicBoolean get() = applyNotificationsSent

/** The scope that the state's own drags run in (a private field of the state). */
@Suppress("UNCHECKED_CAST")
internal val <T> AnchoredDraggableState<T>.anchoredDragScope: AnchoredDragScope
    get() = AnchoredDraggableState::class.java.getDeclaredField("anchoredDragScope")
        .apply { isAccessible = true }.get(this) as AnchoredDragScope

/** The ripples a node draws, by press (a private field of the node). */
@Suppress("UNCHECKED_CAST")
internal val CommonRippleNode.ripples: MutableScatterMap<PressInteraction.Press, RippleAnimation>
    get() = CommonRippleNode::class.java.getDeclaredField("ripples")
        .apply { isAccessible = true }.get(this) as MutableScatterMap<PressInteraction.Press, RippleAnimation>
