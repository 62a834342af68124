package jf

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/** The support lists' refresh that DelayedRefreshJob runs (its names as R8 left them at the call). */
object ContactIcons {
    /**
     * Reloads page 1 of the thread list cached under [viewerId] ("own", or "managed_<role>" for staff,
     * [resetScroll] on): [forceLocal] gets the cached list at once, [autoSelectFirst] the server's, which
     * replaces the cache unless a search ([lockRemote]) is typed. [forceLoading] is on meanwhile; a failure
     * goes to [fromCache] and keeps the lists; [forceRefresh] is cleared at the end.
     */
    suspend fun refresh(
        context: Context,
        viewerId: String,
        forceRefresh: MutableState<Boolean>,
        lockRemote: MutableState<String>,
        resetScroll: MutableState<Boolean>,
        fromCache: MutableState<String?>,
        autoSelectFirst: MutableState<List<SupportThread>?>,
        forceLocal: MutableState<List<SupportThread>?>,
        forceLoading: MutableState<Boolean?>,
    ) {
        forceLoading.value = true
        forceLocal.value = SupportCache.getThreads(context, viewerId)
        val query = lockRemote.value.trim()
        try {
            val api = ZentetiaApi()
            val page = if (resetScroll.value) api.fetchManagedSupportThreads(1, 20, viewerId.removePrefix("managed_").ifBlank { "all" }, "", query)
            else api.fetchSupportThreadPage(1, 20, query)
            autoSelectFirst.value = page.threads
            if (query.isEmpty()) SupportCache.saveThreads(context, page.threads, viewerId)
            fromCache.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            fromCache.value = ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
        } finally {
            forceRefresh.value = false
            forceLoading.value = false
        }
    }
}
