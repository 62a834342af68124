package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.series.CategoriesViewModel
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload
import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * CatalogLazyListContent in the form HighlightsRefreshContent builds it (its two states as plain
 * MutableStates) and hands LazyColumn: a list content that gives it the lazy list's scope.
 */
@Suppress("UNCHECKED_CAST")
fun CatalogLazyListContent(
    user: ZentetiaUser?, series: List<*>, highlights: CategoryHighlightsPayload, items: List<*>,
    accessRequestState: MutableState<*>, catalogState: MutableState<*>, viewModel: CategoriesViewModel,
    onHighlightClick: (Any?) -> Unit, onRetry: () -> Unit, onItemClick: (Any?) -> Unit, editorialSeries: List<*>,
): LazyListScope.() -> Unit {
    val content = CatalogLazyListContent(user, series, highlights, items, p0.v0_2(accessRequestState as MutableState<Any?>),
        p0.v0_2(catalogState as MutableState<Any?>), catalogViewModel = viewModel, onHighlightClick = onHighlightClick,
        onRetry = onRetry, onItemClick = onItemClick, editorialSeries = editorialSeries)
    return { content(x.g_2(this)) }
}
