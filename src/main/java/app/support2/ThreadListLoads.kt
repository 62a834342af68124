package app.support2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/**
 * Whose threads ThreadListLoader reloads: the viewer's own inbox or the managed one. It is
 * named ThreadListMode (ThreadListLoader) and ThreadListState (SupportSendAction2).
 */
enum class ThreadListState { Own, Managed }

typealias ThreadListMode = ThreadListState

/** Where a thread list reload stands. */
enum class UiState { Idle, Loading, Ready, Error }

/**
 * ThreadListLoader's reload: page 1 of the own or managed threads ([threadId] and [groupId] scope
 * the managed list) for the typed [query], into [threads], [hasMore], [total] and [page]; [cached]
 * keeps the query the list was loaded for. [showLoading] shows the loading state while it runs; a
 * failure goes to [onError] and leaves the list as it was. [filterId] and [filterLabel] are the
 * list's filter, read by its screen.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun loadThreads(
    mode: ThreadListMode, threadId: String, groupId: String, onError: (AppNotice) -> Unit, state: MutableState<UiState>,
    loading: MutableState<Boolean>, cached: MutableState<String?>, page: MutableIntState, filterId: MutableState<String?>,
    threads: MutableState<List<SupportThread>>, hasMore: MutableState<Boolean?>, total: MutableState<Int?>,
    query: MutableState<String>, filterLabel: MutableState<String>, showLoading: Boolean,
) {
    if (showLoading) {
        loading.value = true
        state.value = UiState.Loading
    }
    val typed = query.value.trim()
    try {
        val result = if (mode == ThreadListMode.Managed) ZentetiaApi().fetchManagedSupportThreads(1, 30, threadId, groupId, typed)
        else ZentetiaApi().fetchSupportThreadPage(1, 30, typed)
        threads.value = result.threads
        hasMore.value = result.hasMore
        total.value = result.total
        page.intValue = result.page
        cached.value = typed
        state.value = UiState.Ready
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        state.value = UiState.Error
        onError(AppNotice(toUserMessage(e.message ?: "Impossible de charger les discussions"), "error"))
    } finally {
        loading.value = false
    }
}
