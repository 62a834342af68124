@file:Suppress("UNCHECKED_CAST")

package supportui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support2.userMessage
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/**
 * The thread composer's send (MovieBoxLoaders' submitSupportMessage): [text] with the image held in
 * [attachment] goes to the open [thread]; while it runs the text stands in [pending] and [sending] is
 * set. On success the thread and its [messages] are the server's, the [draft] and attachment are
 * cleared; a failure leaves them and shows its message in [error]. Without a thread nothing is sent.
 */
suspend fun sendSupportMessage(
    thread: MutableState<SupportThread?>,
    sending: MutableState<*>,
    error: MutableState<*>,
    text: String,
    pending: z0.o_2,
    context: Context,
    draft: MutableState<*>,
    attachment: MutableState<*>,
    messages: MutableState<*>,
    hasThread: Boolean,
) {
    val open = thread.value
    val image = attachment.value as? SupportImagePayload
    if (!hasThread || open == null) {
        (error as MutableState<Any?>).value = "Aucune discussion ouverte"
        return
    }
    if (text.isBlank() && image == null) return
    (sending as MutableState<Any?>).value = true
    pending.add(text)
    try {
        val detail = ZentetiaApi().sendSupportMessage(open.id, text.trim(), image)
        detail.thread?.let { thread.value = it }
        (messages as MutableState<Any?>).value = detail.messages
        (draft as MutableState<Any?>).value = ""
        (attachment as MutableState<Any?>).value = null
        (error as MutableState<Any?>).value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        (error as MutableState<Any?>).value = userMessage(e.message ?: "Impossible d’envoyer le message")
    } finally {
        pending.remove(text)
        (sending as MutableState<Any?>).value = false
    }
}
