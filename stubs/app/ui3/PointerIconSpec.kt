// The invented name app.ui3.PointerIconSpec for Compose UI's PointerIcon, and SystemPointerIcon: a
// stand-in for AndroidPointerIconType (Android-only Compose class: a system pointer icon by its
// android.view.PointerIcon type).
package app.ui3

import androidx.compose.ui.input.pointer.PointerIcon

typealias PointerIconSpec = PointerIcon

class SystemPointerIcon(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean = other is SystemPointerIcon && other.type == type
    override fun hashCode(): Int = type
    override fun toString(): String = "SystemPointerIcon(type=$type)"
}
