package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException

/*
 * The suspend bodies that BackNavigationHandler.kt's submit and message helpers launch; the first
 * commit names them there and declares them nowhere.
 */

/**
 * Sends the series access request for the selected [items] (series ids) through the first commit's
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
