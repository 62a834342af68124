// Stand-in for an R8-merged holder class (the app names it holder.TaggedValue): a value with the
// tag of the case it stands for. Tag 16 = Compose UI's DragAndDropEvent, value the platform
// DragEvent. For a mouse selection, value is the field's SelectionManager: applySelection selects
// from the pointer's position, a character or a word.
package holder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import mode.SelectionMode
import selection.FieldValue
import selection.SelectionManager

class TaggedValue(@JvmField val tag: Int, @JvmField val value: Any?) {
    /** Starts ([isStart]) or extends the selection to the text at [position]. */
    fun applySelection(current: FieldValue, position: Offset, isStart: Boolean, mode: SelectionMode) {
        val manager = value as SelectionManager
        val layout = manager.state?.layoutResult() ?: return
        val offset = layout.getOffsetForPosition(position)
        val range = if (mode == SelectionMode.Word) layout.getWordBoundary(offset) else TextRange(offset)
        manager.update(manager.textValue.text, if (isStart) range else TextRange(current.selection.start, range.end))
    }
}
