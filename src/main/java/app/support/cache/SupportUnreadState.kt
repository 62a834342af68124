package app.support.cache

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.support2.syncSupportNotificationBadge
import com.dorletia.madaflixapp.data.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The support chat's unread counts, read by the Support tab badge and the thread lists.
 * [personalUnread] counts the unread messages of the user's own threads, [managedUnread] those of
 * the threads an administrator manages; [unreadMessages] is bumped on every local change of read
 * state, so that what keys on it reads the lists again. The counts come from the server
 * ([refreshUnreadCounts]); a thread opened locally lowers them at once (MarkThreadReadAction).
 */
object SupportUnreadState {
    @JvmField val personalUnread: MutableState<Int> = mutableStateOf(0)
    @JvmField val managedUnread: MutableState<Int> = mutableStateOf(0)
    @JvmField val unreadMessages: MutableState<Int> = mutableStateOf(0)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Reads the counts again from the server in the background. */
    @JvmStatic
    fun refreshUnreadCounts(context: Context) {
        val appContext = context.applicationContext ?: context
        scope.launch { syncSupportNotificationBadge(appContext) }
    }

    @JvmStatic
    fun refresh(context: Context) = refreshUnreadCounts(context)

    /**
     * Something changed in a thread (a message sent or acted on, a status changed): the readers
     * are told, and with [forceSeen] the counts are read again from the server.
     */
    @JvmStatic
    fun incrementManagedUnread(context: Context, forceSeen: Boolean) {
        unreadMessages.value += 1
        if (forceSeen) refreshUnreadCounts(context)
    }

    /** Zeroes the counts (sign-out, or nothing left to send). */
    @JvmStatic
    fun clear(context: Context) {
        personalUnread.value = 0
        managedUnread.value = 0
        unreadMessages.value += 1
    }

    /** At start: a signed-out app shows no counts from the previous session. */
    @JvmStatic
    fun clearIfLoggedOut(context: Context) {
        if (!AppSession.isLoggedIn()) clear(context)
    }
}
