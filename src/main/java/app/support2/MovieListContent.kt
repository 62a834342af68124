/*
 * Fills a lazy list each time it is invoked, reading the shared states at that moment to decide
 * which items appear. Header and search items always come first, then a bulk-action bar while
 * anything is selected. After that it adds exactly one of a loading skeleton, an error panel or an
 * empty placeholder and stops; otherwise it adds a table header, one row per item, and optional
 * loading-more, load-more-error and end items. Each section has a fixed string key.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ItemKeySelector
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.moviebox.ComposeItemRenderer
import com.dorletia.madaflixapp.moviebox.EndContent
import com.dorletia.madaflixapp.moviebox.SupportPanelContent
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

class MovieListContent(
    private val onRetry: () -> Unit,
    private val onSelect: () -> Unit,
    private val reloadKey: p0.z0_2,
    private val searchQuery: MutableState<String?>,
    private val searchText: MutableState<String?>,
    private val searchController: SearchController,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
    private val listState: MutableState<Any?>,
    private val selectionState: MutableState<Set<Any?>>,
    private val downloadState: MutableState<Any?>,
    private val favoriteState: MutableState<Any?>,
    private val watchedState: MutableState<Any?>,
    private val bulkActionState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val scrollState: p0.z0_2,
    private val coroutineScope: CoroutineScope,
    private val onItemAction: (Any?) -> Any?,
    private val isTablet: Boolean,
    private val editState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>,
    private val api: ZentetiaApi,
    private val genreState: MutableState<Any?>,
    private val loadingMoreState: MutableState<Boolean>,
    private val loadMoreErrorState: MutableState<String?>,
    private val isLoadingFlag: AtomicBoolean,
    private val tag: String,
    private val onLoadMore: (Any?) -> Any?,
    private val hasMoreState: MutableState<Boolean>,
    private val emptyState: MutableState<Any?>,
    private val pageState: p0.z0_2,
    private val selectedCountState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        // Renderers are created on every invoke and captured by the item lambdas.
        val headerRenderer = ItemContent(onRetry, onSelect, reloadKey, searchQuery, 0)
        lazy.item(key = "gestion_header", content = { headerRenderer.render() })

        val searchRenderer = SupportPanelContent(searchText, searchController, filterState, sortState, loadingState, listState, 2)
        lazy.item(key = "gestion_search", content = { searchRenderer.render() })

        // The bulk bar comes before the early returns, so it shows even while loading or empty.
        val selectionEmpty = selectionState.value.isEmpty()
        if (!selectionEmpty) {
            val bulkRenderer = ComposeItemRenderer(selectionState, downloadState, favoriteState, watchedState, bulkActionState)
            lazy.item(key = "gestion_bulk", content = { bulkRenderer.render() })
        }

        // The skeleton replaces the list only on first load; loading with items already present
        // falls through to the rows. listState must hold a List, or the cast throws.
        if (loadingState.value && (listState.value as List<Any?>).isEmpty()) {
            val skeleton = SkeletonContent()
            lazy.item(key = "gestion_skeleton", content = { skeleton.render() })
            return
        }

        // An error hides content only when there are no items; loading is checked first and wins.
        if (errorState.value != null && (listState.value as List<Any?>).isEmpty()) {
            val errorRenderer = ListSectionContent(reloadKey, errorState, 1)
            lazy.item(key = "gestion_error", content = { errorRenderer.render() })
            return
        }

        // Reached only when not loading and with no error.
        if ((listState.value as List<Any?>).isEmpty()) {
            val emptyRenderer = EmptyContent(onRetry, 0)
            lazy.item(key = "gestion_empty", content = { emptyRenderer.render() })
            return
        }

        val headerRowRenderer = ListSectionContent(scrollState, listState, 2)
        lazy.item(key = "gestion_table_header", content = { headerRowRenderer.render() })

        // One snapshot serves count, keys and rows, so indexes always agree.
        val items = listState.value as List<Any?>
        // Row keys must be unique and must not clash with the fixed section keys; Compose rejects
        // duplicate keys within one list.
        val keySelector = ItemKeySelector(9)
        val rowRenderer = MovieBoxComposable(
            items, selectionState, coroutineScope, onItemAction, isTablet,
            downloadState, editState, pendingState, refreshState, api,
            favoriteState, watchedState, genreState
        )
        // each row is keyed by its item, not by its position
        lazy.items(
            count = items.size,
            key = { i -> keySelector(items[i]) },
            itemContent = { i -> rowRenderer.render(i) }
        )

        // The loading-more footer and the load-more error can both appear, in this order.
        if (loadingMoreState.value) {
            val loadingMoreRenderer = ListSectionContent(listState, scrollState)
            lazy.item(key = "gestion_loading_more", content = { loadingMoreRenderer.render() })
        }

        // Read once into a local so the null check and use see the same value.
        val moreError = loadMoreErrorState.value
        if (moreError != null) {
            // The retry item receives the API, paging, selection and scroll state it needs to
            // reload.
            val moreErrorRenderer = MoreErrorContent(
                api, onLoadMore, tag, isLoadingFlag, searchController, sortState,
                hasMoreState, emptyState, listState, loadingState, errorState,
                loadMoreErrorState, loadingMoreState, selectedCountState, searchQuery,
                selectionState, pageState, scrollState, coroutineScope
            )
            lazy.item(key = "gestion_more_error", content = { moreErrorRenderer.render() })
        }

        // The end marker appears only once no more pages remain, after any load-more error item.
        if (!hasMoreState.value && (listState.value as List<Any?>).isNotEmpty()) {
            val endRenderer = EndContent(9, listState)
            lazy.item(key = "gestion_end", content = { endRenderer.render() })
        }
    }
}
