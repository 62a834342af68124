package app.support.cache

import android.content.Context
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Unread support messages: the count shown on the user's own threads and a change tick that the
 * open inbox screens reload on.
 */
object SupportUnreadState {
    /** Unread messages in the user's own threads. */
    val personalUnread = MutableStateFlow(0)

    /** Moves on every change to the threads, so the screens showing them reload. */
    val unreadMessages = MutableStateFlow(0)

    /**
     * A thread changed on the user's side (a request, message or action was sent). Unless
     * [admin] (the staff side, which sees it at once), the new message counts as unread until its
     * thread is opened.
     */
    fun incrementManagedUnread(context: Context, admin: Boolean) {
        if (!admin) personalUnread.value += 1
        unreadMessages.value += 1
    }

    /**
     * Reads the user's threads again from the server (after a support push or at startup): the
     * unread count of the first page becomes [personalUnread], and the change tick moves so open
     * inboxes reload. Nothing is read without a signed-in user; a failed read keeps the counts.
     */
    fun refreshUnreadCounts(context: Context) {
        if (!AppSession.isLoggedIn()) return
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { ZentetiaApi().fetchSupportThreadPage(1, 50) }.onSuccess { page ->
                personalUnread.value = page.threads.sumOf { it.userUnreadCount }
                unreadMessages.value += 1
            }
        }
    }
}
