package com.dorletia.madaflixapp.moviebox

// What MovieBoxLazyContent calls in its own package (nothing builds MovieBoxLazyContent): variant 0's
// season pick (selectEpisode), variant 1's footer, variant 2's row keys and content type, variant 3's directory row.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One support directory row (variant 3): SupportDirectoryRoleManagerContent for the entry at the index. */
class SupportDirectoryRow(
    val entries: List<*>, val client: app.support2.SupportDirectoryClient, val scope: CoroutineScope, val context: android.content.Context,
    val onOpen: (Any?) -> Any?, val onMessage: (Any?) -> Any?, val opening: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(itemScope: Any?, index: Int) {
        SupportDirectoryRoleManagerContent(entries[index] as com.dorletia.madaflixapp.data.SupportDirectoryUser, scope, context,
            { onOpen(it) }, { onMessage(it) }, opening as MutableState<String?>)
    }
}

/** A row of results' key: its entries'. */
class ListKeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = (row as List<*>).joinToString("|", "row:")
}

/** The rows' content type: every row is drawn alike. */
class ListContentTypeLambda(val rows: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "row"
}

/** Variant 1's footer: a progress while more loads, then the error of the last load. */
class SeriesFooterContent(
    val first: MutableState<*>, val second: MutableState<*>, val third: MutableState<*>, val hasMore: MutableState<*>,
    val error: MutableState<*>, val loadingMore: MutableState<*>,
) {
    @Composable
    operator fun invoke(itemScope: Any?) {
        Column(Modifier.padding(16.dp)) {
            if (loadingMore.value == true) CircularProgressIndicator(Modifier.size(24.dp))
            (error.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * The season [seasonNumber] picked while [resource] plays (MovieBoxLazyContent variant 0): the player's
 * position is kept in [position]; that season's first episode, at the playing quality, gets a fresh
 * link from [client] and becomes the playing resource ([playing]; its link in [link]) with the season
 * in [season]; [loading] shows meanwhile, a failure goes to [error].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun selectEpisode(
    details: MovieBoxDetailsBundle, resource: MovieBoxResource, item: MovieBoxItem, scope: CoroutineScope,
    season: MutableState<*>, position: state.LongState, link: MutableState<*>, playing: state.ComposeStateHolder,
    error: MutableState<*>, itemsState: MutableState<*>, expandedIdState: state.ComposeStateHolder,
    focusedState: MutableState<*>, loading: MutableState<*>, client: MovieBoxClient, label: String,
    moreError: MutableState<*>, moreRunning: MutableState<*>, seasonNumber: Int, timePosition: Long,
) {
    val failure = error as MutableState<Any?>
    val busy = loading as MutableState<Any?>
    position.longValue = timePosition
    busy.value = true
    failure.value = null
    scope.launch {
        try {
            val episode = details.resources.filter { it.season == seasonNumber }.minByOrNull { it.episode }
                ?: resource.copy(season = seasonNumber, episode = 1)
            val fresh = withContext(Dispatchers.IO) {
                client.fetchPlayResource(episode.sourceUrl.ifBlank { item.subjectId }, "${resource.resolution}P", episode.copy(resourceLink = ""))
            }
            if (fresh == null) {
                failure.value = "Aucun lien pour la saison $seasonNumber"
            } else {
                (season as MutableState<Any?>).value = seasonNumber
                playing.value = fresh
                (link as MutableState<Any?>).value = fresh.resourceLink
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure.value = e.message ?: "Impossible de changer de saison"
        } finally {
            busy.value = false
        }
    }
}
