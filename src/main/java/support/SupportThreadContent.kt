package support

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaUser
import kotlinx.coroutines.CoroutineScope

/**
 * One support thread of a list (MovieLectureContent kind 1, the rows DownloadThreadItem lays out):
 * its name (a managed row's, [canEdit]: the member's), unread count for [userId], « Options » on
 * one's own rows ([onDelete]) and last message; a tap makes it the selected thread and hands it to [onSelect]. The list's other states are the caller's and are carried, not read.
 */
class SupportThreadContent(
    private val thread: SupportThread,
    private val canEdit: Boolean,
    private val selectedThread: MutableState<*>,
    private val expandedState: MutableState<*>,
    private val context: Context,
    private val sessionKey: String,
    private val onDelete: (Any?, Any?) -> Unit,
    private val user: ZentetiaUser,
    private val userId: String,
    private val onSelect: (Any?) -> Unit,
    private val showHeader: Boolean,
    private val scope: CoroutineScope,
    private val isRefreshing: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val isLoading: MutableState<*>,
    private val listVersion: MutableState<*>,
    private val filterState: MutableState<*>,
    private val sortState: MutableState<*>,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        Column(
            Modifier.fillMaxWidth().clickable {
                (selectedThread as MutableState<Any?>).value = thread
                onSelect(thread)
            }.padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A managed row ([canEdit]) names the member; the viewer's own rows offer « Options » ([onDelete]).
                val name = if (canEdit) thread.groupName.ifBlank { thread.userName.ifBlank { thread.user?.displayName.orEmpty() } } else thread.groupName
                Text(name.ifBlank { thread.subject }.ifBlank { "Discussion" }, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                val unread = app.support2.unreadFor(thread, userId)
                if (unread > 0) Text(unread.toString(), color = MaterialTheme.colorScheme.primary)
                if (!canEdit) androidx.compose.material3.TextButton(onClick = { onDelete(thread, false) }) { Text("Options") }
            }
            if (thread.lastMessage.isNotBlank()) Text(thread.lastMessage, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
}
