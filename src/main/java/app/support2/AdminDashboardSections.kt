package app.support2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AdminUsage
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaUser

// The sections AdminDashboardContent lays out: each draws the piece for that part of the
// dashboard.

/**
 * The orders of the king's per-admin breakdown (the dashboard's tabs): [label] and the order:
 * by name (ItemMapper kind 13's key), by expiry and by accounts created
 * (SupportSortComparator kinds 0 and 1, ties by name: ComparatorChain kinds 15 and 16).
 */
enum class TopicSubscriber(@JvmField val label: String) {
    NAME("Nom"), EXPIRY("Expiration"), USAGE("Comptes créés");

    fun sorted(rows: List<AdminDashboardBreakdown>): List<AdminDashboardBreakdown> = when (this) {
        NAME -> rows.sortedBy { com.dorletia.madaflixapp.moviebox.ItemMapper(13)(it) as String }
        EXPIRY -> rows.sortedWith(app.support.ComparatorChain(SupportSortComparator(0), 15))
        USAGE -> rows.sortedWith(app.support.ComparatorChain(SupportSortComparator(1), 16))
    }
}

/** The header: title, role, the load's spinner, « Actualiser » ([onRetry]); a failure over shown data with « Réessayer » ([onRetryDashboard]). */
@Composable
fun PanelContent(onRetry: () -> Unit, error: MutableState<String?>, user: ZentetiaUser?, loading: MutableState<Boolean>, data: MutableState<AdminDashboardResponse?>, onRetryDashboard: () -> Unit) {
    Column {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Tableau de bord", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(if (user?.role == "king") "Roi" else "Administrateur", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            if (loading.value) CircularProgressIndicator(Modifier.padding(4.dp), strokeWidth = 2.dp)
            TextButton(onClick = onRetry) { Text("Actualiser") }
        }
        if (!error.value.isNullOrEmpty() && data.value != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(error.value.orEmpty(), color = MaterialTheme.colorScheme.error, fontSize = 12.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = onRetryDashboard) { Text("Réessayer") }
            }
        }
    }
}

/** No dashboard after the load (signed in): the failure's message. */
@Composable
fun SingleActionssButtonMovies(error: MutableState<String?>, token: MutableState<String?>) {
    Text(error.value.orEmpty().ifEmpty { "Dashboard indisponible" }, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
}

/** The counters card ([AdminStatsContent]): admins, the accounts created against the creation quota [quota] (as the quota card counts them, [usage]), expired ones, devices. */
@Composable
fun RenderDataSectionss(quota: Int, stats: AdminUsersStats, usage: AdminUsage) {
    Surface(shape = RoundedCornerShape(22.dp), tonalElevation = 1.dp) {
        AdminStatsContent(stats.admins, usage.used, quota, stats.expired, stats.withDevice).invoke(currentComposer, 0)
    }
}

/** The total and active accounts ([AdminSectionContent] variant 0). */
@Composable
fun RenderSectionWithRows(stats: AdminUsersStats) = AdminSectionContent(stats.total, 0, stats).invoke(null)

/** The accounts' bars (« Analyse globale », [AdminUsersStatsItem]), over the visible accounts. */
@Composable
fun LazyItemScope.AdminStatsFooter(stats: AdminUsersStats, quota: Int, cardWidth: Float, cardHeight: Float, spacing: Float) {
    fun part(n: Int) = if (stats.total > 0) n.toFloat() / stats.total else 0f
    AdminUsersStatsItem(stats, stats.total, part(stats.active), part(stats.expired), part(stats.withDevice)).invoke(this)
}

/** The account-creation quota ([AdminUsageItem] around AdminQuotaCard). */
@Composable
fun LazyItemScope.RenderSectionsUsages(progress: Float, usage: AdminUsage) =
    AdminUsageItem(progress.coerceIn(0f, 1f), usage).invoke(x.b_2(this), p0.q_2(currentComposer), 0)

/** The king's screens ([KingShortcuts] over kingTiles). */
@Composable
fun AdminKingFeatures(onAnnouncements: () -> Unit, onNotices: () -> Unit, onHighlights: () -> Unit, onMessages: () -> Unit, onRegistration: () -> Unit) =
    KingShortcuts(listOf(onAnnouncements, onNotices, onHighlights, onMessages, onRegistration))

/** The head of the per-admin breakdown. */
@Composable
fun DynamicTabsSection(columnCount: Int, rowCount: Int, cellSpacing: Int, gap: Int, maxItems: Int) =
    Text("Par administrateur", fontWeight = FontWeight.Bold, fontSize = 16.sp)

/** The breakdown's order tabs ([TopicSubscriber]). */
@Composable
fun MediaPlayerKingForm(header: TopicSubscriber, s: MutableState<Any?>) {
    Row(Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        TopicSubscriber.entries.forEach { tab ->
            FilterChip(tab == header, { s.value = tab }, { Text(tab.label) })
        }
    }
}

/** A breakdown row's key: the administrator's id (ItemMapper kind 11). */
fun ItemKey(row: Any?): Any = "admin_" + (row as AdminDashboardBreakdown).admin.id

/** One administrator of the breakdown (MovieBoxSectionItem kind 1, over AdminUsersUpdater.render). */
@Composable
fun LazyItemScope.MovieboxItemKey(item: Any?, onSelectMovie: (Any?) -> Unit, onPlayMovie: (Any?) -> Unit) {
    com.dorletia.madaflixapp.moviebox.MovieBoxSectionItem(listOf(item), onPlayMovie, onSelectMovie, 1).invoke(this, 0, currentComposer, 0)
}

/** A row's place while the dashboard loads. */
@Composable
fun AdminLoadingPlaceholder() =
    Surface(Modifier.fillMaxWidth().height(56.dp), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {}
