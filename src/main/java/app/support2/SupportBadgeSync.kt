package app.support2

import android.content.Context
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/**
 * Reads the unread counts from the server and puts them in [SupportUnreadState]: in the user's
 * own threads the count on the user's side (the member's count where the user is the member, the
 * administrator's otherwise), and for administrators and the king the administrator's count of
 * the threads they manage. Signed out, the counts are zeroed. Callers launch it on its own, so a
 * failed read keeps the counts as they were instead of failing.
 */
suspend fun syncSupportNotificationBadge(context: Context) {
    val user = AppSession.user()
    if (!AppSession.isLoggedIn() || user == null) {
        SupportUnreadState.clear(context)
        return
    }
    val api = ZentetiaApi()
    val role = user.role.trim().lowercase()
    val (personal, managed) = try {
        val ownThreads = api.fetchSupportThreadPage(1, 100).threads
        val own = ownThreads.sumOf { unreadFor(it, user.id) }
        // A managed thread that is also one of the user's own is counted once, with the own ones.
        own to if (role == "admin" || role == "king") {
            api.fetchManagedSupportThreads(1, 100, "", "").threads.filter { t -> ownThreads.none { it.id == t.id } }.sumOf { it.adminUnreadCount.coerceAtLeast(0) }
        } else 0
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        return
    }
    SupportUnreadState.personalUnread.value = personal
    SupportUnreadState.managedUnread.value = managed
    badges.UnreadBadge.count.value = personal + managed
}

/** The unread count on [userId]'s side of [thread]. */
fun unreadFor(thread: SupportThread, userId: String): Int =
    (if (thread.userId == userId) thread.userUnreadCount else thread.adminUnreadCount).coerceAtLeast(0)
