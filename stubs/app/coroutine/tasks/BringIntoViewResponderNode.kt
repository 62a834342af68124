// Stand-in for Compose foundation's BringIntoViewResponderNode (the app names it in
// app.coroutine.tasks; its localRect is private in the real class), with only the member called:
// localRect(node, childCoordinates, boundsProvider) = the child's rectangle in the node's own
// coordinates, or null while either is detached or the provider has no rectangle.
package app.coroutine.tasks

import a2.h1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutCoordinates

open class BringIntoViewResponderNode : Modifier.Node() {
    companion object {
        @JvmStatic
        fun localRect(node: BringIntoViewResponderNode, coordinates: h1_2, boundsProvider: () -> Any?): Rect? {
            if (!node.isAttached) return null
            val own = node.requireLayoutCoordinates()
            if (!coordinates.isAttached) return null
            val rect = boundsProvider() as Rect? ?: return null
            return rect.translate(own.localBoundingBoxOf(coordinates, false).topLeft)
        }
    }
}

/**
 * The node's controller (the scrolling container it asks): O = its viewport size (packed IntSize),
 * y0(bounds, size) = how far to scroll so the bounds show in a viewport of that size (packed Offset).
 */
class ViewportController {
    @JvmField var O: Long = 0L

    /** The last scroll asked to show a child (packed Offset), by LocalRectJob. */
    @JvmField var requested: Long = 0L

    fun y0(bounds: Rect, size: Long): Long {
        val x = relocation(bounds.left, bounds.right, (size ushr 32).toInt().toFloat())
        val y = relocation(bounds.top, bounds.bottom, size.toInt().toFloat())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

private val controllers = java.util.WeakHashMap<BringIntoViewResponderNode, ViewportController>()

/** The controller of this node, made on first use. */
val BringIntoViewResponderNode.controller: ViewportController
    get() = synchronized(controllers) { controllers.getOrPut(this) { ViewportController() } }

/**
 * How far to scroll along one axis so that leading..trailing shows in a viewport of that size: none
 * when it already fits or when it covers the whole viewport, else to the nearer edge.
 */
fun relocation(leading: Float, trailing: Float, size: Float): Float = when {
    leading >= 0f && trailing <= size -> 0f
    leading < 0f && trailing > size -> 0f
    kotlin.math.abs(leading) < kotlin.math.abs(trailing - size) -> leading
    else -> trailing - size
}

/** h(offset) = this rectangle moved by a packed Offset. */
fun Rect.h(offset: Long): Rect = translate(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
