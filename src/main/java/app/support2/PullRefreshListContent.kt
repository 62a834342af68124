/*
 * Renders the home feed as a full-size lazy column that scrolls with the caller's LazyListState.
 * The list items come from SectionContentBuilder, which receives the refresh flag, series data,
 * sections, featured video, category results and click callbacks. menuTargetState is a shared
 * mutable holder that the builder's items can read or set.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.series.SpecialHomeUiState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel

@Composable
private fun PullRefreshListContent(
    pullRefreshState: LazyListState,
    isRefreshing: Boolean,
    selectedCategory: AppCategory?,
    featured: VideoModel?,
    sections: List<SectionUi>,
    onHeroClick: () -> Unit,
    onHorizontalCategoryBrowse: (AppCategory) -> Unit,
    seriesData: SpecialHomeUiState?,
    onToggleSeriesSearch: () -> Unit,
    isTablet: Boolean,
    categoryResults: List<VideoModel>,
    onHomeVideoClick: (VideoModel) -> Unit,
    menuTargetState: MutableState<VideoModel?>
) {
    // The builder result is passed directly as the LazyListScope content. Its arguments are
    // positional, and onHeroClick and onToggleSeriesSearch are both () -> Unit, so swapping them
    // compiles silently.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = pullRefreshState,
        verticalArrangement = Arrangement.spacedBy( 14.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 116.dp),
        content = SectionContentBuilder(isRefreshing, seriesData, sections, isTablet, featured, categoryResults, selectedCategory, onHeroClick, onHorizontalCategoryBrowse, menuTargetState, onToggleSeriesSearch, onHomeVideoClick) )
}
