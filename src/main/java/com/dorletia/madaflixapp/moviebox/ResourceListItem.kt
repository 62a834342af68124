/*
 * Renders one lazy-list item for a details screen: a header row, then, for series only, a
 * horizontal row and an action button. The header's left side shows a seasons header with an
 * episode count for series, or a quality section with a resource count otherwise, and its right
 * side shows a resolution selector. Several MutableState holders from the caller (selected
 * resolution, query, selected resource) are handed to helper objects, which read and write them.
 * Those objects are memoized with remember, so a helper keeps the states it was first built with
 * until one of its keys changes.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Captures the details bundle, list state and shared states so an instance can be invoked with a
 * LazyItemScope receiver and emit the item's content.
 */
internal class ResourceListItem(
    private val state: MovieBoxDetailsBundle,
    private val listState: x.s_2,
    private val searchHistory: List<*>,
    private val suggestions: List<*>,
    private val selectedResolution: MutableState<String>,
    private val searchQuery: MutableState<*>,
    private val onQueryChange: MutableState<*>,
    private val keyword: String,
    private val selectedResource: MovieBoxItem,
    private val resourceItems: List<MovieBoxEpisodeGroup>,
    private val onResourceSelected: MutableState<*>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                if (state.isSeries) {
                    // The count is the largest of the reported total and the per-season sum,
                    // raised to at least the number of suggestions. For example, a total of 10
                    // with seasons of 4 and 5 gives 10, and 12 suggestions would raise it to 12.
                    val totalEpisodes = maxOf(
                        state.totalEpisodes,
                        state.seasons.sumOf { it.episodeCount }
                    ).coerceAtLeast(suggestions.size)
                    seasonsHeader(totalEpisodes = totalEpisodes)
                } else {
                    // Takes the larger of the number of resolution labels and the number of
                    // resources. For example, 3 labels and 5 resources show 5.
                    val totalResources = maxOf(
                        state.availableResolutions.size,
                        state.resources.size
                    )
                    QualitySection(movieQuality = totalResources)
                }
            }
            val activeResolution = selectedResolution.value
            // With no known resolutions the selector still gets a single "360P" option, so it is
            // never handed an empty list.
            val resolutionOptions = state.availableResolutions.ifEmpty {
                listOf("360P")
            }
            // This remember has no keys, so the updater is built once and keeps the first
            // selectedResolution state even if a different one is passed later.
            val onResolutionSelected = remember { StateUpdater(2, selectedResolution) }
            drawLanguageSelector(
                onResolutionSelected,
                activeResolution,
                resolutionOptions
            )
        }
        if (state.isSeries) {
            // The row content is rebuilt only when searchHistory changes by equality. A new
            // searchQuery or onQueryChange state alone is not picked up.
            val rowContent = remember(searchHistory) {
                ResourceRowContent(searchHistory, searchQuery, onQueryChange, 1)
            }
            LazyRow(
                state = listState.real,
                contentPadding = PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = rowContent
            )
        }
        // This second series check places the action button below the horizontal row within the
        // same item.
        if (state.isSeries) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 6.dp,
                    bottom = 6.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keyed on keyword, the selected resource and the groups. searchQuery and
                // onResourceSelected are not keys, so the loader keeps the states it first
                // received.
                val onClick = remember(keyword, selectedResource, resourceItems) {
                    MovieListLoader(
                        keyword,
                        selectedResource,
                        resourceItems,
                        searchQuery,
                        onResourceSelected,
                        1
                    )
                }
                // The button is enabled only when at least one group holds a resource. An empty
                // resourceItems list or all-empty groups disable it.
                Button(
                    onClick = { onClick.invoke() },
                    enabled = resourceItems.any { group ->
                        group.resources.isNotEmpty()
                    },
                    shape = RoundedCornerShape(16.dp),
                    content = ResourceButtonLabel(1, searchQuery)
                )
            }
        }
    }

}
