package app.support.cache

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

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
     * [forceSeen], the new message counts as unread until its thread is opened.
     */
    fun incrementManagedUnread(context: Context, forceSeen: Boolean) {
        if (!forceSeen) personalUnread.value += 1
        unreadMessages.value += 1
    }
}
