package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Holds the loading flag, thread and directory state shared with the screen; each load sets the
 * loading flag to true before its request and reports failures through onMessage.
 */
class SupportSyncJob(private val loading: MutableState<Boolean>, private val onMessage: (AppNotice) -> Unit, private val thread: MutableState<Any?>, private val users: MutableState<List<SupportDirectoryUser>>) {
    suspend fun sync(scope: CoroutineScope) = syncSupportState(loading, onMessage, thread, users)
    suspend fun loadThreads(scope: CoroutineScope) {
        loading.value = true
        // The thread and directory come back as one pair, so either both states update or neither
        // does.
        val result = runCatching { coroutineScope(HomeDataLoader(2)) }
        // Cancellation propagates instead of being reported as an error
        result.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { (loadedThread, loadedUsers) ->
            thread.value = loadedThread
            users.value = loadedUsers
        }
        // A failure keeps the previous thread and users and shows a French fallback when the
        // exception has no message.
        result.onFailure { onMessage(AppNotice(formatErrorMessage(it.message ?: "Chargement impossible"), "error")) }
        loading.value = false
    }
    suspend fun loadAdmins(scope: CoroutineScope) {
        loading.value = true
        // The directory audience follows the current thread: "admins" only when its groupAudience
        // is exactly that, otherwise "users"; page 1, up to 50 entries, empty query.
        val result = runCatching { ZentetiaApi().fetchSupportDirectory(if ((thread.value as SupportThread?)?.groupAudience == "admins") "admins" else "users", "", 1, 50).users }
        result.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { users.value = it }
        result.onFailure { onMessage(AppNotice(formatErrorMessage(it.message ?: "Contacts indisponibles"), "error")) }
    }
}
