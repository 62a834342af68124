/*
 * Sets a view's pointer icon from a PointerIconSpec, using the spec's type for SystemPointerIcon
 * and the default type otherwise, and assigns it only when it differs from the current icon.
 */
package app.support

import android.view.PointerIcon
import android.view.View
import app.ui3.PointerIconSpec
import app.ui3.SystemPointerIcon

object PointerIconApplier {

    fun applyPointerIcon(view: View, icon: PointerIconSpec) {
        val pointerIcon = if (icon is SystemPointerIcon) {
            PointerIcon.getSystemIcon(view.context, icon.type)
        } else {
            // 1000 is the system's default pointer type
            PointerIcon.getSystemIcon(view.context, 1000)
        }
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
