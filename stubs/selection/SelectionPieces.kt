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

    /** Where a handle is dragged (CacheCallback case 12's magnifier), null while none is. */
    var dragPoint: geometry.DpValue? = null
    var fieldState: SelectionFieldState? = null
    val draggingHandle: androidx.compose.runtime.MutableState<fields.HandleKind?> = androidx.compose.runtime.mutableStateOf(null)

    fun hasFocus(): Boolean = focused

    fun dragPosition(): geometry.DpValue? = dragPoint

    /** The selection packed as start (high 32 bits) and end (low 32 bits). */
    fun currentValue(): PackedSelection =
        PackedSelection((textValue.selection.start.toLong() shl 32) or (textValue.selection.end.toLong() and 0xffffffffL))

    val offsetMapping: TransformedOffsets
        get() = TransformedOffsets(transformation.filter(AnnotatedString(textValue.text)).offsetMapping)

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

class PackedSelection(val selection: Long)

/** The transformation's mapping from the text's offsets to the shown text's. */
class TransformedOffsets(private val mapping: androidx.compose.ui.text.input.OffsetMapping) {
    fun toTransformed(offset: Int): Int = mapping.originalToTransformed(offset)
}

class TextHolder(val text: AnnotatedString)

/** A laid-out text's lines (its paragraphs are itself). */
class LaidText(private val layout: androidx.compose.ui.text.TextLayoutResult) {
    val paragraphs: LaidText get() = this
    fun lineOf(offset: Int): Int = layout.getLineForOffset(offset)
    fun lineLeft(line: Int): Float = layout.getLineLeft(line)
    fun lineRight(line: Int): Float = layout.getLineRight(line)
    fun lineTop(line: Int): Float = layout.getLineTop(line)
    fun lineBottom(line: Int): Float = layout.getLineBottom(line)
}

/** The field's layout and where its text starts in the field (packed offset). */
class FieldLayout(val result: LaidText, private val textOrigin: Long) {
    fun toLocal(position: Long): Long = geometry.DpValue.minus(position, textOrigin)
}

/** The field's text and its last layout, as the selection reads them. */
class SelectionFieldState(var textState: TextHolder? = null, var layout: FieldLayout? = null) {
    fun layoutResult(): FieldLayout? = layout
}
