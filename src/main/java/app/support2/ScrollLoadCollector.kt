/*
 * Collects visible list indices and starts the next page load when the user nears the end of the
 * list. The load is skipped while a load or refresh is running or once canLoadMore is false. The
 * last handled index and the last load time are kept in shared Ref holders so they last across
 * emissions.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.support.AdminUsersUpdater
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

class ScrollLoadCollector(
    private val lastIndex: Ref.IntRef,
    private val listState: LazyListState,
    private val lastLoadTime: Ref.LongRef,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val canLoadMore: MutableState<Boolean>,
    private val loadingFlag: AtomicBoolean,
    private val adminActions: AdminActionsHandler,
    private val messagesState: MutableState<*>,
    private val errorState: MutableState<List<*>>,
    private val hasMore: MutableState<*>,
    private val pageState: MutableState<*>,
    private val scrollState: p0.z0_2,
    private val sessionState: MutableState<*>,
    private val api: ZentetiaApi,
    private val sessionId: String,
    private val cursorState: MutableState<*>,
    private val searchState: MutableState<*>,
    private val filterState: p0.z0_2,
    private val selectionState: MutableState<*>,
    private val onLoad: (String) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int): Unit {
        // Negative indices and repeats of the last handled index do nothing. The index is stored
        // before the throttle check, so an emission dropped by the throttle is not retried until
        // the index changes.
        if (value >= 0 && value != lastIndex.element) {
            lastIndex.element = value
            val layout = listState.layoutInfo
            val total = layout.totalItemsCount
            val now = System.currentTimeMillis()
            // Load the next page once the visible index is within 4 items of the end, at most every 450 ms
            if (!isLoading.value && !isRefreshing.value && canLoadMore.value && total > 0 && value >= total - 4) {
                // If the last load ran at 1000 ms and now is 1300 ms, 300 < 450 and this emission
                // is dropped. The time is updated only when a load really starts.
                if (now - lastLoadTime.element < 450) return
                lastLoadTime.element = now
                // Requests a page of 20 items.
                AdminUsersUpdater.loadNextPage(loadingFlag, 20, adminActions, canLoadMore, messagesState, errorState, isLoading, hasMore, pageState, isRefreshing, scrollState, sessionState, api, sessionId, cursorState, searchState, filterState, selectionState, onLoad, append = false, resetList = false)
            }
            return
        }
    }
}
