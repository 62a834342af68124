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
