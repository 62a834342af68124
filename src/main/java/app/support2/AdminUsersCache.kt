package app.support2

import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.isExpired
import kotlinx.coroutines.CoroutineScope

/** The search the managed-users list showed last and its users, kept for the process. */
object AdminUsersCache {
    var lastQuery: String = ""
    var lastUsers: List<ZentetiaUser> = emptyList()
}

/** The coroutine scope the managed-users list runs its loads and actions in. */
class AdminActionsHandler(scope: CoroutineScope) : CoroutineScope by scope

/**
 * Reloads the first page of the managed users for [searchQuery] ([perPage] a page, past the
 * cache): the list, its total and count, the page (1), the counters of the page in [statsState]
 * and the time of the load. The selection keeps only ids still listed. Only one load runs at a
 * time ([inProgress]); [showSpinner] shows the refresh indicator meanwhile. A failure goes to
 * [errorState] and [snackbarHost] as a French message. [sortState], [pageIndexState] and
 * [scrollTop] belong to the list's own drawing and are left to it.
 */
suspend fun refreshImmediatelyRetry(
    inProgress: java.util.concurrent.atomic.AtomicBoolean,
    perPage: Int,
    adminActions: AdminActionsHandler,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    sortState: androidx.compose.runtime.MutableState<String>,
    usersState: androidx.compose.runtime.MutableState<List<*>>,
    totalState: androidx.compose.runtime.MutableState<Int>,
    countState: androidx.compose.runtime.MutableState<Int>,
    errorState: androidx.compose.runtime.MutableState<String?>,
    lastUpdatedState: androidx.compose.runtime.MutableState<Long>,
    pageState: androidx.compose.runtime.MutableIntState,
    refreshingState: androidx.compose.runtime.MutableState<Boolean>,
    apiService: com.dorletia.madaflixapp.data.ZentetiaApi,
    searchQuery: String,
    queryState: androidx.compose.runtime.MutableState<String>,
    statsState: androidx.compose.runtime.MutableState<com.dorletia.madaflixapp.data.AdminUsersStats>,
    pageIndexState: androidx.compose.runtime.MutableIntState,
    selectionState: androidx.compose.runtime.MutableState<Set<*>>,
    snackbarHost: (String) -> Unit,
    showSpinner: Boolean,
    scrollTop: Boolean,
) {
    if (!inProgress.compareAndSet(false, true)) return
    if (showSpinner) refreshingState.value = true
    try {
        val query = AdminUsersQuery(searchQuery)
        val key = UserCache.buildCacheKey(searchQuery, 1, perPage, query)
        val token = androidx.compose.runtime.mutableStateOf(com.dorletia.madaflixapp.data.AppSession.token())
        val response = adminUsersFetcher(true, key, apiService, 1, perPage, query, token)
        UserCache.cacheResponse(key, response)
        val users = response.data
        usersState.value = users
        totalState.value = response.total
        countState.value = users.size
        pageState.intValue = 1
        queryState.value = searchQuery
        statsState.value = com.dorletia.madaflixapp.data.AdminUsersStats(
            total = response.total,
            admins = users.count { it.role == "admin" },
            users = users.count { it.role != "admin" && it.role != "king" },
            active = users.count { !it.isExpired() },
            expired = users.count { it.isExpired() },
            withDevice = users.count { it.linkedDevices.isNotEmpty() },
            freeDevice = users.count { it.linkedDevices.isEmpty() },
        )
        val ids = users.map { it.id }.toSet()
        selectionState.value = selectionState.value.filter { it in ids }.toSet()
        AdminUsersCache.lastQuery = searchQuery
        AdminUsersCache.lastUsers = users
        lastUpdatedState.value = System.currentTimeMillis()
        errorState.value = null
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        val message = ErrorMessageHelper.toUserMessage(e.message ?: "Liste indisponible")
        errorState.value = message
        snackbarHost(message)
    } finally {
        loadingState.value = false
        refreshingState.value = false
        inProgress.set(false)
    }
}
