package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import admin.DashboardCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import work.state.DiagnosticStrings

/**
 * The admin and king routes of RouteContent under one name. [kind] 0 is "admin_dashboard" (the
 * dashboard: counters, quota, the king's tiles and the managed users); kinds 1-5 are the king's
 * screens (KingSection, KingScreens.kt). [route] holds the current route.
 */
class AdminScreenContent(
    val adminState: p0.v0_2,
    val route: p0.v0_2,
    val moviesState: p0.v0_2,
    val bannerState: p0.v0_2,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SupportPaddedContent: kind 0 the dashboard (AdminUsersUpdater.content),
        // 1-5 the king's sections in NavigationAction's order; [route] is also where back goes.
        val padded = when (kind) { 3 -> 5; 4 -> 3; 5 -> 4; else -> kind }
        androidx.compose.runtime.CompositionLocalProvider(LocalKingRoute provides route) {
            SupportPaddedContent(route, route, moviesState, bannerState, padded)
                .invoke(androidx.compose.foundation.layout.PaddingValues(), currentComposer, 0)
        }
    }
}

/** The king's screens reachable from the dashboard tiles, with the route each opens. */
internal val kingTiles = listOf(
    "Annonces de l’application" to "king_announcements",
    "Messages des séries" to "king_series_notices",
    "Mises en avant des catégories" to "king_category_highlights",
    "Messages privés" to "king_private_messages",
    "Séries à l’inscription" to "king_registration_series",
)

/**
 * The dashboard: loads `admin/dashboard` through ZentetiaTaskCoroutine.loadDashboard (15 s at most), which keeps the
 * last answer in [DashboardCache], and lays it out with [AdminDashboardContent]
 * (AdminDashboardSections.kt), then « Nouveau compte » and the managed users.
 */
