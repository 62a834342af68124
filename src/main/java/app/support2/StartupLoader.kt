package app.support2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The managed users' first load that FetchLaunchAction launches: its states are, in order,
 * [refreshImmediatelyRetry]'s (loading, sort, users, total, count, error, last update, page,
 * refreshing, query, stats, page index, selection; a failure's message to [onMessage]), 20 a page,
 * with the spinner and back to the top. [started] lets one load run at a time.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StartupLoader(
    private val started: AtomicBoolean, private val adminQuery: AdminUsersQuery,
    private val loading: p0.v0_2, private val sort: p0.v0_2, private val users: p0.v0_2, private val total: p0.v0_2,
    private val count: p0.v0_2, private val error: p0.v0_2, private val lastUpdated: p0.v0_2, private val page: p0.z0_2,
    private val refreshing: p0.v0_2, private val api: ZentetiaApi, private val query: String, private val queryState: p0.v0_2,
    private val stats: p0.v0_2, private val pageIndex: p0.z0_2, private val selection: p0.v0_2,
    private val onMessage: Function1<Any?, Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshImmediatelyRetry(
        started, 20, AdminActionsHandler(scope), loading as MutableState<Boolean>, sort as MutableState<String>,
        users as MutableState<List<*>>, total as MutableState<Int>, count as MutableState<Int>, error as MutableState<String?>,
        lastUpdated as MutableState<Long>, page as MutableIntState, refreshing as MutableState<Boolean>, api, query.ifEmpty { adminQuery.query },
        queryState as MutableState<String>, stats as MutableState<AdminUsersStats>, pageIndex as MutableIntState,
        selection as MutableState<Set<*>>, { onMessage(it) }, showSpinner = true, scrollTop = true,
    )
}
