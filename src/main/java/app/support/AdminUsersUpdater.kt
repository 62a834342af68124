package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Swipe
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.filled.Group
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run
import app.support2.AdminActionsHandler
import app.support2.AdminUsersQuery
import app.support2.ErrorMessageHelper
import app.support2.UserCache
import app.support2.adminUsersFetcher
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared helpers the screens call as AdminUsersUpdater.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AdminUsersUpdater {
    /** An Int state's value (counters bumped by StateUpdateAction). */
    @JvmStatic fun currentValue(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()

    /** Sets a loading flag (the admin user dialog's refresh clears it when done). */
    @JvmStatic fun setLoadingState(state: androidx.compose.runtime.MutableState<Boolean>, loading: Boolean) { state.value = loading }

    /** A flag state's value (UiStateUpdater's dialogs: shown or not). */
    @JvmStatic fun readBoolean(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** The hand of the "Glisser" hint. */
    @JvmStatic fun swipeIcon(): ImageVector = Icons.Filled.Swipe

    /** The cross that cancels an edit or a reply. */
    @JvmStatic fun cancelIcon(): ImageVector = Icons.Filled.Close

    /** The same cross, the crop dialog's « Fermer ». */
    @JvmStatic val closeIcon: ImageVector get() = cancelIcon()

    /** An administrator. */
    @JvmStatic
    fun adminIcon(): ImageVector = Icons.Outlined.AdminPanelSettings

    /** Stands where an image has not been given. */
    @JvmStatic
    fun placeholderIcon(): ImageVector = Icons.Outlined.Image

    /** The icon of the users (members) list. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Group

    /** The administrators counter of the admin statistics. */
    @JvmStatic
    fun adminsIcon(): ImageVector = Icons.Outlined.AdminPanelSettings

    /**
     * One bulk update of the selected accounts (MultiStepCoroutine case 5: a new expiry), run by
     * [app.support2.performBulkAction]: [busy] is on while [request] runs; on success [onMessage]
     * gets [template] with `{count}` replaced; a failure goes to [error] and keeps the selection.
     */
    @JvmStatic
    suspend fun runBulkUpdate(
        busy: androidx.compose.runtime.MutableState<Boolean>,
        onMessage: (String) -> Unit,
        error: androidx.compose.runtime.MutableState<String?>,
        selectionCount: androidx.compose.runtime.MutableIntState,
        users: List<String>,
        template: String,
        request: suspend () -> Any?,
    ) {
        val failure = androidx.compose.runtime.mutableStateOf("")
        app.support2.performBulkAction(busy, onMessage, failure, selectionCount, users, template, request)
        error.value = failure.value.ifEmpty { null }
    }
    /**
     * The managed users' next page, asked by ScrollLoadCollector when the list is scrolled near its
     * end (the loader AdminUsersRefresher calls for page 1, same 21 arguments in the same order):
     * page [pageState] + 1 of [perPage] users for [searchQuery], added to [usersState], in
     * [adminActions]. One load at a time ([inProgress]); [loadingState] is on meanwhile, and
     * [refreshingState] too when [append] asks for the spinner; [resetList] loads page 1 in place of
     * the list. [hasMore] follows the answer; a failure goes to [errorState] and [onMessage] in
     * French. [sortState], [countState], [statusState], [queryState], [statsState],
     * [pageIndexState] and [selectionState] belong to the list's drawing and are left to it.
     */
    @JvmStatic
    fun loadNextPage(
        inProgress: AtomicBoolean,
        perPage: Int,
        adminActions: AdminActionsHandler,
        hasMore: MutableState<Boolean>,
        sortState: MutableState<*>,
        usersState: MutableState<List<*>>,
        loadingState: MutableState<Boolean>,
        countState: MutableState<*>,
        errorState: MutableState<*>,
        refreshingState: MutableState<Boolean>,
        pageState: MutableIntState,
        statusState: MutableState<*>,
        api: ZentetiaApi,
        searchQuery: String,
        queryState: MutableState<*>,
        statsState: MutableState<*>,
        pageIndexState: MutableIntState,
        selectionState: MutableState<*>,
        onMessage: (String) -> Unit,
        append: Boolean,
        resetList: Boolean,
    ): Job? {
        if (!inProgress.compareAndSet(false, true)) return null
        return adminActions.launch { updateUsers(inProgress, perPage, adminActions, hasMore, sortState, usersState, loadingState, countState, errorState, refreshingState, pageState, statusState, api, searchQuery, queryState, statsState, pageIndexState, selectionState, onMessage, append, resetList) }
    }

    /** The page load [loadNextPage] launches, the one SupportFlowContinuation re-enters: same arguments, in a coroutine. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUsers(
        inProgress: AtomicBoolean,
        perPage: Int,
        adminActions: AdminActionsHandler,
        hasMore: MutableState<Boolean>,
        sortState: MutableState<*>,
        usersState: MutableState<List<*>>,
        loadingState: MutableState<Boolean>,
        countState: MutableState<*>,
        errorState: MutableState<*>,
        refreshingState: MutableState<Boolean>,
        pageState: MutableIntState,
        statusState: MutableState<*>,
        api: ZentetiaApi,
        searchQuery: String,
        queryState: MutableState<*>,
        statsState: MutableState<*>,
        pageIndexState: MutableIntState,
        selectionState: MutableState<*>,
        onMessage: (String) -> Unit,
        append: Boolean,
        resetList: Boolean,
    ) {
        loadingState.value = true
        if (append) refreshingState.value = true
        try {
            val page = if (resetList) 1 else pageState.intValue + 1
            val query = AdminUsersQuery(searchQuery)
            val key = UserCache.buildCacheKey(searchQuery, page, perPage, query)
            val token = androidx.compose.runtime.mutableStateOf(AppSession.token())
            val response = adminUsersFetcher(false, key, api, page, perPage, query, token)
            UserCache.cacheResponse(key, response)
            usersState.value = if (page <= 1) response.data else usersState.value + response.data
            pageState.intValue = page
            hasMore.value = response.hasMore
            (errorState as MutableState<Any?>).value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = ErrorMessageHelper.toUserMessage(e.message ?: "Liste indisponible")
            (errorState as MutableState<Any?>).value = message
            onMessage(message)
        } finally {
            loadingState.value = false
            refreshingState.value = false
            inProgress.set(false)
        }
    
    }

    /** The counters card (IntLambda, its restart lambda): [app.support2.AdminStatsContent] with its five counts. */
    @JvmStatic
    fun update(adminCount: Int, createdCount: Int, quota: Int, expiredCount: Int, deviceCount: Int, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.AdminStatsContent(adminCount, createdCount, quota, expiredCount, deviceCount).invoke(androidx.compose.runtime.currentComposer, changed) }

    /**
     * One administrator of the dashboard's per-admin breakdown (MovieBoxSectionItem kind 1): the
     * name, the accounts created with how many are active or expired, and the account-creation
     * usage; a tap hands the administrator to [onItemClick].
     */
    @JvmStatic
    fun render(breakdown: com.dorletia.madaflixapp.data.AdminDashboardBreakdown, onTitleClick: (Any?) -> Unit, onItemClick: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        p0.q_2(composer).run {
            val admin = breakdown.admin
            androidx.compose.material3.OutlinedCard(onClick = { onItemClick(admin) }, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                    androidx.compose.material3.Text(admin.displayName.ifBlank { admin.username }, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    androidx.compose.material3.Text("@" + admin.username + " · " + breakdown.stats.total + " compte(s) · " + breakdown.stats.active + " actif(s) · " + breakdown.stats.expired + " expiré(s)", fontSize = 12.sp)
                    admin.usage?.let { androidx.compose.material3.Text(it.used.toString() + "/" + it.limit + " comptes utilisés", fontSize = 12.sp) }
                }
            }
        }

    /**
     * An administrator's Accueil as the tab host (SettingsContentLambda, case Accueil) calls it:
     * the way to the dashboard ([onDashboard], the "admin_dashboard" route, where the users are
     * listed and edited) and « Nouveau compte » ([onCreate]). [index], [onEdit] and [onNotice] are
     * handed nothing here. The tab host (MainContent) shows the dashboard itself on Accueil.
     */
    @JvmStatic
    fun render(index: Int, onCreate: Function0<*>, onDashboard: Function0<*>, onEdit: Function1<*, *>, onNotice: Function1<*, *>, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run {
            androidx.compose.foundation.layout.Column(
                (modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier).padding(16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                androidx.compose.material3.Button({ onDashboard.invoke() }, androidx.compose.ui.Modifier.fillMaxWidth()) { androidx.compose.material3.Text("Tableau de bord") }
                androidx.compose.material3.OutlinedButton({ onCreate.invoke() }, androidx.compose.ui.Modifier.fillMaxWidth()) { androidx.compose.material3.Text("Nouveau compte") }
            }
        }
}
