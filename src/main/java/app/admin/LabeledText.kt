package app.admin

import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.ZentetiaApi

/** The admin dashboard's load, under the name its saved frame, LoadStateContinuation, re-enters. */
object LabeledText {
    /**
     * Its frame holds an api, ten states and three flags. The dashboard for [filter] through [api] (or the
     * app's). None while [isLoading] unless [force]. [loading] (or [refreshing], when [isRefreshing]) is set while
     * it runs; the answer goes into [dashboard], its parts into [role], [stats], [quota], [breakdown] and
     * [message], the filter into [lastFilter]; a failure's message into [error] (null on success). Returns the
     * answer, or null.
     */
    @JvmStatic
    suspend fun loadState(isRefreshing: Boolean, api: ZentetiaApi?, filter: String?, loading: p0.v0_2?, error: p0.v0_2?,
                          isLoading: Boolean, dashboard: p0.v0_2?, role: p0.v0_2?, stats: p0.v0_2?, quota: p0.v0_2?,
                          breakdown: p0.v0_2?, refreshing: p0.v0_2?, message: p0.v0_2?, lastFilter: p0.v0_2?,
                          force: Boolean): AdminDashboardResponse? {
        if (isLoading && !force) return null
        val busy = if (isRefreshing) refreshing else loading
        busy?.value = true
        try {
            val answer = (api ?: ZentetiaApi()).fetchAdminDashboard(filter.orEmpty())
            dashboard?.value = answer
            role?.value = answer.role
            stats?.value = answer.stats
            quota?.value = answer.quota
            breakdown?.value = answer.adminBreakdown
            message?.value = answer.message
            lastFilter?.value = filter.orEmpty()
            error?.value = null
            return answer
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.value = e.message ?: "Chargement impossible."
            return null
        } finally {
            busy?.value = false
        }
    }
}
