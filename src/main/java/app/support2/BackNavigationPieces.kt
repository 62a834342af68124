package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException

/*
 * The suspend bodies that BackNavigationHandler.kt's submit and message helpers launch.
 */

/**
 * Sends the series access request for the selected [items] (series ids) through
 * MultiStepCoroutine case 6: on success the managed unread count goes up, [onDone] closes the sheet
 * and [onResult] gets the support thread the request was posted in; a refusal lands in [error].
 * [isSubmitting] is cleared at the end.
 */
internal suspend fun uploadItems(
    api: ZentetiaApi,
    items: z0.o_2,
    context: Context,
    onDone: () -> Unit,
    onResult: (String) -> Unit,
    error: MutableState<String?>,
    isSubmitting: MutableState<Boolean>,
) {
    app.support.MultiStepCoroutine(api, items, context, onDone, { onResult(it.id) }, error, isSubmitting).invoke(null)
}

/**
 * Applies [action] ("pin", "unpin", "delete", ...) to [message] on the server and puts the
 * server's copy of the thread's messages in [messages]; [busy] guards against a second action.
 */
internal suspend fun performSupportMessageAction(
    busy: MutableState<Boolean>,
    action: String,
    message: SupportMessage,
    messages: MutableState<List<SupportMessage>>,
    error: MutableState<String?>,
    notice: MutableState<String?>,
    context: Context,
) {
    if (busy.value) return
    busy.value = true
    error.value = null
    try {
        val payload = ZentetiaApi().updateSupportMessageAction(message.threadId, message.id, action)
        messages.value = payload.messages.ifEmpty {
            messages.value.mapNotNull { if (it.id == message.id) payload.message else it }
        }
        notice.value = "Message mis à jour."
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error.value = toUserMessage(e.message ?: "Action impossible")
    } finally {
        busy.value = false
    }
}

/** The message being edited, as editMessageSubmit's editing state holds it. */
class SupportEditingState(val message: SupportMessage)

/** An edit in progress, as editMessageSubmit's edit state holds it. */
class SupportEditState(val message: SupportMessage, val text: String)

/**
 * The form editMessageSubmit calls: applies [action] to [message] in thread [threadId] with
 * [text], puts the server's copy in both message lists and closes the edit ([editing], [dialog]);
 * returns false when another action runs ([busy]) or the server refuses ([failed], [error]).
 */
internal suspend fun performSupportMessageAction(
    context: Context,
    messages: androidx.compose.runtime.snapshots.SnapshotStateList<SupportMessage>,
    visible: androidx.compose.runtime.snapshots.SnapshotStateList<SupportMessage>,
    scope: kotlinx.coroutines.CoroutineScope,
    threadId: String,
    busy: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    dialog: MutableState<Boolean>,
    error: MutableState<String>,
    editing: MutableState<SupportEditingState?>,
    pending: MutableState<SupportMessage?>,
    message: SupportMessage,
    action: String,
    text: String,
): Boolean {
    if (busy.value) return false
    busy.value = true
    loading.value = true
    failed.value = false
    try {
        val payload = ZentetiaApi().updateSupportMessageAction(threadId, message.id, action, text)
        val replacement = payload.message ?: message.copy(body = text.trim())
        listOf(messages, visible).forEach { list -> list.indices.filter { list[it].id == message.id }.forEach { list[it] = replacement } }
        if (pending.value?.id == message.id) pending.value = replacement
        editing.value = null
        dialog.value = false
        return true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        failed.value = true
        error.value = toUserMessage(e.message ?: "Action impossible")
        return false
    } finally {
        busy.value = false
        loading.value = false
    }
}
