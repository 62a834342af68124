/*
 * Routes a pending support thread id into the navigation states. A logged-in user outside splash,
 * login and register is moved to the Support tab and a support_thread route. Anyone else is sent
 * to anonymous_support only when the stored anonymous session owns that thread and the route is
 * not splash. In either successful case a pendingThreadId equal to the target is cleared.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.support.cache.SupportThreadIntentHandler
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

class SupportThreadSync(
    private val threadIdState: MutableState<String?>,
    private val routeState: MutableState<String>,
    private val tabState: MutableState<SupportChannel>,
) {
    suspend fun sync() {
        val targetId = threadIdState.value.orEmpty().trim()
        // Null becomes empty before trimming, so null, empty and whitespace-only ids all return
        // without changing anything.
        if (targetId.isBlank()) return
        if (AppSession.isLoggedIn() && routeState.value != "splash" && routeState.value != "login" && routeState.value != "register") {
            tabState.value = SupportChannel.Support
            val role = AppSession.user()?.role.orEmpty().trim().lowercase()
            // Admins and kings open the thread in managed mode.
            val managedPrefix = if (role == "admin" || role == "king") "managed:" else ""
            // The role is trimmed and lowercased, so a role of " King " with thread 42 yields
            // support_thread:managed:42, while a plain user gets support_thread:42.
            routeState.value = "support_thread:$managedPrefix$targetId"
            val pending = SupportThreadIntentHandler.pendingThreadId
            if (pending.value == targetId) pending.value = null
        } else {
            val session = AppPreferences.anonymousSupportSession()
            if (session?.threadId == targetId && routeState.value != "splash") {
                routeState.value = "anonymous_support"
                val pending = SupportThreadIntentHandler.pendingThreadId
                if (pending.value == targetId) pending.value = null
            }
        }
    }
}
