// Stand-in for AndroidComposeView (Android-only Compose internal; the app names it
// app.support.DeferredCallInvoker), a ViewGroup as the real one, with only the members called:
// layoutDirection, the owner's focus request (onRequestFocusForOwner), which hands on to Compose's
// FocusManager, the end-of-changes callbacks and the focused rect that the focus search starts from.
package app.support

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.LayoutDirection
import app.core.FocusDirectionEvent

/** Compose UI's geometry Rect, under the name the app gives it. */
typealias LayoutBounds = androidx.compose.ui.geometry.Rect

open class DeferredCallInvoker(context: Context) : ViewGroup(context) {
    /** The owner's layout direction, snapshot state as in the real view. */
    var layoutDirection: LayoutDirection by mutableStateOf(LayoutDirection.Ltr)

    /** The composition's focus manager, where the host hands one in. */
    var focusManager: FocusManager? = null

    /** Callbacks for the end of the next applied change set, each registered once. */
    val endApplyChangesListeners = mutableListOf<() -> Unit>()

    /** The focus owner that the interop focus search asks for the focused rect: this view. */
    val focusOwner: DeferredCallInvoker get() = this

    /** The bounds of the focused child view in this view's coordinates, or null without one. */
    fun fetchFocusRect(): LayoutBounds? {
        val focused = findFocus()?.takeIf { it !== this } ?: return null
        val rect = Rect()
        focused.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(focused, rect)
        return LayoutBounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).let { it.layout(0, 0, it.measuredWidth, it.measuredHeight) }
    }

    companion object {
        /** Moves focus in the given direction (the previously focused bounds are not used here). */
        @JvmStatic
        fun requestFocusForOwner(owner: DeferredCallInvoker, direction: FocusDirectionEvent?, bounds: LayoutBounds?): Boolean =
            direction != null && owner.focusManager?.moveFocus(direction.toFocusDirection()) == true
    }
}
