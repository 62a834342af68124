/*
 * Passes a SearchResponse to applySearchResult, which does the actual update. Along with it go the
 * controller, scope, repository, key and every state holder of the search screen.
 */
package com.dorletia.madaflixapp.moviebox

/**
 * Hands a search response, together with the screen state it updates, to [applySearchResult].
 */
class SearchResultsLoader(
    @JvmField val controller: o4.l_2,
    @JvmField val scope: pe.z_2,
    @JvmField val resultsState: p0.v0_2,
    @JvmField val pageState: p0.a1_2,
    @JvmField val loadingState: p0.v0_2,
    @JvmField val offsetState: p0.z0_2,
    @JvmField val errorState: p0.v0_2,
    @JvmField val queryState: p0.v0_2,
    @JvmField val totalState: p0.z0_2,
    @JvmField val sourceState: p0.v0_2,
    @JvmField val historyState: p0.v0_2,
    @JvmField val repository: MovieBoxRepository,
    @JvmField val key: String,
    @JvmField val backStackState: p0.v0_2,
    @JvmField val forwardStackState: p0.v0_2,
    @JvmField val kind: Int,
) : ee.c_2 {

    override fun invoke(o: Any?): Any? {
        // Both branches are identical, so kind has no effect. The back and forward stacks are read
        // from their fields on each call.
        when (kind) {
            0 -> {
                val response = o as SearchResponse
                val backStack = backStackState
                val forwardStack = forwardStackState
                // Arguments are positional and many share the type p0.v0_2, so swapping two states
                // here would still compile; the order must match the parameters of
                // applySearchResult. A value that is not a SearchResponse throws
                // ClassCastException at the cast above.
                applySearchResult(controller, scope, resultsState, pageState, loadingState, offsetState, errorState,
                    queryState, totalState, sourceState, historyState, repository, key, backStack, forwardStack, response)
            }
            else -> {
                val response = o as SearchResponse
                val backStack = backStackState
                val forwardStack = forwardStackState
                applySearchResult(controller, scope, resultsState, pageState, loadingState, offsetState, errorState,
                    queryState, totalState, sourceState, historyState, repository, key, backStack, forwardStack, response)
            }
        }
        return Unit
    }
}
