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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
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
 * call): one row a thread of [items], the first commit's DownloadThreadItem (its name, the viewer's
 * unread count, its last message); a tap hands the thread to [onOpen] with whether [mode] is Managed;
 * own threads have « Options » ([actions]). While [loading] with no row: « Chargement… »; none: « Aucune discussion ». When [hasMore],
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
        // The rows are the first commit's DownloadThreadItem (MovieLectureContent kind 1, a SupportThreadContent each).
        val rows = ArrayList<Any?>(threads)
        val none = mutableStateOf<Any?>(null)
        val row = DownloadThreadItem(rows, mode, gridState, mutableStateOf<Any?>(null), none, context, token,
            { thread: Any?, _: Any? -> actions.onOptions(thread as SupportThread) }, user, user.id,
            { thread: Any? -> onOpen(thread, mode == ManagementMode.Managed) }, showHeader, this.scope, none, none, none, none, none, none)
        scope.items(threads.size, key = { threads[it].id }) { index -> row.invoke(this, index, currentComposer, 0) }
        if (hasMore.value == true && threads.isNotEmpty()) scope.item {
            TextButton(onClick = { onLoadPage((page.value as Int) + 1) }, enabled = loading.value != true) { Text("Voir plus") }
        }
    }
}
