/*
 * Draws an "Audio / Dubs" heading and, below it, a horizontal row of dub choices. The row is built
 * from the item state, the chosen track name, the selection callback and the variant index.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

internal class AudioDubsItemLambda(
    private val viewState: MovieBoxItem,
    private val trackName: String,
    private val onSelect: (String) -> Unit,
    private val variantIndex: Int
) {
    @Composable
    operator fun invoke(realContent: LazyItemScope) {
        titleText("Audio / Dubs")

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(viewState, trackName, onSelect, variantIndex) {
                // The builder is remembered on all four inputs. It is rebuilt only when one of
                // them changes, not on every recomposition.
                LazyRowItems(viewState, trackName, onSelect, variantIndex)
            }.let { rowItems -> { rowItems(x.g_2(this)) } }
        )
    }
}
