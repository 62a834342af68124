package app.support2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaUser
import kotlinx.coroutines.CoroutineScope

/** What a support list's row offers besides its tap: the thread's « Options » (own threads). */
class ManagementActions(val onOptions: (SupportThread) -> Unit)

/**
 * The support thread list that ManualPullRefreshContent lays in its LazyColumn (written from that
 * call): one row a thread of [items] (its name, the viewer's unread count, its last message); a tap
 * hands the thread to [onOpen] with whether [mode] is Managed; own threads have « Options »
 * ([actions]). While [loading] with no row: « Chargement… »; none: « Aucune discussion ». When [hasMore],
 * « Voir plus » asks [onLoadPage] for the page after [page]. The other values are the pull's and the
 * screen's, which ManualPullRefreshContent hands on with them.
 */
class UserListContent(
    val refreshing: Boolean, val items: ArrayList<*>, val showHeader: Boolean, val columns: Boolean, val paddingStart: p0.v0_2,
    val mode: ManagementMode, val enabled: Boolean, val offset: p0.v0_2, val actions: ManagementActions, val pullEnabled: Boolean,
    val filter: UserRoleFilter, val scope: CoroutineScope, val hasMore: p0.v0_2, val loading: p0.v0_2, val page: p0.v0_2,
    val firstVisible: p0.v0_2, val context: Context, val query: String, val errorState: p0.v0_2, val emptyState: p0.v0_2,
    val busyState: p0.v0_2, val paddingEnd: p0.v0_2, val paddingTop: p0.v0_2, val paddingBottom: p0.v0_2, val gridState: z0.o_2,
    val onOpen: (Any?, Any?) -> Any?, val user: ZentetiaUser, val token: String, val onLoadPage: (Int) -> Unit, val tint: p0.v0_2,
    val widthState: p0.v0_2, val heightState: p0.v0_2, val alphaState: p0.v0_2, val visibleState: p0.v0_2, val spacing: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val threads = items.filterIsInstance<SupportThread>()
        if (threads.isEmpty()) scope.item {
            Text(if (loading.value == true) "Chargement…" else "Aucune discussion", Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
        }
        scope.items(threads, key = { it.id }) { thread ->
            Column(Modifier.fillMaxWidth().clickable { onOpen(thread, mode == ManagementMode.Managed) }.padding(vertical = 6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    val name = if (mode == ManagementMode.Managed) thread.groupName.ifBlank { thread.userName.ifBlank { thread.user?.displayName.orEmpty() } }
                    else thread.groupName
                    Text(name.ifBlank { thread.subject }.ifBlank { "Discussion" }, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    val unread = if (mode == ManagementMode.Managed) thread.adminUnreadCount else unreadFor(thread, user.id)
                    if (unread > 0) Text(unread.toString(), color = MaterialTheme.colorScheme.primary)
                    if (mode == ManagementMode.Own) TextButton(onClick = { actions.onOptions(thread) }) { Text("Options") }
                }
                if (thread.lastMessage.isNotBlank()) Text(thread.lastMessage, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
        if (hasMore.value == true && threads.isNotEmpty()) scope.item {
            TextButton(onClick = { onLoadPage((page.value as Int) + 1) }, enabled = loading.value != true) { Text("Voir plus") }
        }
    }
}
