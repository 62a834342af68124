package app.support2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.series.CategoriesViewModel
import app.series.openCategory
import app.series.setQuery
import app.series.setSortMode
import app.series.uiState
import app.series.visibleCategories
import app.tasks.coroutines.FetchEpisodesAction
import app.ui2.AppUiHelpers
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.moviebox.MovieBoxClient

/**
 * The Séries tab: the user's series (CategoriesViewModel: the cached list at once, then the
 * server's, only the series the account allows unless it is the king's), the highlights of new
 * episodes (CategoryHighlightsLambda), a search field and the saved order. A tap records the visit
 * and opens the series: [categoryState] gets it and [route] goes to "videos". « Catégories Adult »
 * goes to "adult_categories". While loading fails, the list is fetched again every five minutes
 * (FetchEpisodesAction.pollSessionRefresh).
 * [onContactAdmin] is the highlights promo's "write to my administrator" button.
 */
class SeriesTabContent(
    val route: p0.v0_2,
    val context: Context,
    val categoryState: p0.v0_2,
    val onContactAdmin: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One list per signed-in account: the next account gets its own, loaded for it.
        val viewModel = viewModel(key = "categories:" + CategoriesViewModel.currentUserId()) { CategoriesViewModel() }
        val state by viewModel.uiState.collectAsState()
        val openSeries = com.dorletia.madaflixapp.moviebox.UiStateUpdater2(12, categoryState, route)
        val open: (Any?) -> Any? = { category -> viewModel.openCategory(category as AppCategory, openSeries) }
        val visible = state.visibleCategories()
        val listState = rememberLazyListState()
        val polls = remember(context) { FetchEpisodesAction(MovieBoxClient(context)) }
        // While the list shows an error, it is fetched again every five minutes.
        LaunchedEffect(state.error) { polls.pollSessionRefresh(this, state.error.orEmpty(), x.s_2(listState), viewModel) }
        LazyColumn(
            Modifier.fillMaxSize(),
            listState,
            contentPadding = PaddingValues(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 112.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item("series_header") {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("Séries", Modifier.weight(1f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    // The special categories, left out of this list: their route asks for the age once.
                    TextButton({ route.value = "adult_categories" }) { Text("Catégories Adult") }
                    IconButton({ viewModel.refresh(false) }) { Icon(Icons.Filled.Refresh, "Actualiser") }
                }
            }
            item("series_search") {
                OutlinedTextField(
                    state.query, { viewModel.setQuery(it) }, Modifier.fillMaxWidth(),
                    label = { ScreenContent(7)() }, leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true,
                )
            }
            item("series_sort") {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("recent" to "Récents", "a_z" to "A → Z", "z_a" to "Z → A").forEach { (mode, label) ->
                        FilterChip(state.sortMode == mode, { viewModel.setSortMode(mode) }, { Text(label) })
                    }
                }
            }
            when {
                // Placeholder rows until the first load ends (the cached list shows at once).
                !state.initialLoadComplete && state.categories.isEmpty() -> items(5, { "series_placeholder_$it" }) {
                    AppUiHelpers.SkeletonRow(Modifier.width(64.dp).height(92.dp).clip(RoundedCornerShape(12.dp)), .6f, .8f, Modifier)
                }
                state.error != null && state.categories.isEmpty() -> item("catalog_error") {
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(state.error.orEmpty(), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                        Spacer(Modifier.height(8.dp))
                        Button({ viewModel.refresh(false) }) { DialogButtonsLambda(15).invoke(this) }
                    }
                }
                else -> {
                    if (state.query.isBlank() && state.categoryHighlights.highlights.isNotEmpty()) {
                        item("category_highlights") {
                            CategoryHighlightsLambda(
                                state.categoryHighlights,
                                { category: Any? -> open(category) },
                                { onContactAdmin() },
                                { url: Any? -> openLink(url as String) },
                                0, 0,
                            ).invoke(p0.q_2(currentComposer), 0)
                        }
                    }
                    if (visible.isEmpty()) {
                        item("catalog_empty") {
                            AppUiHelpers.EmptyState(
                                if (state.query.isBlank()) "Aucune série disponible pour votre compte." else "Aucune série ne correspond à votre recherche.",
                            )
                        }
                    }
                    items(visible.size, { "series_" + visible[it].id }) { index ->
                        val category = visible[index]
                        CategoryRow(category, category.id in state.recentCategoryIds) { open(category) }
                    }
                }
            }
        }
    }

    /** One series: its portrait image, title and description; a visited one says so. */
    @Composable
    private fun CategoryRow(category: AppCategory, visited: Boolean, onClick: () -> Unit) {
        Surface(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(category.thumbnailUrl, category.displayTitle, Modifier.width(64.dp).height(92.dp).clip(RoundedCornerShape(12.dp)), ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(category.displayTitle, fontWeight = FontWeight.Bold, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (category.editorialSynopsis.isNotBlank()) {
                        Text(category.editorialSynopsis, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    if (visited) Text("Vu récemment", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }

    private fun openLink(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
