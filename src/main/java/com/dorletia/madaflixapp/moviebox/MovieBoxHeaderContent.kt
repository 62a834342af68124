/*
 * Adds the rows of a lazy list for a filmography section, reading the shared state values each
 * time it is invoked. A header row always comes first. After it comes one of three things: a
 * loading row, an error row when nothing has loaded yet, or the item rows. The item rows are
 * followed by a load-more row or an end marker, plus an inline error row if an error exists
 * alongside loaded items.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.support.KeyedListLambda
import com.dorletia.madaflixapp.data.DispatchingFunction
import slots.ComposableSlot
import state.ComposeOwner
import tasks.TaskScope

class MovieBoxHeaderContent(
    val items: List<*>,
    val loader: MovieBoxStaff,
    val callbacks: () -> Any?,
    val loadingState: MutableState<*>,
    val isLoadingState: MutableState<Boolean>,
    val errorMessageState: MutableState<String?>,
    val itemListState: MutableState<List<*>>,
    val actions: (Any?) -> Any?,
    val hasMoreState: MutableState<Boolean>,
    val pageState: MutableState<*>,
    val resolver: TaskScope,
    val session: MovieBoxClient,
    val scrollState: MutableState<*>
) : (Any?) -> Unit {

    /**
     * p0 must be a LazyListScope, or the cast throws. The header is added before any state is
     * checked, so it appears in every state.
     */
    override fun invoke(p0: Any?) {
        val header = StaffHeaderContent(loader, callbacks, loadingState, 1)
        ComposeOwner.addItem(p0 as LazyListScope, null, ComposableSlot(header, true, -477901259), 3)
        // Loading takes priority: while isLoadingState is true, no error or item rows are emitted,
        // even if items already exist.
        if (isLoadingState.value) {
            ComposeOwner.addItem(p0, null, DownloadEntry.filmographyLoadingSlot, 3)
        } else if (errorMessageState.value != null && itemListState.value.isEmpty()) {
            // The standalone error row appears only when nothing has loaded. An error with loaded
            // items falls to the else branch and is shown after the list.
            ComposeOwner.addItem(p0, null, ComposableSlot(MovieBoxComposable(6, errorMessageState), true, 355641521), 3)
        } else {
            ComposeOwner.addItem(p0, null, DownloadEntry.filmographyHeaderSlot, 3)
            val itemKey = DispatchingFunction(8)
            // The row count comes from the constructor's items list, while the emptiness checks in
            // this method read itemListState.
            val itemCount = items.size
            val key = KeyedListLambda(itemKey, 15, items)
            val contentType = IndexedContentTypeLambda(4, items)
            val row = ItemRowContent(items, actions, 2)
            p0.items(itemCount, key, contentType, ComposableSlot(row, true, -1091073711))
            // RelatedEpisodesList gets the page, loading, error and list states, so it can drive
            // fetching the next page. With no more pages, the end marker is shown only if
            // something loaded.
            if (hasMoreState.value) {
                val more = RelatedEpisodesList(
                    session,
                    loader,
                    isLoadingState,
                    pageState,
                    hasMoreState,
                    scrollState,
                    itemListState,
                    errorMessageState,
                    resolver
                )
                ComposeOwner.addItem(p0, null, ComposableSlot(more, true, -1406193706), 3)
            } else if (itemListState.value.isNotEmpty()) {
                ComposeOwner.addItem(p0, null, DownloadEntry.filmographyFullySlot, 3)
            }
            // This error row is placed after the load-more or end row, so earlier rows stay
            // visible.
            if (errorMessageState.value != null && itemListState.value.isNotEmpty()) {
                ComposeOwner.addItem(p0, null, ComposableSlot(MovieBoxComposable(7, errorMessageState), true, -1581920769), 3)
            }
        }
    }
}
