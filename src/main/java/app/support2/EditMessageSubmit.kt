/*
 * Submits an edit of a support message through performSupportMessageAction with the action "edit"
 * and changes the editor state only when that call reports success. The input text and the message
 * being edited are read before the call, and those saved values are what end up in the draft and
 * edited-message states afterwards.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope

suspend fun editMessageSubmit(message: SupportMessage, chatId: String, inputText: MutableState<String>, editingMessage: MutableState<SupportMessage?>, context: Context, listState: SnapshotStateList<SupportMessage>, scrollState: SnapshotStateList<SupportMessage>, scope: CoroutineScope, sessionId: String, isSending: MutableState<Boolean>, isLoading: MutableState<Boolean>, isError: MutableState<Boolean>, showDialog: MutableState<Boolean>, errorMessage: MutableState<String>, editingState: MutableState<SupportEditingState?>, editedMessage: MutableState<SupportMessage?>, draftTextState: MutableState<String>, editState: MutableState<SupportEditState?>) {
    val text = inputText.value
    val edited = editingMessage.value
    // The "edit" action string selects the operation. Every state holder is passed along, so
    // loading, error and dialog updates happen inside that call.
    val success = performSupportMessageAction(context, listState, scrollState, scope, sessionId, isSending, isLoading, isError, showDialog, errorMessage, editingState, editedMessage, message, "edit", chatId)
    // On failure nothing here is reset, so the typed text and the message selected for editing
    // stay in place.
    if (success) {
        draftTextState.value = text
        editedMessage.value = edited
        editState.value = null
        inputText.value = ""
        editingMessage.value = null
    }
}
