package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download2.DownloadHelper
import app.series.ItemComparator
import app.series.SeriesViewModel
import app.support2.CategoryClickAction
import app.support2.CategoryScreenLambda
import app.support2.ActionHandler
import app.support2.SeriesNoticeCard
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * The "videos" route: the series chosen in [categoryState]. Opening it loads, side by side, the
 * episodes, the series notices and the user's like and favourite (SeriesViewModel through
 * CategoryClickAction). Under its bar (back, the favourite) CategoryScreenLambda kind 3
 * draws the series: the hero (ComposeItemRenderer kind 4: watch, like), the notices (SeriesNoticeCard)
 * and the episodes (CategoryItemLambda); an episode tap plays it through the player route in [route], the
 * route left kept in [playerRoute].
 */
class VideosContent(
    val route: p0.v0_2,
    val context: Context,
    val playerRoute: p0.v0_2,
    val categoryState: p0.v0_2,
    val modeState: p0.v0_2,
    val bannerState: p0.v0_2,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val category = categoryState.value as? AppCategory ?: return
        val viewModel = viewModel(key = "series:" + app.series.CategoriesViewModel.currentUserId()) { SeriesViewModel() }
        val state by viewModel.observableState.collectAsState()
        val downloads by DownloadHelper.downloads.collectAsState()
        val play = remember(route, playerRoute) { ActionHandler(context, route, playerRoute, 1) }
        // Opening a series (or another one) refreshes it, then coming back to the screen refreshes it quietly:
        // MovieBoxLambda3 kind 5 (its lifecycle observer, removed when the screen leaves).
        // The observer's first resume comes at once, while the opening's refresh runs, so it is dropped. Another
        // series' episodes held are not shown meanwhile: the state starts from this one, loading.
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
        androidx.compose.runtime.DisposableEffect(lifecycleOwner, category.id) {
            val held = viewModel.uiState.value
            if (held.currentCategoryId != category.id) viewModel.uiState.value = ItemComparator(true, false, category.id).copy(episodeOrder = held.episodeOrder)
            CategoryClickAction(viewModel, category, 0).invoke()
            MovieBoxLambda3(lifecycleOwner, viewModel, category, 5).invoke(this) as androidx.compose.runtime.DisposableEffectResult
        }

        val current = state.currentCategoryId == category.id
        val episodes = if (current) state.items else emptyList()
        val status = state.status.takeIf { current && it.categoryId.ifBlank { category.id } == category.id }
            ?: com.dorletia.madaflixapp.data.CategoryEngagementStatus(categoryId = category.id)
        // The series' state as the list reads it; another series' state still held shows as loading.
        val seriesState = remember { p0.v0_2(mutableStateOf<Any?>(null)) }
        seriesState.value = if (current) state else ItemComparator(true, false, category.id)
        LazyColumn(Modifier.fillMaxSize()) {
            item("videos_top_bar") {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ route.value = "main" }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
                    Spacer(Modifier.weight(1f))
                    IconButton({ viewModel.toggleFavorite(category.id) }) {
                        Icon(
                            if (status.favorite) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                            if (status.favorite) "Retirer des favoris" else "Ajouter aux favoris",
                        )
                    }
                }
            }
            // The series list (CategoryScreenLambda kind 3): the hero, the engagement error, the
            // notices, « Épisodes », the episodes' error with « Réessayer », the empty row or the episodes.
            CategoryScreenLambda(category, episodes, viewModel, seriesState, play, downloads.associateBy { it.videoId }).invoke(x.g_2(this))
        }
    }
}

/** A notice as the series screen shows it: blue for information, amber for a warning. */
internal fun noticeCard(notice: SeriesNotice): SeriesNoticeCard {
    val warning = notice.level.equals("warning", ignoreCase = true) || notice.level.equals("important", ignoreCase = true)
    val accent = if (warning) Color(0xFFFFB74D) else Color(0xFF64B5F6)
    return SeriesNoticeCard(
        accent.copy(alpha = 0.16f), accent.copy(alpha = 0.04f), accent, accent.copy(alpha = 0.14f), accent.copy(alpha = 0.4f),
        if (warning) Icons.Filled.Warning else Icons.Filled.Info, notice, Color.White, Color.White.copy(alpha = 0.86f),
        accent.copy(alpha = 0.12f), Color.White.copy(alpha = 0.6f), if (warning) "Important" else "Info",
    )
}
