package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarkThreadReadAction(
    private val isAdmin: Boolean,
    private val thread: SupportThread,
    private val context: Context,
    private val ownerKey: String,
    private val onDone: (SupportThread, Boolean) -> Unit,
    private val adminThreads: MutableState<List<SupportThread>>,
    private val activeRoute: MutableState<String>,
    private val userThreads: MutableState<List<SupportThread>>,
) : () -> Unit {
    override fun invoke() {
        val clearedUnread = if (isAdmin) thread.adminUnreadCount.coerceAtLeast(0) else thread.userUnreadCount.coerceAtLeast(0)
        if (clearedUnread > 0) {
            // Mettre à jour l'état du thread individuellement
            if (isAdmin) {
                adminThreads.value = adminThreads.value.map { 
                    if (it.id == thread.id) it.copy(adminUnreadCount = 0) else it 
                }
                if (activeRoute.value.isBlank()) SupportCache.save(context, adminThreads.value, ownerKey)
            } else {
                userThreads.value = userThreads.value.map { 
                    if (it.id == thread.id) it.copy(userUnreadCount = 0) else it 
                }
                if (activeRoute.value.isBlank()) SupportCache.save(context, userThreads.value, "own")
            }
            
            val personalUnread = SupportUnreadState.personalUnread
            personalUnread.value = (personalUnread.value - clearedUnread).coerceAtLeast(0)
            val unreadMessages = SupportUnreadState.unreadMessages
            unreadMessages.value += 1
            CoroutineScope(Dispatchers.Default).launch { syncSupportNotificationBadge(context) }
        }
        onDone(thread, isAdmin)
    }
}
