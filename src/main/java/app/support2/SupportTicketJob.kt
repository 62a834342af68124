/*
 * Sends the king's private message to the chosen audience on a coroutine, with the sending flag
 * raised for the whole call. The request's user or admin id lists are filled only when the
 * audience matches them. Either outcome is reported through UiHelpers.showStatus with onMessage.
 * On success the response goes into extra and the draft and image are cleared; on failure both
 * stay as they were.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.KingPrivateMessageRequest
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ui.UiHelpers

/**
 * The block SupportSendTask kind 0 launches: the king's private message ([text], the image in
 * [image]) to the [audience] ("admins", "admin_users": the admins in [adminIds]; "users": the users
 * in [userIds]; else all admins or all users); the draft is cleared once sent.
 */
@Suppress("UNCHECKED_CAST")
class SupportTicketJob(
    private val sending: MutableState<Any?>,
    private val text: String,
    private val audience: MutableState<Any?>,
    private val userIds: MutableState<Any?>,
    private val adminIds: MutableState<Any?>,
    private val image: MutableState<Any?>,
    private val onMessage: kotlin.jvm.functions.Function1<Any?, Any?>,
    @Suppress("unused") private val context: Context,
    private val extra: MutableState<Any?>,
    private val draft: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null audience falls back to "all_admins", which fills neither id list.
        val type = audience.value as String? ?: "all_admins"
        val file = image.value as SupportImagePayload?
        sending.value = true
        try {
            // A state that is not a Set<String> makes the cast throw inside the try, so it is
            // reported as an error. With no image, the three file fields go as null.
            val response = ZentetiaApi().sendKingPrivateMessage(KingPrivateMessageRequest(type,
                if (type == "users") (userIds.value as Set<String>).toList() else emptyList(),
                if (type == "admins" || type == "admin_users") (adminIds.value as Set<String>).toList() else emptyList(),
                text, file?.base64, file?.mime, file?.name))
            // With no server message the count is used: sent = 3 shows "3 discussion(s) privée(s)
            // envoyée(s).".
            UiHelpers.showStatus(response.message ?: "${response.sent} discussion(s) privée(s) envoyée(s).", "success", onMessage)
            extra.value = response
            draft.value = ""
            image.value = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable catch below does not turn a cancelled job
            // into an error message.
            throw e
        } catch (e: Throwable) {
            UiHelpers.showStatus(toUserMessage(e.message ?: "Envoi impossible"), "error", onMessage)
        } finally {
            // Runs on success, failure and cancellation alike, so the flag never stays true.
            sending.value = false
        }
    }
}
