package com.dorletia.madaflixapp.moviebox

import app.support2.CategoryHeroBoxContent
import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download2.DownloadHelper
import app.series.SeriesViewModel
import app.support2.CategoryCardContent
import app.support2.CategoryClickAction
import app.support2.CategoryItemLambda
import app.support2.ActionHandler
import app.support2.SeriesNoticeCard
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * The "videos" route: the series chosen in [categoryState]. Opening it loads, side by side, the
 * episodes, the series notices and the user's like and favourite (SeriesViewModel through
 * CategoryClickAction). It shows the series card (CategoryCardContent: watch the first episode,
 * like), the favourite button, the notices (SeriesNoticeCard) and the episodes
 * (CategoryItemLambda); an episode tap plays it through the player route in [route], the route
 * left kept in [playerRoute].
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
        val scope = rememberCoroutineScope()
        val play = remember(route, playerRoute) { ActionHandler(context, route, playerRoute, 1) }
        val pressed = remember { p0.v0_2(mutableStateOf(false)) }
        val pressScale = animateFloatAsState(if (pressed.value == true) 0.92f else 1f)
        // Opening a series (or another one) refreshes it; a refresh already running is not doubled.
        LaunchedEffect(category.id) { CategoryClickAction(viewModel, category, 0).invoke() }
        // Coming back to the screen refreshes the series quietly: the first commit's MovieBoxLambda3 kind 5
        // (its lifecycle observer, removed when the screen leaves).
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
        androidx.compose.runtime.DisposableEffect(lifecycleOwner, category.id) {
            MovieBoxLambda3(lifecycleOwner, viewModel, category, 5).invoke(this) as androidx.compose.runtime.DisposableEffectResult
        }

        val current = state.currentCategoryId == category.id
        val episodes = if (current) state.items else emptyList()
        val status = state.status.takeIf { current && it.categoryId.ifBlank { category.id } == category.id }
            ?: com.dorletia.madaflixapp.data.CategoryEngagementStatus(categoryId = category.id)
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
            item("category_hero_${category.id}") {
                // The first commit's hero card (CategoryHeroBoxContent: the sized image requests and the card around CategoryCardContent).
                BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    CategoryHeroBoxContent(
                        category, { episodes.firstOrNull()?.let(play) }, false, status, scope, { viewModel.toggleLike(category.id) },
                        pressScale, pressed,
                    ).invoke(this)
                }
            }
            state.message?.takeIf { current }?.let { message ->
                item("category_engagement_error_${category.id}") {
                    Text(message, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                }
            }
            if (current) {
                items(state.notices.size, { "notice_" + state.notices[it].id.ifBlank { it.toString() } }) { index ->
                    Column(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) { noticeCard(state.notices[index]).run { Content() } }
                }
            }
            when {
                current && state.loaded && !state.loading && state.error != null && episodes.isEmpty() -> item("episodes_error") {
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(state.error.orEmpty(), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                        TextButton({ CategoryClickAction(viewModel, category, 0).invoke() }) { Text("Réessayer") }
                    }
                }
                // Placeholder rows while the series loads.
                !current || state.loading || !state.loaded -> items(4, { "episode_placeholder_$it" }) {
                    app.ui2.AppUiHelpers.SkeletonRow(Modifier.width(112.dp).height(64.dp).clip(RoundedCornerShape(10.dp)), .7f, .5f)
                }
                else -> {
                    item("episodes_title_${category.id}") {
                        Text(
                            "Épisodes (${episodes.size})", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        )
                    }
                    if (episodes.isEmpty()) {
                        item("episodes_empty") { app.ui2.AppUiHelpers.EmptyState("Aucun épisode pour le moment.") }
                    } else {
                        val rows = CategoryItemLambda(episodes, play, category, downloads.associateBy { it.videoId })
                        items(episodes.size, { "episode_" + episodes[it].id.ifBlank { it.toString() } }) { index ->
                            rows.invoke(x.b_2(this), index, p0.q_2(currentComposer), 0)
                        }
                    }
                }
            }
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
