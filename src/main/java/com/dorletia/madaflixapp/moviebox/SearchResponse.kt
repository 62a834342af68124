package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.CoroutineScope

/** One page of catalogue search results as SearchResultsLoader receives it: the items, how many match in all, whether more pages follow, or the failure's message. */
data class SearchResponse(
    val query: String,
    val items: List<MovieBoxItem> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
    val error: String? = null,
)

/**
 * Applies one search response to the search screen's states (SearchResultsLoader): loading ends;
 * a failure only sets [errorState]; otherwise the page is appended to [resultsState] (a first
 * page, [offsetState] 0, replaces them), [pageState] and [offsetState] move on, [totalState] and
 * [sourceState] (whether more pages follow) are set, the query goes to [queryState] and first into
 * [historyState], and a new query pushes the previous one on [backStack] and empties
 * [forwardStack]. [repository] (the client the page came from), [key], the [controller] (the
 * screen's player) and [scope] are left as they are.
 */
@Suppress("UNCHECKED_CAST")
internal fun applySearchResult(
    controller: o4.l_2, scope: CoroutineScope, resultsState: p0.v0_2, pageState: p0.a1_2, loadingState: p0.v0_2,
    offsetState: p0.z0_2, errorState: p0.v0_2, queryState: p0.v0_2, totalState: p0.z0_2, sourceState: p0.v0_2,
    historyState: p0.v0_2, repository: MovieBoxRepository, key: String, backStack: p0.v0_2, forwardStack: p0.v0_2,
    response: SearchResponse,
) {
    loadingState.value = false
    if (response.error != null) {
        errorState.value = response.error
        return
    }
    errorState.value = null
    val firstPage = offsetState.intValue == 0
    val previous = if (firstPage) emptyList() else (resultsState.value as? List<MovieBoxItem>).orEmpty()
    resultsState.value = previous + response.items
    pageState.longValue = if (firstPage) 1L else pageState.longValue + 1
    offsetState.intValue = previous.size + response.items.size
    totalState.intValue = response.total
    sourceState.value = response.hasMore
    val lastQuery = queryState.value as? String
    if (lastQuery != null && lastQuery != response.query) {
        backStack.value = (backStack.value as? List<String>).orEmpty() + lastQuery
        forwardStack.value = emptyList<String>()
    }
    queryState.value = response.query
    historyState.value = listOf(response.query) + (historyState.value as? List<String>).orEmpty().filter { it != response.query }
}
