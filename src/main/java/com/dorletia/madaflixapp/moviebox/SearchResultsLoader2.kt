/*
 * Loads paged results into caller-owned Compose states: search fetches MovieBox results for a
 * query, and loadMoreThreads appends the next page of support threads. Each method raises a
 * loading flag, fetches off the main flow, overwrites the items, page counter and hasMore flag,
 * then lowers the flag again. Neither method keeps state of its own.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThreadPage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.toMutableStateList
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support.cache.SupportCache

class SearchResultsLoader2 {
    suspend fun search(
        page: Int,
        client: MovieBoxClient,
        query: String,
        loadingState: MutableState<Boolean>,
        pageState: MutableState<String?>,
        currentQueryState: MutableState<Boolean>,
        queryState: MutableState<String>,
        threadsState: MutableState<List<MovieBoxItem>>,
        totalState: MutableState<Int>,
        hasMoreState: MutableState<Boolean>
    ) {
        // Page 1 uses loadingState and clears the error text in pageState. Later pages use
        // currentQueryState as their loading flag, so an earlier error text is left in place.
        if (page == 1) {
            loadingState.value = true
            pageState.value = null
        } else {
            currentQueryState.value = true
        }
        try {
            // The value of queryState goes to the client as the result type, not as the query
            // text.
            val type = queryState.value
            val fetched = withContext(Dispatchers.IO) {
                client.search(query, type, page)
            }
            val merged = if (page == 1) {
                // seen.add returns false for a key already present, so only the first item per key
                // survives. Items with a blank subjectId are keyed by lowercased title, so titles
                // Dune and DUNE collapse to one.
                val seen = hashSetOf<String>()
                fetched.filter { item ->
                    val key = item.subjectId.ifBlank { item.title.lowercase() }
                    seen.add(key)
                }
            } else {
                mergeSearchResults(threadsState.value, fetched)
            }
            val added = merged.size - threadsState.value.size
            threadsState.value = merged
            // totalState holds the last page loaded, not an item count.
            totalState.value = page
            // More pages are offered only if this page returned items, the pager says one follows
            // and, past page one, this one added at least one new item, so a page of pure
            // duplicates ends paging.
            hasMoreState.value = fetched.isNotEmpty() && fetched.hasMore && (page == 1 || added > 0)
            SearchState.save(query, queryState.value, threadsState.value, totalState.value, hasMoreState.value)
        } catch (throwable: Exception) {
            // Cancellation is rethrown, so it is neither logged nor shown as an error. The report
            // records the query length but not its text.
            if (throwable is CancellationException) throw throwable
            CrashReporter.recordException(
                throwable,
                "moviebox_search_page",
                mapOf(
                    "page" to page.toString(),
                    "query_length" to query.length.toString(),
                    "type" to queryState.value
                )
            )
            if (page == 1) {
                pageState.value = "Impossible de charger les résultats. Vérifiez votre connexion puis réessayez."
            }
            // A failed first page sets hasMore to true, while a failed later page sets it to
            // false.
            hasMoreState.value = page == 1
        } finally {
            if (page == 1) loadingState.value = false else currentQueryState.value = false
        }
    }

    suspend fun loadMoreThreads(
        loadingState: MutableState<Boolean>,
        pageState: MutableState<Int>,
        query: String,
        context: Context,
        queryState: MutableState<String>,
        threadsState: MutableState<Any?>,
        hasMoreState: MutableState<Boolean>,
        totalState: MutableState<Int>,
        onError: (AppNotice) -> Unit
    ) {
        loadingState.value = true
        val targetPage = pageState.value + 1
        val result: Result<SupportThreadPage> = try {
            Result.success(ZentetiaApi().fetchSupportThreadPage(targetPage, 20, query))
        } catch (throwable: CancellationException) {
            loadingState.value = false
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        result.onSuccess { page ->
            if (query == queryState.value) {
                threadsState.value = ((threadsState.value as List<Any?>) + page.threads).toMutableStateList()
                // maxOf keeps the counter from going backwards: if the server reports page 0 for
                // target page 3, pageState becomes 3.
                pageState.value = maxOf(page.page, targetPage)
                hasMoreState.value = page.hasMore
                totalState.value = page.total
                // Only the list for a blank query is written to SupportCache, under the key own.
                if (queryState.value.isBlank()) {
                    SupportCache.saveThreads(context, threadsState.value as List<com.dorletia.madaflixapp.data.SupportThread>, "own")
                }
            }
        }.onFailure { throwable ->
            onError(
                AppNotice(
                    app.support2.toUserMessage(throwable.message ?: "Impossible de charger les autres discussions"),
                    "error"
                )
            )
        }
        // Reached on success and ordinary failure; cancellation clears the loading flag before
        // rethrowing.
        loadingState.value = false
    }
}
