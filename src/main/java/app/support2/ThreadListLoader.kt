/*
 * A suspending action that reloads the support thread list, started by its caller with a coroutine
 * scope. The list, paging, cache, filter, query and UI values all live in the Compose states
 * passed in, which loadThreads reads and writes. Kind 0 waits a short debounce and then loads,
 * kind 1 loads at once, and any other kind loads with the final loadThreads flag set to false.
 */
package app.support2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Because the class implements a suspend function type, an instance can be passed wherever a
 * suspend (CoroutineScope) -> Unit block is expected.
 */
class ThreadListLoader(
    private val kind: Int,
    private val onError: (AppNotice) -> Unit,
    private val threadId: String,
    private val groupId: String,
    private val mode: ThreadListMode,
    private val state: MutableState<UiState>,
    private val loading: MutableState<Boolean>,
    private val cached: MutableState<String?>,
    private val filterId: MutableState<String?>,
    private val threads: MutableState<List<SupportThread>>,
    private val hasMore: MutableState<Boolean?>,
    private val total: MutableState<Int?>,
    private val query: MutableState<String>,
    private val uiState: MutableState<String>,
    private val pageState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /** The launched form SupportSendAction2 builds: the same values under R8's types, then the continuation (none). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        kind: Int, onError: ee.c_2, threadId: String, groupId: String, mode: ThreadListMode, state: p0.v0_2, loading: p0.v0_2,
        cached: p0.v0_2, filterId: p0.v0_2, threads: p0.v0_2, hasMore: p0.v0_2, total: p0.v0_2, query: p0.v0_2, uiState: p0.v0_2,
        pageState: p0.z0_2, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(kind, { onError(it) }, threadId, groupId, mode, state as MutableState<UiState>, loading as MutableState<Boolean>,
        cached as MutableState<String?>, filterId as MutableState<String?>, threads as MutableState<List<SupportThread>>,
        hasMore as MutableState<Boolean?>, total as MutableState<Int?>, query as MutableState<String>, uiState as MutableState<String>, pageState)

    /**
     * The scope is taken only to match the function type; load accepts it but does not use it.
     */
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A non-empty query waits longer so typing is debounced
                val fast = query.value.isBlank()
                // A blank query waits 80 ms and any other query waits 330 ms. If the coroutine is
                // cancelled during the delay, delay throws and loadThreads is never reached.
                delay(if (fast) 80L else 330L)
                loadThreads(mode, threadId, groupId, onError, state, loading, cached, pageState, filterId, threads, hasMore, total, query, uiState, true)
            }
            // Kind 1 passes true like kind 0 but skips the delay; every other kind passes false as
            // the last argument.
            1 -> loadThreads(mode, threadId, groupId, onError, state, loading, cached, pageState, filterId, threads, hasMore, total, query, uiState, true)
            else -> loadThreads(mode, threadId, groupId, onError, state, loading, cached, pageState, filterId, threads, hasMore, total, query, uiState, false)
        }
    }
}
