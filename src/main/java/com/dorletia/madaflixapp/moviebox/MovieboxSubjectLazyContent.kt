/*
 * Fills the subject screen's lazy column by appending items in a fixed order: the player header,
 * audio dubs when the subject has any, the episode block, then the similar-items area. The many
 * state holders are only forwarded to the header, episode and row builders, so those parts read
 * and write the same playback, season and error state. Only the similar-items area branches: a
 * loading item, an empty message, or a one- or two-column list with an optional loading-more
 * footer.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the lazy column of the subject screen: header, dubs, episodes and the item list
 * with its loading, empty and loading-more states.
 */
class MovieboxLazyContent(
    val subject: MovieBoxSubject,
    val similarItems: List<MovieBoxItem>,
    val gridLayout: ToggleOption,
    val paging: ToggleOption,
    val detail: SubjectDetail,
    val section: MovieBoxSection,
    val selectedTab: Int,
    val headerTitle: String,
    val onBack: () -> Unit,
    val navController: o4.l_2,
    val episodes: List<*>,
    val sources: List<*>,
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
    val onDubSelected: (String) -> Unit,
    val seasons: List<*>,
    val listState: x.s_2,
    val layoutState: MutableState<Boolean>,
    val seasonEpisodes: List<*>,
    val isLoadingSimilar: MutableState<Boolean>,
    val isSimilarLoaded: MutableState<Boolean>,
    val downloads: State<List<*>>,
    val pendingSubjectId: MutableState<String?>,
    val isLoadingMore: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    // Called with the LazyListScope receiver each time the list content is rebuilt. Items are
    // appended in call order, which is also their on-screen order.
    override fun invoke(scope: LazyListScope) {
        val header = MovieBoxSubjectPlayerItem(
            detail, section, selectedTab, subject, headerTitle, onBack, navController, episodes, sources,
            paging, defaultSourceName, playerProgress, playingItem, playbackPosition, isPlayerVisible,
            isFullscreen, resumePosition, playingSubject, selectedSeason, coroutineScope, actions,
            sectionType, languages, isDescriptionExpanded, isFavorite, errorMessage, isOpeningPlayer,
        )
        scope.item { header(this) }
        // A subject without dubs gets no item at all, so the episode block follows the header
        // directly.
        if (subject.dubs.isNotEmpty()) {
            val dubsItem = AudioDubsItemLambda(subject, sectionType, onDubSelected, 1)
            scope.item { dubsItem(this) }
        }
        val episodesItem = EpisodeListItem(
            gridLayout, seasons, listState, layoutState, paging, navController, section, subject,
            defaultSourceName, playerProgress, playingItem, playbackPosition, isPlayerVisible,
            isFullscreen, resumePosition, playingSubject, selectedSeason, coroutineScope, actions,
            sectionType, seasonEpisodes, errorMessage, isOpeningPlayer,
        )
        scope.item { episodesItem(this) }
        // While similar items load, only the loading item is added, and the grid, the list and the
        // loading-more footer are all skipped.
        if (isLoadingSimilar.value) {
            scope.item(content = MovieBoxComposableSingletons.loadingItem)
        } else {
            val loaded = isSimilarLoaded.value
            // The empty message needs both a finished load and no items. An empty list that is not
            // yet marked loaded falls through and yields zero item rows, plus the grid header when
            // grid layout is on.
            if (loaded && similarItems.isEmpty()) {
                scope.item(content = MovieBoxComposableSingletons.emptyItem)
            } else {
                if (gridLayout.enabled) {
                    val gridHeader = SimilarGridHeader(similarItems, layoutState, 1)
                    scope.item { gridHeader(this) }
                    // Grid layout shows the items in rows of two.
                    val rows = similarItems.chunked(2)
                    val rowKey = GridRowKey(1, layoutState, defaultSourceName)
                    // The trailing 1 sends SectionRowContent down its row branch, which matches
                    // the chunked list it receives.
                    val rowContent = SectionRowContent(
                        rows, section, sectionType, navController, defaultSourceName, playerProgress,
                        playingItem, playbackPosition, isPlayerVisible, isFullscreen, resumePosition,
                        playingSubject, selectedSeason, coroutineScope, actions, subject, downloads,
                        errorMessage, isOpeningPlayer, pendingSubjectId, 1,
                    )
                    // For example, 5 similar items chunk into rows of sizes 2, 2 and 1, so
                    // rows.size is 3 and index 2 renders a one-item row.
                    scope.items(rows.size, b2.b1_2(rowKey, 16, rows), GridRowContentType(rows, 1)) { index ->
                        rowContent(this, index)
                    }
                } else {
                    val itemContent = SectionRowContent(
                        similarItems, section, sectionType, navController, defaultSourceName, playerProgress,
                        playingItem, playbackPosition, isPlayerVisible, isFullscreen, resumePosition,
                        playingSubject, selectedSeason, coroutineScope, actions, subject, downloads,
                        errorMessage, isOpeningPlayer, pendingSubjectId, 0,
                    )
                    // In list layout, a null key makes Compose key each item by position, and
                    // MovieboxItemKeys in mode 6 returns a null content type for every index. Mode
                    // 0 makes SectionRowContent cast each entry to a single MovieBoxItem.
                    scope.items(similarItems.size, null, MovieboxItemKeys(6, similarItems)) { index ->
                        itemContent(this, index)
                    }
                }
                // The footer sits inside the non-empty branch. It needs both loading-more and
                // paging on, and it never appears beside the loading item or the empty message.
                if (isLoadingMore.value && paging.enabled) {
                    scope.item(content = MovieBoxComposableSingletons.loadingMoreItem)
                }
            }
        }
    }
}
