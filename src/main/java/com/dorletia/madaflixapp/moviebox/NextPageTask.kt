package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.support2.AppNotice
import kotlinx.coroutines.CoroutineScope

/**
 * The own inbox's next page, as ProgressCollector launches it near the list's end (its trailing
 * continuation is the lowered form's): SearchResultsLoader2.loadMoreThreads for [query], the
 * page added to [items]; a failure's message goes to [error] and [onMessage].
 */
@Suppress("UNCHECKED_CAST")
class NextPageTask(
    private val loading: MutableState<*>,
    private val items: MutableState<*>,
    private val query: String,
    private val context: Context,
    private val queryState: MutableState<*>,
    private val page: MutableState<*>,
    private val hasMore: MutableState<*>,
    private val error: MutableState<*>,
    private val onMessage: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchResultsLoader2().loadMoreThreads(loading as MutableState<Boolean>, page as MutableState<Int>, query, context,
            queryState as MutableState<String>, items as MutableState<Any?>, hasMore as MutableState<Boolean>, mutableStateOf(0)) {
            (error as MutableState<Any?>).value = it.message
            onMessage(it)
        }
    }
}
