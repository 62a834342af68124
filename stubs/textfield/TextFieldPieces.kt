// Stand-ins for the text field's state as the app names it (textfield.FieldState, HandleState,
// KeyMatch, MenuItemId): the shown handle, the keyboard and the last layout; an Android key code
// match; a context menu item's id.
package textfield

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult

enum class HandleState { None, Selection, Cursor }

class FieldState(var keyboard: Any? = null) {
    var handle = HandleState.None
    var layout: TextLayoutResult? = null

    fun handleState(): HandleState = handle
    fun layoutResult(): TextLayoutResult? = layout
}

object KeyMatch {
    @JvmStatic fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}

data class MenuItemId(val id: Int, val group: Int)
