package app.units

import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.support2.AppNotice
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.SearchResultsLoader2
import kotlinx.coroutines.launch
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import app.support2.ThreadOptionsSheet
import app.support2.ThreadPinAction
import app.support2.LaunchDownloadAction
import kotlinx.coroutines.delay
import app.sync.SupportSync
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import p0.run

/**
 * The Support tab's content, as the tab host (SettingsContentLambda, case Support) calls it: the
 * signed-in member's own inbox, paged and cached per owner (SearchResultsLoader2.loadMoreThreads),
 * each thread with its last message and unread count; a tap hands the thread to [render]'s first
 * callback, which routes to "support_thread:own:<id>".
 */
object UnitsKt {
    private const val INBOX_REFRESH_MS = 8_000L

    /** Lowered form: the tab host's callbacks, its tab index and count, the modifier, then the composer and changed flags. */
    @JvmStatic
    fun render(onOpenThread: Function1<*, *>, onSecond: Function1<*, *>, onThird: Function0<*>, onOpenLink: Function1<*, *>, tabIndex: Int, count: Int, modifier: Any?, extra: Any?, composer: p0.q_2, changed: Int) =
        composer.run { SupportInbox({ (onOpenThread as (Any?) -> Any?).invoke(it) }, modifier as? Modifier ?: Modifier) }

