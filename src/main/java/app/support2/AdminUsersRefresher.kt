/*
 * Runs as a suspend block that brings the admin user list in line with the current search query
 * and then asks for a refresh. When the query held in queryState differs from searchQuery, it
 * clears the users, stats, page counters, selection and AdminUsersCache, and scrolls the list to
 * the top first. When the query is unchanged, it goes straight to the refresh. Both paths end in
 * the same refreshImmediatelyRetry call, which gets all the shared Compose states.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Resets the admin user list when the search query changed, then reloads the users. */
class AdminUsersRefresher(
    private val searchQuery: String,
    private val pendingCount: Int,
    private val queryState: MutableState<String>,
    private val usersState: MutableState<List<*>>,
    private val statsState: MutableState<AdminUsersStats>,
    private val pageState: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val pageIndexState: MutableIntState,
    private val selectionState: MutableState<Set<*>>,
    private val listState: LazyListState,
    private val refreshCountState: MutableIntState,
    private val inProgress: AtomicBoolean,
    private val adminActions: AdminActionsHandler,
    private val sortState: MutableState<String>,
    private val totalState: MutableState<Int>,
    private val countState: MutableState<Int>,
    private val errorState: MutableState<String?>,
    private val lastUpdatedState: MutableState<Long>,
    private val refreshingState: MutableState<Boolean>,
    private val apiService: ZentetiaApi,
    private val snackbarHost: Function1<String, Unit>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set at the start of each invoke and read later by finish, so finish must only run after that
     * assignment.
     */
    private var changed: Boolean = false

    override suspend fun invoke(scope: CoroutineScope) {
        changed = queryState.value != searchQuery
        if (!changed) {
            finish()
            return
        }
        // Stored before the reset so that a later invoke with the same query takes the unchanged
        // path.
        queryState.value = searchQuery
        usersState.value = emptyList<Any?>()
        statsState.value = AdminUsersStats()
        pageState.intValue = 0
        loadingState.value = true
        pageIndexState.intValue = 0
        selectionState.value = emptySet<Any?>()
        AdminUsersCache.lastQuery = searchQuery
        AdminUsersCache.lastUsers = emptyList()
        // scrollToItem can throw. Cancellation is rethrown so the coroutine still stops, and any
        // other error is dropped so the refresh still runs.
        try {
            listState.scrollToItem(0)
        } catch (t: Throwable) {
            if (t is CancellationException) {
                throw t
            }
        }
        finish()
    }

    private suspend fun finish() {
        // scrollTop is true if the query changed, or if refreshCountState or pendingCount is above
        // zero. For example, an unchanged query with pendingCount 2 still scrolls. The spinner is
        // requested on every call.
        refreshImmediatelyRetry(
            inProgress,
            20,
            adminActions,
            loadingState,
            sortState,
            usersState,
            totalState,
            countState,
            errorState,
            lastUpdatedState,
            pageState,
            refreshingState,
            apiService,
            searchQuery,
            queryState,
            statsState,
            pageIndexState,
            selectionState,
            snackbarHost,
            showSpinner = true,
            scrollTop = changed || refreshCountState.intValue > 0 || pendingCount > 0
        )
    }
}
