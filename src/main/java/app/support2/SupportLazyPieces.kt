package app.support2

// The pieces MovieBoxLazyContent (variants 1-3) builds (nothing builds MovieBoxLazyContent
// itself). Variant 3 is the support directory's list: its rows are SupportDirectoryRoleManagerContent
// and its client the backend's ZentetiaApi (its rows, SupportDirectoryRow, in the moviebox package)
// (fetchSupportDirectory). Variants 1 and 2 take a list with a file picker, a send callback and its
// states (1), and the existing messages two a row (2).

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import picker.FilePicker

/** The support directory's data source (fetchSupportDirectory). */
typealias SupportDirectoryClient = com.dorletia.madaflixapp.data.ZentetiaApi

/** A directory list's key by index (a key function, a kind, the entries): [app.screens.IndexedItemKey]. */
typealias IndexedKeyLambda = app.screens.IndexedItemKey

/** A directory entry's key: the user's id. */
class SupportKeyLambda(val kind: Int, val marker: Byte) : (Any?) -> Any? {
    override fun invoke(user: Any?): Any? = (user as SupportDirectoryUser).id
}

/** The list's top spacer (SettingSpecs.listTopItem). */
val listTopSpacer: @Composable (Any?) -> Unit = { Spacer(Modifier.height(8.dp)) }

/** The list's empty notice (SettingSpecs.emptyListItem). */
val emptyListNotice: @Composable (Any?) -> Unit = { Text("Aucun message", Modifier.padding(16.dp)) }

/** The directory's items while it loads: the first load's placeholder and the next page's indicator. */
object SupportDirectoryItems {
    @JvmField val loadingPlaceholder: x0.a_2 = SettingSpecs.loadingPlaceholder
    @JvmField val loadingMoreIndicator: x0.a_2 = x0.a_2(loadingMoreContent, false, 1010)
}

private val loadingMoreContent: @Composable (Any?) -> Unit = { CircularProgressIndicator(Modifier.padding(16.dp).size(24.dp)) }

/** Page [page] of the directory for [audience] and [query] into [users] (appended after page 1), [hasMore] and [error]. */
@Suppress("UNCHECKED_CAST")
private fun loadDirectoryPage(
    scope: CoroutineScope, client: SupportDirectoryClient, audience: String, query: String, page: Int,
    users: MutableState<*>, hasMore: MutableState<*>, loading: MutableState<*>, error: MutableState<*>,
) {
    (loading as MutableState<Any?>).value = true
    (error as MutableState<Any?>).value = null
    scope.launch {
        try {
            val result = client.fetchSupportDirectory(audience, query, page, 20)
            val shown = if (page == 1) emptyList<Any?>() else users.value as List<*>
            (users as MutableState<Any?>).value = shown + result.users
            (hasMore as MutableState<Any?>).value = result.hasMore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Impossible de charger l\u2019annuaire"
        } finally {
            loading.value = false
        }
    }
}

/**
 * The directory's error with « Réessayer »: with no entry yet (the first call's order: the first
 * error state before the holder) page 1 loads again; below a list (the retry row: the holder first)
 * the next page does.
 */
class SupportDirectoryStatusContent(
    val scope: CoroutineScope, val loading: MutableState<*>, val loadingMore: MutableState<*>, val hasMore: MutableState<*>,
    val loadingState: MutableState<*>, val entries: MutableState<*>, val client: SupportDirectoryClient,
    val queryState: MutableState<*>, val running: MutableState<*>, val audience: String, val query: String,
    val onMessage: (Any?) -> Any?, val firstError: MutableState<*>, val secondError: MutableState<*>, val moreError: MutableState<*>,
) {
    @Composable
    operator fun invoke(itemScope: Any?) {
        val first = (entries.value as List<*>).isEmpty()
        val message = (if (first) firstError.value else moreError.value) as String?
        Column(Modifier.padding(16.dp)) {
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = {
                if (first) loadDirectoryPage(scope, client, audience, query, 1, entries, hasMore, loading, firstError)
                else loadDirectoryPage(scope, client, audience, query, (entries.value as List<*>).size / 20 + 1, entries, hasMore, loadingMore, moreError)
            }) { Text("R\u00e9essayer") }
        }
    }
}

/** The directory found nobody (for the typed search, when there is one). */
class SupportEmptyContent(val kind: Int, val query: MutableState<*>) {
    @Composable
    operator fun invoke(itemScope: Any?) {
        val typed = query.value?.toString().orEmpty()
        Text(if (typed.isBlank()) "Aucun utilisateur" else "Aucun utilisateur pour \u00ab $typed \u00bb", Modifier.padding(16.dp))
    }
}

/**
 * Variant 1's header: the error of its last send, a progress while it runs, « Joindre un fichier »
 * (the picker) and « Envoyer », which hands its value to the callback.
 */
class SeriesHeaderContent(
    val selected: MutableState<*>, val entries: MutableState<*>, val error: MutableState<*>, val loadingMore: MutableState<*>,
    val hasMore: MutableState<*>, val picker: FilePicker, val loading: MutableState<*>, val query: MutableState<*>,
    val running: MutableState<*>, val value: MutableState<*>, val attachment: MutableState<*>, val onSend: (Any?) -> Any?,
    val scope: CoroutineScope, val first: MutableState<*>, val second: MutableState<*>, val third: MutableState<*>,
    val fourth: MutableState<*>, val fifth: MutableState<*>,
) {
    @Composable
    operator fun invoke(itemScope: Any?) {
        Column(Modifier.padding(16.dp)) {
            (error.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row {
                TextButton(onClick = { picker.v("*/*") }) { Text("Joindre un fichier") }
                if (loading.value == true) CircularProgressIndicator(Modifier.size(24.dp))
                else TextButton(onClick = { onSend(value.value) }) { Text("Envoyer") }
            }
        }
    }
}

/** Variant 2's header: the choices of its list (the picked one marked), a pick kept; its error under them. */
class RelatedHeaderContent(
    val selected: MutableState<*>, val entries: MutableState<*>, val error: MutableState<*>, val loadingMore: MutableState<*>,
    val hasMore: MutableState<*>, val loading: MutableState<*>, val query: MutableState<*>, val choices: List<*>,
    val running: MutableState<*>, val first: MutableState<*>, val second: MutableState<*>, val third: MutableState<*>,
    val fourth: MutableState<*>, val onPick: (Any?) -> Any?, val scope: CoroutineScope, val fifth: MutableState<*>,
    val sixth: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(itemScope: Any?) {
        Column(Modifier.padding(16.dp)) {
            Row {
                choices.forEach { choice ->
                    TextButton(onClick = { (selected as MutableState<Any?>).value = choice; onPick(choice) }) {
                        Text(if (selected.value == choice) "\u2713 $choice" else "$choice")
                    }
                }
            }
            (error.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** Variant 2's row: its (at most two) entries, each a button handing the entry to the callback. */
class RelatedRowContent(
    val rows: List<List<*>>, val error: MutableState<*>, val loadingMore: MutableState<*>, val hasMore: MutableState<*>,
    val loading: MutableState<*>, val first: MutableState<*>, val second: MutableState<*>, val entries: MutableState<*>,
    val scope: CoroutineScope, val onPick: (Any?) -> Any?, val third: MutableState<*>, val selected: MutableState<*>,
    val fourth: MutableState<*>, val fifth: MutableState<*>,
) {
    @Composable
    operator fun invoke(itemScope: Any?, index: Int) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            rows[index].forEach { entry -> TextButton(onClick = { onPick(entry) }) { Text(entry.toString()) } }
        }
    }
}
