/*
 * Draws one subtitle chip in a lazy list. The chip is marked selected when the track's lan equals
 * selectedKey, and a tap passes that track to onSelect.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SelectableItemContent(
    private val items: List<MovieBoxSubtitle>,
    private val selectedKey: String,
    private val onSelect: (MovieBoxSubtitle) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // An index outside items throws here.
        val track = items[index]
        val label = getTrackLabel(track)
        val selected = track.lan == selectedKey
        SelectableChip(label = label, selected = selected, onClick = { onSelect(track) })
    }
}
