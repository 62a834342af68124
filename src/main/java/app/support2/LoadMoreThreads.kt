/*
 * Loads the next page of managed support threads, 20 at a time, and appends it to the shown list,
 * then advances the page and stores the has-more flag and total. A result is applied only when the
 * group and filters still match the ones the request used. When the current group is blank, the
 * merged list is also cached under filterId. The loading flag stays true for the whole call;
 * cancellation clears it and is rethrown, while other failures go to onError as an error notice.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadMoreThreads(
    private val loadingState: MutableState<Boolean>,
    private val pageState: MutableState<Int>,
    private val threadId: String,
    private val groupId: String,
    private val query: String,
    private val role: UserRoleFilter,
    private val loadingFlag: Boolean,
    private val searchFilter: SearchFilter,
    private val context: Context,
    private val filterId: String,
    private val currentGroupId: MutableState<String>,
    private val threadPages: MutableState<List<SupportThread>>,
    private val hasMoreState: MutableState<Boolean?>,
    private val totalState: MutableState<Int?>,
    private val onError: (AppNotice) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        loadingState.value = true
        val nextPage = pageState.value + 1
        runCatching { ZentetiaApi().fetchManagedSupportThreads(nextPage, 20, threadId, groupId, query) }
            .onSuccess { result ->
                // Results are dropped when the filters changed while the page was loading
                val sameFilter = threadId == role.id && query == if (loadingFlag) searchFilter.value else ""
                if (groupId != currentGroupId.value || !sameFilter) return@onSuccess
                threadPages.value = normalizeThreads(threadPages.value + result.threads)
                // maxOf keeps the counter from moving back: a result that reports page 1 after
                // page 2 was requested still stores 2.
                pageState.value = maxOf(result.page, nextPage)
                hasMoreState.value = result.hasMore
                totalState.value = result.total
                if (currentGroupId.value.isBlank()) SupportCache.saveThreads(context, threadPages.value, filterId)
            }.onFailure { error ->
                if (error is CancellationException) {
                    // The throw below skips the final reset, so the flag is cleared here first and
                    // the cancellation still reaches the caller.
                    loadingState.value = false
                    throw error
                }
                onError(AppNotice(ErrorMessageHelper.format(error.message ?: "Impossible de charger les autres discussions"), "error"))
            }
        loadingState.value = false
    }
}
