/*
 * Sends an anonymous support request and reports the outcome through three Compose states and a
 * toast. The API call runs in the calling coroutine, and its outcome is wrapped in a Result. On
 * success, the session is saved, the summary and sent flag are set, and the unread counter is
 * raised. Either outcome ends by clearing isSending.
 */
package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import app.support.cache.SupportUnreadState
import java.util.concurrent.CancellationException

/** Sends an anonymous support request and stores the resulting session. */
internal suspend fun sendAnonymousSupportRequest(
    name: String,
    deviceInfo: DeviceInfo,
    details: String,
    categories: List<AppCategory>,
    context: Context,
    requestSummary: MutableState<String?>,
    requestSent: MutableState<Boolean>,
    isSending: MutableState<Boolean>
) {
    var result = try {
        kotlin.Result.success(
            ZentetiaApi().createAnonymousSupportRequest(
                name,
                deviceInfo,
                details,
                categories.map { it.id }
            )
        )
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the calling scope can stop normally instead of showing an
        // error toast. On this path isSending is left untouched.
        throw error
    } catch (error: Throwable) {
        Result.failure(error)
    }
    // The limit scales with the number of categories: for example, 2 categories give count 2 and
    // limit 6000.
    result.onSuccess { payload ->
        AppPreferences.saveAnonymousSupportSession(
            AppPreferences.AnonymousSupportSession(
                userId = payload.userId,
                threadId = payload.threadId,
                accessToken = payload.accessToken,
                deviceId = deviceInfo.deviceId,
                subject = "Demande accès",
                count = categories.size,
                limit = categories.size * 3000,
                categories = ArrayList(categories.map { it.displayTitle }),
                timestamp = System.currentTimeMillis()
            )
        )
        // The summary lists one category title per line, in the same order as the list that was
        // sent.
        requestSummary.value = categories.joinToString(separator = "\n") { it.displayTitle }
        requestSent.value = true
        // The application context keeps the unread update independent of the Activity that
        // launched the request.
        SupportUnreadState.incrementManagedUnread(context.applicationContext, false)
        Toast.makeText(context, "Demande envoyée dans la messagerie", Toast.LENGTH_SHORT).show()
    }.onFailure { error ->
        Toast.makeText(
            context,
            toUserMessage(error.message ?: "Impossible d’envoyer la demande"),
            Toast.LENGTH_LONG
        ).show()
    }
    // This runs after either branch, so the sending flag is cleared whether the request succeeded
    // or failed.
    isSending.value = false
}
