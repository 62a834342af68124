package account

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import p0.run
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support2.AppNotice

/** The own support threads' list as MovieBoxActionCoroutine's openThread keeps it. */
object AccountStrings {
    /** A payment account's line (CategoryActionLambda 10): [icon], [code] and [number]; a tap runs [onClick]. */
    @JvmStatic
    fun AccountRow(code: String, number: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.Icon(icon, null, tint = androidx.compose.material3.MaterialTheme.colorScheme.primary)
                androidx.compose.material3.Text(code, androidx.compose.ui.Modifier.weight(1f).padding(start = 10.dp))
                androidx.compose.material3.Text(number, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            }
        }

    /** A titled list of accounts (CategoryActionLambda's last case): the saved accounts by name, a tap handing one to [onSelect]. */
    @JvmStatic
    fun AccountList(title: String, accounts: java.util.ArrayList<*>, modifier: androidx.compose.ui.Modifier?, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                accounts.forEach { account ->
                    val label = (account as? com.dorletia.madaflixapp.data.AppPreferences.SavedLoginAccount)
                        ?.let { it.displayName.ifBlank { it.username } } ?: account.toString()
                    androidx.compose.material3.TextButton({ onSelect(account) }) { androidx.compose.material3.Text(label) }
                }
            }
        }

    /**
     * The managed support inbox's controls (ContentLoadAction): the role tabs
     * (RoleFilterTabs: Tous, Admins, Utilisateurs), « Anonymes » when [showAnonymous], and the
     * search field over [query] (« Effacer » runs [onClear], the keyboard's search [onSearch]),
     * with « Actualiser » ([onRefresh]).
     */
    @JvmStatic
    fun ManagementControls(
        query: String, mode: app.support2.ManagementMode, settings: app.support2.Settings, role: app.support2.UserRoleFilter,
        showAnonymous: Boolean, enabled: Boolean, onMode: ee.Function1, onRole: ee.Function1, onQuery: ee.Function1,
        onRefresh: ee.Function0, onClear: ee.Function0, onSearch: ee.Function0, composer: p0.q_2, changed: Int, defaults: Int,
    ) = composer.run {
        @Suppress("UNCHECKED_CAST") val mode1 = onMode as Function1<Any?, Unit>
        @Suppress("UNCHECKED_CAST") val role1 = onRole as Function1<Any?, Unit>
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
                for (kind in 0..2) item { app.support2.RoleFilterTabs(mode, role, mode1, role1, kind).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                if (showAnonymous) item {
                    val anonymous = app.support2.UserRoleFilter.Anonymous
                    androidx.compose.material3.FilterChip(role == anonymous, { role1(anonymous) }, { androidx.compose.material3.Text("Anonymes") })
                }
            }
            androidx.compose.material3.OutlinedTextField(
                query, { onQuery.invoke(it) }, androidx.compose.ui.Modifier.fillMaxWidth(), enabled = enabled,
                label = { androidx.compose.material3.Text("Rechercher") }, singleLine = true,
                trailingIcon = if (query.isEmpty()) null else {
                    { androidx.compose.material3.TextButton({ onClear.invoke() }) { androidx.compose.material3.Text("Effacer") } }
                },
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch.invoke() }),
            )
            androidx.compose.material3.TextButton({ onRefresh.invoke() }, enabled = enabled) { androidx.compose.material3.Text("Actualiser") }
        }
    }

    /** A tappable section of the account page around its [content] (MovieBoxDispatcher's other case). */
    @JvmStatic
    fun AccountSection(onClick: ee.a_2, content: x0.a_2, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.material3.Card(onClick = { onClick() }, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) { content.invoke(composer, 0) }
    }

    /** DualModeAction's (variant 1) name for the Support panel: `app.support.AccountStrings.renderAccountPanel`. */
    @JvmStatic
    fun AccountPanel(index: Int, onOpenThread: ee.e_2, onNotice: ee.c_2, onDirectory: ee.a_2, onGroupCreate: ee.a_2, visits: Int, onVisited: ee.a_2, modifier: Any?, composer: p0.q_2, changed: Int) =
        app.support.AccountStrings.renderAccountPanel(index, onOpenThread, onNotice, onDirectory, onGroupCreate, visits, onVisited, modifier, composer, changed)

    /** A thread list as the screens show it (app.support2's normalizeThreads). */
    fun normalizeThreads(threads: List<SupportThread>): List<SupportThread> = app.support2.normalizeThreads(threads)

    /** [threads] with one entry per id, the first (newest) copy kept, order otherwise unchanged. */
    fun upsertThread(threads: List<SupportThread>): List<SupportThread> = threads.distinctBy { it.id }

    /** Loads the first page of the own threads again into [threadsState] and saves it; a failure goes to [errorState]. */
    fun reloadThreads(
        scope: CoroutineScope, lastVisibleState: MutableState<String?>, threadsState: MutableState<List<SupportThread>>,
        refreshingState: MutableState<Boolean>, errorState: MutableState<String?>, context: Context,
        pageState: MutableState<Int>, hasMoreState: MutableState<Boolean>, totalState: MutableState<Int>,
    ) {
        scope.launch {
            refreshingState.value = true
            try {
                val page = ZentetiaApi().fetchSupportThreadPage(1, 20)
                threadsState.value = page.threads
                lastVisibleState.value = null
                pageState.value = page.page
                hasMoreState.value = page.hasMore
                totalState.value = page.total
                errorState.value = null
                SupportCache.save(context, page.threads, "own")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorState.value = e.message
            } finally {
                refreshingState.value = false
            }
        }
    }

    /**
     * The own inbox's « new discussion » (ToggleOrRefresh's other branch): [menuOpen] closes, then, unless
     * [busy] or an opening is under way ([loading]), openThread starts a new thread
     * (support/open), puts it first in [threadsState] and hands it to [onOpen]; [openedState] keeps it.
     */
    @JvmStatic
    fun runAction(
        busy: Boolean, menuOpen: MutableState<Boolean>, threadsState: MutableState<List<SupportThread>>,
        totalState: MutableState<Int>, lastVisibleState: MutableState<String?>, context: Context,
        onMessage: (AppNotice) -> Unit, scope: CoroutineScope, onOpen: (SupportThread, Boolean) -> Unit,
        refreshingState: MutableState<Boolean>, errorState: MutableState<String?>, pageState: MutableState<Int>,
        hasMoreState: MutableState<Boolean>, loading: MutableState<Boolean?>, openedState: MutableState<SupportThread?>,
    ) {
        menuOpen.value = false
        if (busy || loading.value == true) return
        loading.value = true
        scope.launch {
            com.dorletia.madaflixapp.moviebox.openThread(
                context, { thread, managed -> openedState.value = thread; onOpen(thread, managed) }, threadsState, totalState,
                lastVisibleState, onMessage, this, refreshingState, errorState, pageState, hasMoreState, loading,
            )
        }
    }

    /**
     * The account's support tabs as DispatchLambda2 (mode 2) replays them: « Mes discussions » and
     * « Groupes » with [selected] chosen (a tap hands its index to [onSelect]), « Ouvrir » hands the
     * chosen one to [onOpen], « Retour » runs [onBack].
     */
    @JvmStatic
    fun show(selected: Int, onBack: () -> Any?, onSelect: (Any?) -> Any?, onOpen: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.TextButton({ onBack() }) { androidx.compose.material3.Text("Retour") }
            androidx.compose.material3.TabRow(selected.coerceIn(0, 1)) {
                listOf("Mes discussions", "Groupes").forEachIndexed { index, title ->
                    androidx.compose.material3.Tab(selected == index, { onSelect(index) }, text = { androidx.compose.material3.Text(title) })
                }
            }
            androidx.compose.material3.Button({ onOpen(selected) }) { androidx.compose.material3.Text("Ouvrir") }
        }
    }
}