    @Composable
    fun SupportInbox(onOpenThread: (SupportThread) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val page = remember { mutableStateOf(0) }
        val query = remember { mutableStateOf("") }
        val threads = remember { mutableStateOf<Any?>(emptyList<SupportThread>()) }
        val hasMore = remember { mutableStateOf(true) }
        val total = remember { mutableStateOf(0) }
        val notice = remember { mutableStateOf<AppNotice?>(null) }
        suspend fun loadMore() = SearchResultsLoader2().loadMoreThreads(loading, page, query.value, context, query, threads, hasMore, total) { notice.value = it }
        LaunchedEffect(Unit) { loadMore() }
        // Near the list's end the next page loads (DiscussionStateCollector and ProgressCollector).
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(listState) {
            fun a(state: androidx.compose.runtime.MutableState<*>) = state as androidx.compose.runtime.MutableState<Any?>
            app.support2.DiscussionStateCollector(listState, app.support2.ManagementMode.Own, false, app.support2.Settings(""), false,
                app.support2.UserRoleFilter.All, scope, a(loading), a(hasMore), a(query), a(threads), context, "own", a(page), a(mutableStateOf(null)),
                { notice.value = it as AppNotice }, a(loading), a(hasMore), a(threads), a(page), a(mutableStateOf(null))).collectState()
        }
        // While the inbox shows, the refresher (LaunchDownloadAction, whose DelayedRefreshJob runs
        // ContactIcons.refresh) fetches its first page again every few seconds and whenever the support sync signals.
        val refreshSignal by SupportSync.refreshSignal.collectAsState()
        val fresh = remember { mutableStateOf<List<SupportThread>?>(null) }
        val refreshing = remember { mutableStateOf<Boolean?>(false) }
        val refresh = remember {
            LaunchDownloadAction(1, context, "own", query, mutableStateOf(false), mutableStateOf<String?>(null), fresh,
                mutableStateOf<List<SupportThread>?>(null), refreshing, mutableStateOf(false), ue.e_2(scope.coroutineContext))
        }
        LaunchedEffect(refreshSignal) {
            while (true) {
                delay(INBOX_REFRESH_MS)
                if (query.value.isNotBlank() || page.value == 0) continue
                refresh.invoke()
                app.support.cache.SupportUnreadState.refreshUnreadCounts(context)
            }
        }
        // The fresh first page goes on top of the pages already loaded, which stay.
        LaunchedEffect(fresh.value) {
            val first = fresh.value ?: return@LaunchedEffect
            threads.value = first + (threads.value as List<*>).filterIsInstance<SupportThread>().filter { old -> first.none { it.id == old.id } }
        }

        // A thread's options (pin, delete for me) in ThreadOptionsSheet, run by its ThreadPinAction.
        val optionsFor = remember { mutableStateOf<SupportThread?>(null) }
        val busy = remember { mutableStateOf(false) }
        val pendingIds = remember { z0.o_2() }
        fun threadAction(thread: SupportThread, mode: Int) {
            fun v(state: androidx.compose.runtime.MutableState<*>) = p0.v0_2(state as androidx.compose.runtime.MutableState<Any?>)
            val onMessage = object : ee.c_2 {
                override fun invoke(p1: Any?): Any? { notice.value = p1 as AppNotice?; optionsFor.value = null; return Unit }
            }
            ThreadPinAction(thread, false, scope, v(busy), pendingIds, context, "own", onMessage, v(mutableStateOf<Any?>(null)), v(threads), v(query), v(threads), mode).invoke()
        }

        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Support", style = MaterialTheme.typography.titleLarge)
            optionsFor.value?.let { thread ->
                Surface(tonalElevation = 3.dp, shape = MaterialTheme.shapes.large) {
                    Column {
                        ThreadOptionsSheet(thread, busy.value, { threadAction(thread, 0) }, { threadAction(thread, 1) })(this)
                        TextButton(onClick = { optionsFor.value = null }) { Text("Fermer") }
                    }
                }
            }
            notice.value?.let { Text(it.message, color = if (it.type == "error") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary) }
            // A pull reloads the first page (the same refresher), the list being ManualPullRefreshContent.
            androidx.compose.material3.pulltorefresh.PullToRefreshBox(refreshing.value == true, { if (query.value.isBlank()) refresh.invoke() }, Modifier.fillMaxWidth()) {
                ThreadList(listState, threads.value as List<*>, app.support2.ManagementMode.Own, app.support2.UserRoleFilter.All, query.value,
                    loading.value, hasMore.value, notice.value, { optionsFor.value = it }, onOpenThread).invoke(w.r_2(this), p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    /**
     * The staff's managed inbox, through LoadMoreThreads: the role tabs
     * (UserRoleFilter), a search, 20 threads a page cached per role ("managed_<role>"); a tap hands
     * the thread on (RouteContent's "support_thread:managed:<id>").
     */
    @Composable
    fun ManagedInbox(onOpenThread: (SupportThread) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val role = remember { mutableStateOf(app.support2.UserRoleFilter.All) }
        val search = remember { mutableStateOf("") }
        val threads = remember { mutableStateOf<List<SupportThread>>(emptyList()) }
        val page = remember { mutableStateOf(0) }
        val loading = remember { mutableStateOf(false) }
        val hasMore = remember { mutableStateOf<Boolean?>(true) }
        val notice = remember { mutableStateOf<AppNotice?>(null) }
        suspend fun loadMore() = app.support2.LoadMoreThreads(loading, page, role.value.id, "", search.value, role.value, true, search, context,
            "managed_${role.value.id}", mutableStateOf(""), threads, hasMore, mutableStateOf(null)) { notice.value = it }.run(scope)
        LaunchedEffect(role.value, search.value) {
            delay(300)
            threads.value = emptyList()
            page.value = 0
            notice.value = null
            loadMore()
        }
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(listState, role.value) {
            fun a(state: androidx.compose.runtime.MutableState<*>) = state as androidx.compose.runtime.MutableState<Any?>
            val errors = mutableStateOf<Any?>(null)
            app.support2.DiscussionStateCollector(listState, app.support2.ManagementMode.Managed, true, app.support2.Settings(""), true,
                role.value, scope, a(loading), a(hasMore), a(search), a(threads), context, "managed_${role.value.id}", a(page), errors,
                { notice.value = it as AppNotice }, a(loading), a(hasMore), a(threads), a(page), errors).collectState()
        }
        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The role tabs, « Anonymes » and the search: the controls (ContentLoadAction, AccountStrings.ManagementControls).
            val refreshing = remember { mutableStateOf<Boolean?>(false) }
            val fresh = remember { mutableStateOf<List<SupportThread>?>(null) }
            val refresh = {
                LaunchDownloadAction(1, context, "managed_${role.value.id}", search, mutableStateOf(false), mutableStateOf<String?>(null), fresh,
                    mutableStateOf<List<SupportThread>?>(null), refreshing, mutableStateOf(true), ue.e_2(scope.coroutineContext)).invoke()
            }
            fun f1(block: (Any?) -> Unit) = object : ee.Function1 { override fun invoke(p1: Any?): Any? = block(p1) }
            fun f0(block: () -> Unit) = object : ee.Function0 { override fun invoke(): Any? = block() }
            p0.slot(app.support2.ContentLoadAction(search.value, app.support2.ManagementMode.Managed, app.support2.Settings(""), role.value, true,
                true, f1 {}, f1 { role.value = it as app.support2.UserRoleFilter }, f1 { search.value = it as String }, f0 { refresh() },
                f0 { search.value = "" }, f0 {}, 0, 0))()
            notice.value?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
            // A pull reloads the role's first page (ContactIcons.refresh through LaunchDownloadAction), laid over the list.
            LaunchedEffect(fresh.value) {
                val first = fresh.value ?: return@LaunchedEffect
                threads.value = first + threads.value.filter { old -> first.none { it.id == old.id } }
            }
            androidx.compose.material3.pulltorefresh.PullToRefreshBox(refreshing.value == true, { refresh() }, Modifier.fillMaxWidth()) {
                ThreadList(listState, threads.value, app.support2.ManagementMode.Managed, role.value, search.value,
                    loading.value, hasMore.value == true, notice.value, {}, onOpenThread).invoke(w.r_2(this), p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    /**
     * ManualPullRefreshContent over [rows] (its body LazyListContent, a row each a
     * DownloadThreadItem): placeholder rows while the first page loads, « Aucune discussion » or [notice]'s error when
     * there is none, a spinner at the end while more may come; a tap opens the thread, « Options » ([onOptions]) on one's own.
     */
    @Composable
    private fun ThreadList(listState: androidx.compose.foundation.lazy.LazyListState, rows: List<*>, mode: app.support2.ManagementMode,
        role: app.support2.UserRoleFilter, query: String, loading: Boolean, hasMore: Boolean, notice: AppNotice?,
        onOptions: (SupportThread) -> Unit, onOpenThread: (SupportThread) -> Unit): app.support2.ManualPullRefreshContent {
        val none = remember { p0.v0_2(mutableStateOf(null)) }
        val selected = remember { p0.v0_2(mutableStateOf(null)) }
        val collapsed = remember { z0.o_2() }
        val error = p0.v0_2(mutableStateOf(notice?.takeIf { it.type == "error" }?.message))
        val user = com.dorletia.madaflixapp.data.AppSession.user() ?: com.dorletia.madaflixapp.data.ZentetiaUser()
        @Suppress("UNCHECKED_CAST")
        val onTap = { thread: Any? -> onOpenThread(thread as SupportThread) } as (Int) -> Unit
        return app.support2.ManualPullRefreshContent(x.s_2(listState), loading && rows.isEmpty(), ArrayList(rows), mode, true, none,
            model.DiscussionFilter.All, true, role, rememberCoroutineScope(), selected, none, none, none, LocalContext.current, query, none, none, none,
            { thread, _ -> onOptions(thread as SupportThread) }, user, user.id, onTap, hasMore && rows.isNotEmpty(), loading && rows.isNotEmpty(), 6,
            error, none, none, none, collapsed, none, none, none, none, none)
    }

    /** A thread list's action line: « Ouvrir » (ActionDispatcher mode 1). */
    @JvmStatic
    fun ActionContent(onClick: ee.a_2, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.material3.TextButton(onClick = { onClick() }) { Text("Ouvrir") }
    }

    /**
     * The server check (the catalogue's ActionLambda case 6): asks the backend for the signed-in
     * account once; [onReady] runs when it answers, [onError] gets its message otherwise; a spinner
     * shows meanwhile.
     */
    @JvmStatic
    fun renderApi(onReady: Function0<*>, onError: Function1<Any?, Any?>, api: com.dorletia.madaflixapp.data.ZentetiaApi, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            val checking = androidx.compose.runtime.remember(api) { androidx.compose.runtime.mutableStateOf(true) }
            androidx.compose.runtime.LaunchedEffect(api) {
                runCatching { api.me() }.onSuccess { onReady() }.onFailure { onError(it.message ?: "Erreur réseau") }
                checking.value = false
            }
            if (checking.value) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(16.dp))
        }

    /**
     * The language dialog (RouteActionLambda case 2): [title], the current language ([label],
     * [code]) and a search field ([placeholder]); « Fermer » dismisses it.
     */
    @JvmStatic
    fun UnitDialog(code: String, label: String, title: String, placeholder: String, onDismiss: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            val query = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { androidx.compose.material3.TextButton(onClick = { onDismiss() }) { Text("Fermer") } },
                title = { Text(title) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("Langue actuelle : $label ($code)")
                        app.support.SearchInput(query.value, { query.value = it }, placeholder)
                    }
                },
            )
        }

    /** The « Annonces » tab's icon (ContentSlots 18). */
    fun announcementsIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.Campaign
}