@Composable
fun AdminDashboardScreen(
    route: p0.v0_2,
    modifier: Modifier = Modifier,
    onCreate: () -> Unit = { route.value = "admin_user_create" },
    onTiles: List<() -> Unit> = kingTiles.map { { route.value = it.second } },
) {
    val api = remember { ZentetiaApi() }
    val me = remember { AppSession.user() }
    val dashboard = remember { mutableStateOf<AdminDashboardResponse?>(DashboardCache.lastDashboard) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val reloads = remember { mutableIntStateOf(0) }
    val token = remember { mutableStateOf(AppSession.token()) }
    val sort = remember { mutableStateOf<Any?>(TopicSubscriber.NAME) }
    val filter = remember { mutableStateOf("") }
    LaunchedEffect(reloads.intValue) { ZentetiaTaskCoroutine().loadDashboard(loading, error, api, filter, dashboard) }
    val users = rememberManagedUsers(api)
    users.onChanged = { reloads.intValue++ }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current!!
    // The scroll loader: the next page of users once the list nears its end.
    LaunchedEffect(users, users.query.value) { users.followScroll(listState) }
    LazyColumn(modifier.fillMaxSize(), state = listState, contentPadding = androidx.compose.foundation.layout.PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The layout: header, counters, totals, bars, quota, the king's screens and
        // the per-admin breakdown in the chosen order.
        val data = dashboard.value
        val quota = data?.quota ?: com.dorletia.madaflixapp.data.AdminUsage()
        val breakdown = data?.adminBreakdown.orEmpty()
        val tab = sort.value as TopicSubscriber
        AdminDashboardContent(
            me, breakdown, tab.sorted(breakdown), { reloads.intValue++; users.reload() }, error, loading, dashboard, { reloads.intValue++ }, token,
            quota.limit, data?.stats ?: com.dorletia.madaflixapp.data.AdminUsersStats(), 0f, 0f, 0f,
            if (quota.limit > 0) quota.used.toFloat() / quota.limit else 0f, quota,
            onTiles[0], onTiles[1], onTiles[2], onTiles[3], onTiles[4],
            1, breakdown.size, 0, 0, breakdown.size, tab, sort, { users.open((it as ZentetiaUser).id) }, { },
        ).invoke(this)
        item("create") {
            Button(onClick = onCreate, modifier = Modifier.fillMaxWidth()) { Text("Nouveau compte") }
        }
        managedUsersNotice(users)
        // The management list: « Gestion des comptes » with « Tout sélectionner » and
        // « Actualiser », the search, the selection bar (ComposeItemRenderer 2), the rows (UserListItem),
        // a failed next page's « Réessayer » (AdminUsersUpdater.updateUsers) and the list's end.
        users.list({ reloads.intValue++; users.reload() }, keyboard).invoke(this)
    }
    // What the list's bar and cards hand on: an account to edit, accounts to delete, extend or release.
    LaunchedEffect(users.toEdit.value) { (users.toEdit.value as? ZentetiaUser)?.let { route.value = "admin_user_edit:" + it.id; users.toEdit.value = null } }
    LaunchedEffect(users.toDelete.value, users.toExtend.value, users.toRelease.value) { users.takeTargets() }
    LaunchedEffect(users.moreError.value) { if (users.moreError.value == "") users.moreError.value = null }
    users.detail.value?.let { user ->
        DiagnosticStrings.ManagedUserDialog(user, { users.detail.value = null }, { route.value = "admin_user_edit:" + user.id; users.detail.value = null })
    }
}

/**
 * The managed users of the dashboard: a paged list (20 a page) through
 * [adminUsersFetcher] and [UserCache], searched by name, with a multi-selection for the bulk
 * actions ([ClearAndLaunch], [bulkAction]: release devices, delete; MultiStepCoroutine case 5 with `updateAdminUsers`:
 * a new expiry date) and the detail of a user ([UserDetailLoader]; from a card, UserSelectAction).
 */
class ManagedUsers(val api: ZentetiaApi, val scope: kotlinx.coroutines.CoroutineScope) {
    val query = mutableStateOf("")
    val users = mutableStateOf<List<ZentetiaUser>>(emptyList())
    val total = mutableStateOf(0)
    val page = mutableIntStateOf(0)
    val hasMore = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val error = mutableStateOf("")
    val message = mutableStateOf("")
    val selected = mutableStateOf<Set<String>>(emptySet())
    val selectionCount = mutableIntStateOf(0)
    val expiry = mutableStateOf("")
    val detail = mutableStateOf<ZentetiaUser?>(null)
    val detailLoading = mutableStateOf(false)
    val detailError = mutableStateOf<String?>(null)
    val refreshing = mutableStateOf(false)
    /** Run after a bulk action changed accounts: the dashboard reloads its counters. */
    var onChanged: () -> Unit = {}
    /** One page load at a time: the scroll observer's and the list's « Réessayer » of a failed next page. */
    val scrollLoading = java.util.concurrent.atomic.AtomicBoolean(false)
    /** A failed first page (the list's error, whose « Réessayer » bumps [retries]) and a failed next page. */
    val loadError = mutableStateOf<String?>(null)
    val moreError = mutableStateOf<String?>(null)
    val retries = mutableIntStateOf(0)
    /** What the list's selection bar and cards hand on: the accounts to delete, extend or release, the account to edit. */
    val toDelete = mutableStateOf<Any?>(null)
    val toExtend = mutableStateOf<Any?>(null)
    val toRelease = mutableStateOf<Any?>(null)
    val toEdit = mutableStateOf<Any?>(null)
    private val detailJob = mutableStateOf<Any?>(null)
    private val token = mutableStateOf<String?>(AppSession.token())

    /** The latest load started; an older one's answer is dropped. */
    private var loadGeneration = 0

    /** Loads [pageNumber] (1 first) and appends it, or replaces the list for page 1. */
    fun load(pageNumber: Int, force: Boolean = false) {
        val generation = ++loadGeneration
        scope.launch {
            loading.value = true
            val search = AdminUsersQuery(query.value)
            val key = UserCache.buildCacheKey(search.query, pageNumber, 20, search)
            try {
                val response = adminUsersFetcher(force, key, api, pageNumber, 20, search, token)
                UserCache.cacheResponse(key, response)
                if (generation != loadGeneration) return@launch
                users.value = if (pageNumber <= 1) response.data else users.value + response.data
                total.value = response.total
                hasMore.value = response.hasMore
                page.intValue = pageNumber
                loadError.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (generation == loadGeneration) loadError.value = ErrorMessageHelper.toUserMessage(e.message ?: "Liste indisponible")
            } finally {
                if (generation == loadGeneration) loading.value = false
            }
        }
    }

    /**
     * Runs the scroll observer of the list ([DownloadSyncJob] with its
     * ScrollLoadCollector): when the last visible row is within 4 of the end, and at most every
     * 450 ms, the next page of the current search comes through AdminUsersUpdater.loadNextPage.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun followScroll(listState: androidx.compose.foundation.lazy.LazyListState) = DownloadSyncJob(
        x.s_2(listState), loading, refreshing, hasMore, scrollLoading, AdminActionsHandler(scope),
        mutableStateOf(""), users as androidx.compose.runtime.MutableState<List<*>>, mutableStateOf(0), moreError,
        p0.z0_2(page), mutableStateOf(false), api, query.value, query, mutableStateOf(null), p0.z0_2(),
        selected, { },
    ).run()

    private val reloading = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * The first page of the search again, past the cache: FetchLaunchAction
     * (its StartupLoader); a failure's message shows as the list's error.
     */
    @Suppress("UNCHECKED_CAST")
    fun reload() {
        UserCache.responsesByKey.clear()
        selected.value = emptySet()
        selectionCount.intValue = 0
        error.value = ""
        fun v(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
        FetchLaunchAction(
            api, { text: Any? -> error.value = text.toString() }, query.value, reloading, AdminUsersQuery(query.value),
            v(loading), v(mutableStateOf("")), v(users), v(total), v(mutableStateOf(0)), v(mutableStateOf<String?>(null)),
            v(mutableStateOf(0L)), v(refreshing), v(query), v(mutableStateOf(com.dorletia.madaflixapp.data.AdminUsersStats())),
            v(selected), p0.z0_2(page), p0.z0_2(), scope,
        ).invoke()
    }

    /**
     * The management list over this list's states: its search is [query], its rows'
     * boxes fill [selected], its bar and cards hand their accounts to [toDelete], [toExtend],
     * [toRelease] and [toEdit], a card's tap loads [detail] (the dialog), and the king's « Réactiver »
     * on a card runs [reactivate]. [onRefresh] is « Actualiser ».
     */
    @Suppress("UNCHECKED_CAST")
    fun list(onRefresh: () -> Unit, keyboard: SearchController): MovieListContent {
        fun <T> s(state: MutableState<*>) = state as MutableState<T>
        return MovieListContent(
            onRefresh, { selected.value = users.value.map { it.id }.toSet() }, p0.z0_2(retries), s(query), s(query), keyboard,
            mutableStateOf(null), mutableStateOf(null), loading, s(users), s(selected), bulkBusy, toDelete, toExtend, toRelease,
            loadError, p0.z0_2(), scope, { user -> reactivate(user as ZentetiaUser, "Assistant Zentetia") }, true, s(detailJob),
            s(detail), detailLoading, api, toEdit, loading, moreError, scrollLoading, "AdminUsers", { null }, hasMore,
            mutableStateOf(null), p0.z0_2(page), mutableStateOf(null),
        )
    }

    /** Runs what the list's bar or a card handed on: deletion (1), « Prolonger » (2), release (0). */
    fun takeTargets() {
        toDelete.value?.let { toDelete.value = null; runBulk(1, it as Collection<*>) }
        toExtend.value?.let { toExtend.value = null; runBulk(2, it as Collection<*>) }
        toRelease.value?.let { toRelease.value = null; runBulk(0, it as Collection<*>) }
    }

    fun open(id: String) {
        scope.launch { UserDetailLoader(detailLoading, id, detailError, detail, true).load() }
    }

    /** 0 releases the devices of the [accounts], 1 deletes them, 2 sets [expiry] on them. */
    fun runBulk(action: Int, accounts: Collection<*>) {
        val ids = accounts.map { it.toString() }
        if (ids.isEmpty()) return
        selectionCount.intValue = ids.size
        val done: (Int) -> Unit = { reload(); onChanged() }
        // Release (0) and deletion (1) are confirmed first: ThreadButtonContent
        // (its ClearAndLaunch over the selection taken as a list, [bulkBusy] its progress flag).
        if (action != 2) {
            bulkSelection.value = ids
            confirming.value = action
            return
        }
        scope.launch {
            // « Prolonger »: MultiStepCoroutine case 5.
            val failure = mutableStateOf<String?>(null)
            app.support.MultiStepCoroutine(ids, api, expiry.value.trim(), mutableStateOf(false), { text: String -> message.value = text; done(0) },
                failure, p0.z0_2(selectionCount), 5).invoke(null)
            error.value = failure.value.orEmpty()
        }
    }

    /** The bulk action waiting for its confirmation (0 release, 1 deletion, -1 none), its selection and progress. */
    val confirming = mutableStateOf(-1)
    val bulkSelection = p0.v0_2(mutableStateOf(emptyList<String>()) as MutableState<Any?>)
    val bulkBusy = p0.v0_2(mutableStateOf<Any?>(false))
    /** The confirmed action's end: its message shown, the list and the dashboard's counters reloaded. */
    val bulkDone = object : ee.c_2 {
        override fun invoke(p1: Any?): Any? {
            message.value = p1 as String
            confirming.value = -1
            reload(); onChanged()
            return Unit
        }
    }

    /**
     * The king's override for an expired administrator, through DateChangeHandler
     * (MovieBoxActionCoroutine.reactivateUser); the list shows the answer in place. [bulkBusy] is its
     * progress (the list's actions are off meanwhile).
     */
    @Suppress("UNCHECKED_CAST")
    fun reactivate(user: ZentetiaUser, assistantModel: Any?) {
        DateChangeHandler(user, scope, bulkBusy, api,
            { notice -> (notice as AppNotice).let { if (it.type == "error") error.value = it.message else message.value = it.message } },
            p0.v0_2(users as MutableState<Any?>), query.value, p0.v0_2(mutableStateOf<Any?>("")), p0.z0_2(mutableIntStateOf(page.intValue)),
            p0.v0_2(mutableStateOf<Any?>(query.value)), p0.z0_2(), p0.v0_2(mutableStateOf<Any?>(null))).invoke(assistantModel)
    }
}

@Composable
fun rememberManagedUsers(api: ZentetiaApi): ManagedUsers {
    val scope = rememberCoroutineScope()
    val users = remember { ManagedUsers(api, scope) }
    LaunchedEffect(users.query.value, users.retries.intValue) { users.load(1) }
    return users
}

/**
 * Above the management list: the last action's message or error, the new expiry that « Prolonger »
 * sets, and a release or deletion waiting for its confirmation.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.managedUsersNotice(users: ManagedUsers) {
    item("users_notice") {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (users.message.value.isNotEmpty()) Text(users.message.value, color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
            if (users.error.value.isNotEmpty()) Text(users.error.value, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
            val action = users.confirming.value
            if (action >= 0) {
                // The question (the delete's is SupportScreenContent 0), the confirm button,
                // « Annuler ».
                if (action == 0) Text("Libérer les appareils de " + (users.bulkSelection.value as List<*>).size + " compte(s) ?")
                else SupportScreenContent(0, users.bulkSelection).invoke(p0.q_2(currentComposer), 0)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ThreadButtonContent(action, users.api, users.bulkDone, users.bulkBusy, users.bulkSelection,
                        p0.v0_2(users.error as MutableState<Any?>), p0.z0_2(users.selectionCount), users.scope).invoke(p0.q_2(currentComposer), 0)
                    TextButton(onClick = { users.confirming.value = -1 }) { Text("Annuler") }
                }
            }
            DateField(users.expiry.value, { users.expiry.value = it }, "Nouvelle expiration", Modifier.fillMaxWidth())
        }
    }
}
