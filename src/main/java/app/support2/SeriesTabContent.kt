package app.support2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.series.CategoriesViewModel
import app.series.setQuery
import app.series.setSortMode
import app.series.uiState
import app.series.visibleCategories
import app.tasks.coroutines.FetchEpisodesAction
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload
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
    val onThread: (Any?) -> Unit = {},
    val onContactAdmin: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One list per signed-in account: the next account gets its own, loaded for it.
        val viewModel = viewModel(key = "categories:" + CategoriesViewModel.currentUserId()) { CategoriesViewModel() }
        val state by viewModel.uiState.collectAsState()
        val openSeries = com.dorletia.madaflixapp.moviebox.UiStateUpdater2(12, categoryState, route)
        val open: (Any?) -> Any? = com.dorletia.madaflixapp.moviebox.MovieBoxEffectLambda(viewModel, 3, openSeries)
        val visible = state.visibleCategories()
        val listState = rememberLazyListState()
        val accessSheet = remember { p0.v0_2(mutableStateOf(false)) }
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
            // The list: the member's access-request card, placeholders until the load
            // ends, the error with « Réessayer », the highlights, the shelf of the series seen lately, the
            // series two by two.
            CatalogLazyListContent(
                // While searching, only the matching series (no highlights).
                AppSession.user(), visible, if (state.query.isBlank()) state.categoryHighlights else CategoryHighlightsPayload(), visible.chunked(2), accessSheet,
                p0.v0_2(mutableStateOf(state)), viewModel, open, { onContactAdmin() }, { url -> openLink(url as String) },
                visible.filter { it.id in state.recentCategoryIds },
            ).invoke(x.g_2(this))
        }
        if (accessSheet.value == true) SeriesAccessSheet({ accessSheet.value = false }) { onThread(it) }
    }

    private fun openLink(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this address.
        }
    }
}
