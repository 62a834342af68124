/*
 * Renders one index of the similar-items list, either as a single EpisodeCard or as a row through
 * EpisodeList, chosen by [mode]. Both branches resolve the same source name, section title and
 * current downloads. They then build a click handler (ScrollHolder) and an update handler
 * (ResultUpdater) inside remember, so both survive recomposition. The branches differ only in the
 * item cast, the constants passed to those two handlers, and the card composable.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * Content of one entry of the item list. With [mode] 0 each entry is a single [MovieBoxItem],
 * otherwise each entry is a row of items.
 */
class SectionRowContent(
    val items: List<*>,
    val section: MovieBoxSection,
    val sectionType: String,
    val navController: o4.l_2,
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
    val subject: MovieBoxSubject,
    val downloads: State<List<*>>,
    val errorMessage: MutableState<String?>,
    val isOpeningPlayer: MutableState<Boolean>,
    val pendingSubjectId: MutableState<String?>,
    val mode: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // [mode] is fixed per instance. Any value other than 0 takes the row branch, so [items]
        // must then hold lists.
        when (mode) {
            0 -> {
                // Throws ClassCastException if the entry is not a MovieBoxItem, for example when
                // rows are passed with mode 0.
                val item = items[index] as MovieBoxItem
                // The section's "P" value wins over the default source name.
                val sourceName = d.l_2.j(section.params, "P") ?: defaultSourceName.value
                val title = section.title
                // Reading downloads.value inside the composable subscribes this cell to it, so the
                // card recomposes when the download list changes.
                val downloadList = downloads.value
                // The handler is rebuilt only when one of the listed keys changes. errorMessage
                // and isOpeningPlayer are captured but are not keys, so the instances seen at the
                // first build stay in use.
                val onItemClick = remember(
                    navController, defaultSourceName, playerProgress, playingItem, playbackPosition,
                    isPlayerVisible, isFullscreen, resumePosition, playingSubject, selectedSeason,
                    coroutineScope, actions, sectionType,
                ) {
                    ScrollHolder(
                        navController, coroutineScope, defaultSourceName, playerProgress, playingItem,
                        playbackPosition, isPlayerVisible, isFullscreen, resumePosition, playingSubject,
                        selectedSeason, actions, sectionType, errorMessage, isOpeningPlayer, 1,
                    )
                }
                // Keyed on sectionType and subject only, so a new pendingSubjectId holder passed
                // in later is not picked up until one of those keys changes.
                val onItemUpdate = remember(sectionType, subject) {
                    ResultUpdater(sectionType, subject, pendingSubjectId, 3)
                }
                EpisodeCard(item, sourceName, title, downloadList, sectionType, onItemClick, onItemUpdate)
            }
            else -> {
                // In the row branch, the index is also passed to EpisodeList along with the row's
                // items.
                val row = items[index] as List<*>
                val sourceName = d.l_2.j(section.params, "P") ?: defaultSourceName.value
                val title = section.title
                val downloadList = downloads.value
                val onItemClick = remember(
                    navController, defaultSourceName, playerProgress, playingItem, playbackPosition,
                    isPlayerVisible, isFullscreen, resumePosition, playingSubject, selectedSeason,
                    coroutineScope, actions, sectionType,
                ) {
                    ScrollHolder(
                        navController, coroutineScope, defaultSourceName, playerProgress, playingItem,
                        playbackPosition, isPlayerVisible, isFullscreen, resumePosition, playingSubject,
                        selectedSeason, actions, sectionType, errorMessage, isOpeningPlayer, 0,
                    )
                }
                val onItemUpdate = remember(sectionType, subject) {
                    ResultUpdater(sectionType, subject, pendingSubjectId, 2)
                }
                EpisodeList(row, index, sourceName, title, downloadList, sectionType, onItemClick, onItemUpdate)
            }
        }
    }
}
