package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The tap on an item of a subject screen's list (SectionRowContent: [kind] 1 a single item, 0 an
 * item of a grid row): the tapped subject becomes the playing one, from its start, and the player
 * opens over the list.
 */
class ScrollHolder(
    @JvmField val navController: o4.l_2,
    @JvmField val scope: CoroutineScope,
    @JvmField val sourceName: MutableState<String>,
    @JvmField val progress: p0.a1_2,
    @JvmField val playingItem: MutableState<MovieBoxItem?>,
    @JvmField val position: p0.z0_2,
    @JvmField val isPlayerVisible: MutableState<Boolean>,
    @JvmField val isFullscreen: MutableState<Boolean>,
    @JvmField val resumePosition: p0.z0_2,
    @JvmField val playingSubject: MutableState<MovieBoxSubject?>,
    @JvmField val selectedSeason: MutableState<String?>,
    @JvmField val actions: MovieBoxActions,
    @JvmField val sectionType: String,
    @JvmField val errorMessage: MutableState<String?>,
    @JvmField val isOpeningPlayer: MutableState<Boolean>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val subject = item as? MovieBoxItem ?: return
        isOpeningPlayer.value = true
        errorMessage.value = null
        playingItem.value = subject
        playingSubject.value = subject
        selectedSeason.value = null
        progress.longValue = 0L
        position.intValue = 0
        resumePosition.intValue = 0
        isFullscreen.value = false
        isPlayerVisible.value = true
        isOpeningPlayer.value = false
    }
}
