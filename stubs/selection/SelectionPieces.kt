// Stand-ins for the text field's selection manager as the app names it (selection.SelectionManager,
// MenuAction): the field's value and callback, its focus, the edit flag, the transformation and
// clipboard, and the context menu's cut, copy, paste and select all.
package selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.support.AndroidClipboard
import menu.MenuState
import textfield.FieldState

/** The field's text and selection as the selection code reads them. */
class FieldValue(val annotated: AnnotatedString, val selection: TextRange)

class SelectionManager(
    var textValue: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val editable: State<Boolean>,
    val transformation: VisualTransformation = VisualTransformation.None,
    val clipboard: Any? = null,
    var state: FieldState? = null,
) {
    var focused = false

    fun hasFocus(): Boolean = focused

    fun value(): FieldValue = FieldValue(AnnotatedString(textValue.text), textValue.selection)

    /** Leaves selection mode: the selection collapses at its end. */
    fun exitSelection(position: Any?) = update(textValue.text, TextRange(textValue.selection.max))

    fun update(text: String, selection: TextRange) {
        textValue = textValue.copy(text = text, selection = selection)
        onValueChange(textValue)
    }
}

/** A context menu item's action (0 cut, 1 copy, 2 paste, 3 select all); the menu closes after it. */
class MenuAction(private val menu: MenuState, private val manager: SelectionManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = manager.textValue
        val selection = value.selection
        val clipboard = manager.clipboard as AndroidClipboard?
        val selected = value.text.substring(selection.min, selection.max)
        when (kind) {
            0 -> {
                clipboard?.setText(selected)
                manager.update(value.text.removeRange(selection.min, selection.max), TextRange(selection.min))
            }
            1 -> clipboard?.setText(selected)
            2 -> clipboard?.text()?.let {
                manager.update(value.text.replaceRange(selection.min, selection.max, it), TextRange(selection.min + it.length))
            }
            else -> manager.update(value.text, TextRange(0, value.text.length))
        }
        menu.close()
    }
}
