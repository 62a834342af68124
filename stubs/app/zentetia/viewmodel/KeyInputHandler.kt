// Stand-in for Compose's text field key input (TextFieldKeyInput and its command lambda, internal in
// Compose; the app names them KeyInputHandler and KeyHandlerAction), with only the members that
// MultiFunctionReference case 2 calls. Commands are numbered 1-48 as that case groups them (1-17
// moves and copy, 18-25 edits, 26-43 selections, 44-48 new line, tab, undo, redo, palette; 0 none);
// the mapping and the commands done here are the plain ones a hardware keyboard sends, the others
// are left unconsumed.
package app.zentetia.viewmodel

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.support.TextInputSession
import kotlin.jvm.internal.Ref

class KeyInputHandler(
    val state: TextFieldLayoutState,
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val editable: Boolean,
    val onValueChange: (TextFieldValue) -> Unit,
    val undoManager: UndoSnapshots? = null,
    val keyMapping: KeyCommandMapping = KeyCommandMapping,
    val preparedSelectionState: PreparedSelectionState = PreparedSelectionState(),
) {
    val deadKeyCombiner = DeadKeyCombiner()

    /** Applies typed text to the value and hands the result on. */
    fun applyCommands(commands: List<EditCommand>) {
        val processor = EditProcessor()
        processor.reset(value, null)
        onValueChange(processor.apply(commands))
    }
}

/** The accent of a dead key, kept until the next character. */
class DeadKeyCombiner {
    var deadChar: Int? = null
}

/** The x position kept across vertical moves. */
class PreparedSelectionState {
    var cachedX: Float? = null
}

/** The field's last text layout. */
class TextFieldLayoutState(var layoutResult: TextLayoutResult? = null) {
    fun currentLayoutResult(): TextLayoutResult? = layoutResult
}

/** Undo history flag: the next change starts a new snapshot. */
class UndoSnapshots {
    var forceNextSnapshot = false
}

/** A key-down's command number, 0 when it has none. */
object KeyCommandMapping {
    fun map(event: KeyEvent): Int {
        val shift = event.isShiftPressed
        return when (event.keyCode) {
            KeyEvent.KEYCODE_A -> if (event.isCtrlPressed) 26 else 0
            KeyEvent.KEYCODE_DPAD_LEFT -> if (shift) 27 else 1
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (shift) 28 else 2
            KeyEvent.KEYCODE_MOVE_HOME -> if (shift) 39 else 7
            KeyEvent.KEYCODE_MOVE_END -> if (shift) 40 else 8
            KeyEvent.KEYCODE_DEL -> 20
            KeyEvent.KEYCODE_FORWARD_DEL -> 21
            KeyEvent.KEYCODE_ESCAPE -> 43
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> 44
            KeyEvent.KEYCODE_TAB -> 45
            else -> 0
        }
    }
}

/** Runs [command] on a session; a command not done here leaves the event unconsumed. */
class KeyHandlerAction(
    private val command: Int,
    private val handler: KeyInputHandler,
    private val consumed: Ref.BooleanRef,
) : (TextInputSession) -> Unit {
    override fun invoke(session: TextInputSession) {
        val selection = session.selection
        when (command) {
            1 -> session.moveTo(if (selection.collapsed) selection.end - 1 else selection.min, false)
            2 -> session.moveTo(if (selection.collapsed) selection.end + 1 else selection.max, false)
            7, 39 -> session.moveTo(session.lineStart(selection.end), command == 39)
            8, 40 -> session.moveTo(session.lineEnd(selection.end), command == 40)
            20 -> session.replace(selection.end - 1, selection.end, "")
            21 -> session.replace(selection.end, selection.end + 1, "")
            26 -> session.selection = TextRange(0, session.text.length)
            27 -> session.moveTo(selection.end - 1, true)
            28 -> session.moveTo(selection.end + 1, true)
            43 -> session.selection = TextRange(selection.end)
            44 -> session.replace(selection.end, selection.end, "\n")
            45 -> session.replace(selection.end, selection.end, "\t")
            else -> consumed.element = false
        }
        if (command != 43) handler.preparedSelectionState.cachedX = null
    }
}
