package com.dorletia.madaflixapp.moviebox

// The pieces MovieboxLazyContent (MovieboxSubjectLazyContent.kt) builds: the subject screen's header, its similar titles'
// grid header, row keys and content type, and the list's fixed items.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/** The subject list's fixed items: the first load's placeholder, no similar title, the next page loading. */
object MovieBoxComposableSingletons {
    @JvmField val loadingItem: @Composable LazyItemScope.() -> Unit = LazyContentLambda.PlaceholderItem
    @JvmField val emptyItem: @Composable LazyItemScope.() -> Unit = { SectionTitle("Aucun titre similaire") }
    @JvmField val loadingMoreItem: @Composable LazyItemScope.() -> Unit = p0.scopedSlot(DownloadEntry.pageLoadingItem)
}

/** The similar titles' header over their grid: the title and how many there are. */
class SimilarGridHeader(val items: List<MovieBoxItem>, val layoutState: MutableState<Boolean>, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle("Titres similaires (${items.size})")
    }
}

/** A grid row's key: its subjects' ids (a row is a list of two items at most). */
class GridRowKey(val kind: Int, val layoutState: MutableState<Boolean>, val sourceName: MutableState<String>) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = (row as List<*>).joinToString("|", "similar:") { (it as MovieBoxItem).subjectId }
}

/** The grid rows' content type: every row is drawn alike. */
class GridRowContentType(val rows: List<List<MovieBoxItem>>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "similar_grid_row"
}

/**
 * The subject screen's header (MovieboxLazyContent's first item): back and the screen's title, the
 * subject's cover, title and facts, its description (the whole text once expanded), the favourite
 * switch, and « ▶ Lire maintenant », which makes the subject the playing one from its start and opens
 * the player as a similar title's tap does ([ScrollHolder]); an error met while opening shows under it.
 */
class MovieBoxSubjectPlayerItem(
    val detail: SubjectDetail,
    val section: MovieBoxSection,
    val selectedTab: Int,
    val subject: MovieBoxSubject,
    val headerTitle: String,
    val onBack: () -> Unit,
    val navController: o4.l_2,
    val episodes: List<*>,
    val sources: List<*>,
    val paging: ToggleOption,
    val defaultSourceName: MutableState<String>,
    val playerProgress: p0.a1_2,
    val playingItem: MutableState<MovieBoxItem?>,
    val playbackPosition: p0.z0_2,
    val isPlayerVisible: MutableState<Boolean>,
    val isFullscreen: MutableState<Boolean>,
    val resumePosition: p0.z0_2,
    val playingSubject: MutableState<MovieBoxSubject?>,
    val selectedSeason: MutableState<String?>,
    val coroutineScope: CoroutineScope,
    val actions: MovieBoxActions,
    val sectionType: String,
    val languages: List<*>,
    val isDescriptionExpanded: MutableState<Boolean>,
    val isFavorite: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val isOpeningPlayer: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text("\u2039 Retour") }
                Text(headerTitle, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            }
            Row {
                AsyncImage(subject.coverUrl, subject.title, Modifier.size(110.dp, 160.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(subject.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text(
                        listOf(subject.genre, subject.releaseDate.take(4), subject.countryName).filter { it.isNotBlank() }.joinToString(" \u00b7 "),
                        fontSize = 13.sp, color = pickTextColor(),
                    )
                    if (detail.isSeries) Text("${maxOf(detail.totalEpisodes, episodes.size)} \u00e9pisodes", fontSize = 13.sp)
                    if (languages.isNotEmpty()) Text(languages.joinToString(", "), fontSize = 13.sp, color = pickTextColor())
                }
            }
            if (subject.description.isNotBlank()) {
                val expanded = isDescriptionExpanded.value
                Text(subject.description, maxLines = if (expanded) Int.MAX_VALUE else 3)
                TextButton(onClick = { isDescriptionExpanded.value = !expanded }) { Text(if (expanded) "Moins" else "Plus") }
            }
            Row {
                TextButton(onClick = { isFavorite.value = !isFavorite.value }) {
                    Text(if (isFavorite.value) "\u2605 Favori" else "\u2606 Ajouter aux favoris")
                }
                if (isOpeningPlayer.value) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                } else {
                    TextButton(onClick = {
                        ScrollHolder(navController, coroutineScope, defaultSourceName, playerProgress, playingItem, playbackPosition,
                            isPlayerVisible, isFullscreen, resumePosition, playingSubject, selectedSeason, actions, sectionType,
                            errorMessage, isOpeningPlayer, 0)(subject)
                    }) { Text("\u25b6  Lire maintenant") }
                }
            }
            errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
