/*
 * Loads support data into Compose states from a coroutine: the user's thread together with a
 * contact directory, and then the directory for the audience that thread names. One class serves
 * three launch modes. A loading flag is raised around each step, and failures become error notices
 * through onMessage. syncSupportState runs the two loads back to back.
 */
package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SupportSyncJob(private val loading: MutableState<Boolean>, private val onMessage: (AppNotice) -> Unit, private val thread: MutableState<Any?>, private val users: MutableState<List<SupportDirectoryUser>>,
    private val mode: Int = 0) : suspend (CoroutineScope) -> Unit {
    /** The launched forms LaunchSupportJob2 builds: mode 0 sync, 1 loadThreads, 2 loadAdmins. */
    @Suppress("UNUSED_PARAMETER")
    constructor(loading: MutableState<Boolean>, onMessage: (AppNotice) -> Unit, thread: MutableState<Any?>, users: MutableState<List<SupportDirectoryUser>>,
        continuation: Continuation<*>?) : this(loading, onMessage, thread, users, 0)
    @Suppress("UNUSED_PARAMETER")
    constructor(loading: MutableState<Boolean>, thread: MutableState<Any?>, users: MutableState<List<SupportDirectoryUser>>, onMessage: (AppNotice) -> Unit,
        continuation: Continuation<*>?, mode: Int) : this(loading, onMessage, thread, users, mode)

    /**
     * Mode 0 syncs and mode 1 loads threads; every other value, such as 2 or -1, loads the
     * directory.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> sync(scope)
        1 -> loadThreads(scope)
        else -> loadAdmins(scope)
    }

    suspend fun sync(scope: CoroutineScope) = syncSupportState(loading, onMessage, thread, users)
    suspend fun loadThreads(scope: CoroutineScope) {
        loading.value = true
        val result = runCatching { coroutineScope(HomeDataLoader<Pair<Any?, List<SupportDirectoryUser>>>(2, null, 0)) }
        // Cancellation propagates instead of being reported as an error
        result.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { (loadedThread, loadedUsers) ->
            thread.value = loadedThread
            users.value = loadedUsers
        }
        // A failure with no message shows the fixed fallback text, passed through
        // formatErrorMessage like any other message.
        result.onFailure { onMessage(AppNotice(formatErrorMessage(it.message ?: "Chargement impossible"), "error")) }
        loading.value = false
    }
    suspend fun loadAdmins(scope: CoroutineScope) {
        loading.value = true
        // The audience is "admins" only when the current thread's groupAudience equals it; a null
        // thread or any other value asks for "users". The cast runs inside runCatching, so a
        // stored value that is not a SupportThread ends as an error notice.
        val result = runCatching { ZentetiaApi().fetchSupportDirectory(if ((thread.value as SupportThread?)?.groupAudience == "admins") "admins" else "users", "", 1, 50).users }
        result.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { users.value = it }
        result.onFailure { onMessage(AppNotice(formatErrorMessage(it.message ?: "Contacts indisponibles"), "error")) }
        loading.value = false
    }
}

/**
 * SupportSyncJob.sync: the own thread and the directory again (loadThreads), then the directory of
 * the audience that thread names (loadAdmins); failures go to [onMessage].
 */
suspend fun syncSupportState(loading: MutableState<Boolean>, onMessage: (AppNotice) -> Unit, thread: MutableState<Any?>,
    users: MutableState<List<SupportDirectoryUser>>) = coroutineScope {
    // loadAdmins must come second, since it reads the thread that loadThreads has just stored.
    SupportSyncJob(loading, onMessage, thread, users).run { loadThreads(this@coroutineScope); loadAdmins(this@coroutineScope) }
    loading.value = false
}
