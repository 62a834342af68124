/*
 * Returns the cached response for cacheKey unless forceRefresh is true or no entry exists, and
 * otherwise requests that page from api with the current token, passing forceRefresh along as
 * force.
 */
package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminUsersResponse
import com.dorletia.madaflixapp.data.ZentetiaApi

suspend fun adminUsersFetcher(
    forceRefresh: Boolean,
    cacheKey: String,
    api: ZentetiaApi,
    page: Int,
    perPage: Int,
    query: AdminUsersQuery,
    tokenState: MutableState<String?>
): AdminUsersResponse {
    val cached = if (!forceRefresh) UserCache.responsesByKey[cacheKey] else null
    return cached ?: api.fetchAdminUsers(
        token = tokenState.value,
        page = page,
        perPage = perPage,
        query = query.query,
        force = forceRefresh
    )
}
