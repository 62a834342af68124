/*
 * Shows the catalogue highlights screen as a full-size lazy column inside a Box. The object holds
 * the scroll state, user, shared mutable states, view model, data lists and click callbacks.
 * Content builds the list body through CatalogLazyListContent and rebuilds it only when one of
 * those inputs changes.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.series.CategoriesViewModel
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload
import com.dorletia.madaflixapp.data.ZentetiaUser

class HighlightsRefreshContent(
    val listState: LazyListState,
    val user: ZentetiaUser,
    val highlightsState: MutableState<*>,
    val selectedState: MutableState<*>,
    val viewModel: CategoriesViewModel,
    val editorialSeries: List<*>,
    val highlights: CategoryHighlightsPayload,
    val onHighlightClick: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val heroItems: List<*>,
    val refreshState: List<*>
) {
    @Composable
    public fun BoxScope.Content() {
        // The bottom padding of 112dp leaves extra space after the last item, against 10dp at the
        // top and 14dp at the sides.
        val contentPadding = PaddingValues(
            start = 14.dp,
            top = 10.dp,
            end = 14.dp,
            bottom = 112.dp
        )
        val spacing = Arrangement.spacedBy(14.dp)
        // Every field except listState is a remember key, so the list body from
        // CatalogLazyListContent is reused across recompositions until one of those inputs changes
        // by equals.
        val value = remember(
            user,
            highlightsState,
            selectedState,
            viewModel,
            editorialSeries,
            highlights,
            onHighlightClick,
            onRetry,
            onItemClick,
            heroItems,
            refreshState
        ) {
            // Arguments go in a different order from the fields: refreshState comes fourth, right
            // after highlights.
            CatalogLazyListContent(
                user,
                editorialSeries,
                highlights,
                refreshState,
                highlightsState,
                selectedState,
                viewModel,
                onHighlightClick,
                onRetry,
                onItemClick,
                heroItems
            )
        }
        // The remembered value is cast to the LazyListScope builder lambda that LazyColumn
        // expects, and listState is passed separately so the scroll position is kept when the body
        // is rebuilt.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = spacing,
            content = value as LazyListScope.() -> Unit
        )
        return
    }
}
