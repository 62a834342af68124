/*
 * Fills a lazy list scope with the series catalog screen, choosing items from the user's role and
 * the current CategoriesUiState. Members first get an access-request card. After that come one of
 * three outcomes: five loading placeholders, a single error or empty item, or the full list. The
 * full list holds highlights, an editorial shelf with a title, and one row per element of items.
 * Single items go through scope.f with fixed string keys and content types, while the rows and
 * placeholders go through scope.g with a count.
 */
package app.support2

import app.series.CategoriesUiState
import app.series.CategoriesViewModel
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload
import com.dorletia.madaflixapp.data.ItemKeyLambda
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.CatalogSectionContent
import com.dorletia.madaflixapp.moviebox.CategoryRowContent
import com.dorletia.madaflixapp.moviebox.ItemContentTypeLambda
import com.dorletia.madaflixapp.moviebox.StateSlotContent

import java.util.Locale

class CatalogLazyListContent(
    @JvmField val user: ZentetiaUser?,
    @JvmField val series: List<Any?>,
    @JvmField val highlights: CategoryHighlightsPayload,
    @JvmField val items: List<Any?>,
    @JvmField val accessRequestState: p0.v0_2,
    @JvmField val catalogState: p0.v0_2,
    @JvmField val catalogViewModel: CategoriesViewModel,
    @JvmField val onHighlightClick: (Any?) -> Any?,
    @JvmField val onRetry: () -> Any?,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val editorialSeries: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as x.g_2
        val user = this.user
        val role: String? = user?.role
        val roleText = role ?: ""
        // A null user or null role becomes "", so only a role equal to "member" ignoring case,
        // such as "Member", gets the card. Locale.US keeps the lowercase comparison independent of
        // the device locale.
        if (roleText.lowercase(Locale.US) == "member") {
            val accessRequestCard = StateSlotContent(22, accessRequestState)
            scope.f("series_access_request_card", "series_access_request", x0.a_2(accessRequestCard, true, 1000721284))
        }
        val state = this.catalogState
        // Real content appears only when loading is false and initialLoadComplete is true. Every
        // other combination falls to the placeholder branch, including a finished load still
        // flagged incomplete.
        if (!(state.value as CategoriesUiState).loading && (state.value as CategoriesUiState).initialLoadComplete) {
            // The error item replaces the list only when there are no categories. An error
            // alongside existing categories still builds the normal list.
            if ((state.value as CategoriesUiState).error != null && (state.value as CategoriesUiState).categories.isEmpty()) {
                val errorContent = CatalogSectionContent(catalogViewModel, 13, state)
                scope.f("catalog_error", "catalog_error", x0.a_2(errorContent, true, -731687414))
            } else {
                val series = this.series
                // Emptiness is judged on series, but the rows below come from items.
                if (series.isEmpty()) {
                    scope.f("catalog_empty", "catalog_empty", if ((state.value as CategoriesUiState).query.isBlank()) ComposableLambdas.emptyCatalog else ComposableLambdas.noSearchResults)
                } else {
                    val highlights = this.highlights
                    val noHighlights = highlights.highlights.isEmpty()
                    val onHighlightClick = this.onHighlightClick
                    if (!noHighlights) {
                        val highlightsContent = CategoryItemRenderer(highlights, onHighlightClick, onRetry, onItemClick)
                        scope.f("category_highlights", "category_highlights", x0.a_2(highlightsContent, true, -1494940795))
                    }
                    // The shelf and title need a blank query and at least three series. With 2
                    // series or any search text, both are left out.
                    if ((state.value as CategoriesUiState).query.isBlank() && series.size > 2) {
                        val shelfContent = CatalogSectionContent(editorialSeries, 14, onHighlightClick)
                        scope.f("series_editorial_shelf", "series_editorial_shelf", x0.a_2(shelfContent, true, -1492403588))
                        val titleContent = SectionTitleContent(2, series)
                        scope.f("all_series_title", "all_series_title", x0.a_2(titleContent, true, 1555014067))
                    }
                    val keySelector = ItemKeyLambda(19)
                    val items = this.items
                    val count = items.size
                    val key = m0.d6_2(keySelector, 18, items)
                    val contentType = ItemContentTypeLambda(18, items)
                    val rowContent = CategoryRowContent(items, onHighlightClick, 3)
                    scope.g(count, key, contentType, x0.a_2(rowContent, true, -1091073711))
                }
            }
        } else {
            // Placeholder rows while the catalog is still loading.
            scope.g(5, IndexKeyLambda(8), IndexKeyLambda(9), ComposableLambdas.loadingItem)
        }
        return Unit
    }
}
