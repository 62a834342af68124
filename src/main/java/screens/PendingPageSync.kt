@file:Suppress("UNCHECKED_CAST")

package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.moviebox.refreshVideoList

/**
 * MovieBoxLoadCoroutine kind 1, once the network is back: the page loads held in [pending] (asked
 * while offline) are dropped and the next page of the [query] list is loaded once, as its kind 0
 * does when the list's end shows (the same states, in the same places), if the list still
 * [active]ly pages and has more and no load runs.
 */
suspend fun syncPendingItems(
    pending: z0.o_2,
    context: Context,
    active: MutableState<*>,
    query: String,
    hasMore: MutableState<*>,
    loading: MutableState<*>,
    loadingMore: MutableState<*>,
    ended: MutableState<*>,
    items: MutableState<*>,
    filter: MutableState<*>,
    page: MutableState<*>,
) {
    pending.clear()
    if (active.value != true || hasMore.value != true || loading.value == true) return
    refreshVideoList(
        MovieBoxClient(context), query, loadingMore as MutableState<Any?>, loading as MutableState<Any?>,
        hasMore as MutableState<Any?>, ended as MutableState<Any?>, items as MutableState<Any?>,
        filter as MutableState<Any?>, page as MutableState<Any?>,
    )
}
