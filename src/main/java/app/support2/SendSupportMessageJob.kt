/*
 * Posts the draft through ZentetiaApi and writes the outcome into the caller's Compose states. On
 * success it stores the returned thread, clears the draft and error, and bumps the user-side
 * unread counter. On failure it stores a user-facing error message.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CancellationException

private suspend fun sendSupportMessage(
    currentSession: AppPreferences.AnonymousSupportSession,
    currentMessage: String,
    context: Context,
    supportThread: MutableState<SupportThreadDetail?>,
    message: MutableState<String>,
    error: MutableState<String?>,
    isSending: MutableState<Boolean>
) {
    // Cancellation is rethrown; any other failure is kept as the result.
    val result = try {
        Result.success(ZentetiaApi().sendAnonymousSupportMessage(currentSession, currentMessage))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            supportThread.value = it
            message.value = ""
            error.value = null
            // The application context is passed rather than the given context, so the helper does
            // not hold on to a short-lived one.
            ChatUnreadHelper.incrementManagedUnread(context.applicationContext, operatorSide = false)
        }
        .onFailure { error.value = (it.message ?: "Impossible d’envoyer le message").toUserMessage() }
    // This is reached after either success or failure. It is skipped on cancellation, because the
    // rethrow leaves the function before this line and isSending keeps its current value.
    isSending.value = false
}
