/*
 * Sends the draft through ZentetiaApi and writes the outcome into the caller's Compose states. On
 * success it replaces the thread, clears the draft and error, and bumps the unread count; on
 * failure it sets a user-facing error.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CancellationException
import app.support.cache.SupportUnreadState

internal suspend fun sendSupportMessage(
    session: AppPreferences.AnonymousSupportSession,
    draftInput: String,
    context: Context,
    threadState: MutableState<SupportThreadDetail?>,
    draftState: MutableState<String>,
    responseError: MutableState<String?>,
    isSending: MutableState<Boolean>,
) {
    // Cancellation is rethrown so the coroutine still stops; any other failure becomes a Result.
    val response = try {
        Result.success(ZentetiaApi().sendAnonymousSupportMessage(session, draftInput))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (response.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked just above.
        threadState.value = response.getOrThrow()
        draftState.value = ""
        responseError.value = null
        SupportUnreadState.incrementManagedUnread(context.applicationContext, forceSeen = false)
    }
    // A null exception message falls back to the fixed French text before being passed to
    // toUserMessage.
    response.exceptionOrNull()?.let { responseError.value = toUserMessage(it.message ?: "Impossible d’envoyer le message") }
    // Reached after both success and ordinary failure; a cancellation leaves the function earlier,
    // at the rethrow.
    isSending.value = false
}
