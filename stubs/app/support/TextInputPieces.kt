// Compose UI's text input pieces under the names the app gives them (MultiFunctionReference case 2,
// the text field's key input): the Android KeyEvent holder, the commit command, the field's value,
// and the session a key command edits (TextFieldPreparedSelection, internal in Compose).
package app.support

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.zentetia.viewmodel.PreparedSelectionState

/** Compose's KeyEvent on Android: the native event it wraps. */
class KeyEventHolder(val nativeKeyEvent: KeyEvent) {
    /** The same event under the name key.KeyInput's readers use. */
    val event: KeyEvent get() = nativeKeyEvent
}

typealias CommitTextEvent = androidx.compose.ui.text.input.CommitTextCommand

typealias EditorValue = TextFieldValue

/** copy's R8 form: the mask's bit 4 keeps the composition. */
fun TextFieldValue.Companion.copyOf(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
    if (mask and 4 != 0) value.copy(text = text, selection = selection) else TextFieldValue(text, selection)

object SelectionUtils {
    @JvmStatic
    fun rangesEqual(first: TextRange, second: TextRange): Boolean = first == second
}

/** The text and selection a key command edits, starting from the field's value. */
class TextInputSession(
    value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val state: PreparedSelectionState,
) {
    var text: String = value.text
    var selection: TextRange = value.selection

    /** The start (or end) of the line holding [offset]. */
    fun lineStart(offset: Int): Int = text.lastIndexOf('\n', offset - 1) + 1
    fun lineEnd(offset: Int): Int = text.indexOf('\n', offset).let { if (it < 0) text.length else it }

    /** Moves the cursor to [offset], or its selection's end where [select]. */
    fun moveTo(offset: Int, select: Boolean) {
        val to = offset.coerceIn(0, text.length)
        selection = if (select) TextRange(selection.start, to) else TextRange(to)
    }

    /** Replaces the selection (or, when collapsed, the [start] until [end] range) by [replacement]. */
    fun replace(start: Int, end: Int, replacement: String) {
        val from = if (selection.collapsed) minOf(start, end).coerceIn(0, text.length) else selection.min
        val to = if (selection.collapsed) maxOf(start, end).coerceIn(0, text.length) else selection.max
        text = text.substring(0, from) + replacement + text.substring(to)
        selection = TextRange(from + replacement.length)
    }
}
