// Stand-ins for Compose UI's View interop focus pieces (Android-only internals; the app names them
// app.support.FocusHostNode, FocusSearchUtils, NodeOwnerLookup, RectConversions), with only the
// members MultiFunctionReference calls: the node that hosts an embedded View, its owner, and the
// rects handed to Android's FocusFinder.
package app.support

import android.graphics.Rect
import android.view.View

/** The focus node of an embedded View: the view, the owner it is attached to, its focused child. */
class FocusHostNode(val embeddedView: View) {
    var owner: DeferredCallInvoker? = null
    var focusedChild: View? = null
}

object NodeOwnerLookup {
    @JvmStatic
    fun requireOwner(node: FocusHostNode): Any = checkNotNull(node.owner) { "the focus node is not attached" }
}

object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: LayoutBounds): Rect =
        Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
}

object FocusSearchUtils {
    @JvmStatic
    fun getEmbeddedView(node: FocusHostNode): View = node.embeddedView

    /** The focused rect in [view]'s coordinates; without one, the bounds of [hostView] there. */
    @JvmStatic
    fun getFocusedRect(focusOwner: DeferredCallInvoker, view: View, hostView: View): Rect {
        focusOwner.fetchFocusRect()?.let { return RectConversions.toAndroidRect(it) }
        val at = IntArray(2).also(hostView::getLocationInWindow)
        val origin = IntArray(2).also(view::getLocationInWindow)
        val left = at[0] - origin[0]
        val top = at[1] - origin[1]
        return Rect(left, top, left + hostView.width, top + hostView.height)
    }

    /** Whether [target] lies inside [host]'s view tree, below it. */
    @JvmStatic
    fun containsDescendant(host: View, target: View): Boolean {
        var parent = target.parent
        while (parent != null) {
            if (parent === host) return true
            parent = parent.parent
        }
        return false
    }
}
