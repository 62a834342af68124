// Stand-in for AndroidComposeView (Android-only Compose internal; the app names it
// app.support.DeferredCallInvoker), with only the members called: layoutDirection and the
// owner's focus request (onRequestFocusForOwner), which hands on to Compose's FocusManager.
package app.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.LayoutDirection
import app.core.FocusDirectionEvent

/** Compose UI's geometry Rect, under the name the app gives it. */
typealias LayoutBounds = androidx.compose.ui.geometry.Rect

open class DeferredCallInvoker {
    /** The owner's layout direction, snapshot state as in the real view. */
    var layoutDirection: LayoutDirection by mutableStateOf(LayoutDirection.Ltr)

    /** The composition's focus manager, where the host hands one in. */
    var focusManager: FocusManager? = null

    companion object {
        /** Moves focus in the given direction (the previously focused bounds are not used here). */
        @JvmStatic
        fun requestFocusForOwner(owner: DeferredCallInvoker, direction: FocusDirectionEvent?, bounds: LayoutBounds?): Boolean =
            direction != null && owner.focusManager?.moveFocus(direction.toFocusDirection()) == true
    }
}
