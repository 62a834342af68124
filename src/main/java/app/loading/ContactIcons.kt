package app.loading

import android.content.Context
import app.support.cache.SupportCache
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/**
 * The own support threads' loads that LoadContinuation and LoadContinuation2 resume (their
 * saved locals: a context and the states they fill).
 */
object ContactIcons {
    /**
     * The first page: [threads] gets the cached list at once, then the server's, which replaces the
     * cache; a failure goes to [error] and keeps the list.
     */
    @JvmStatic
    suspend fun load(context: Context, threads: p0.v0_2, error: p0.v0_2): Any? {
        if ((threads.value as List<*>?).isNullOrEmpty()) threads.value = SupportCache.getThreads(context)
        try {
            val page = ZentetiaApi().fetchSupportThreadPage(1, 20)
            threads.value = page.threads
            SupportCache.saveThreads(context, page.threads)
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
        }
        return Unit
    }

    /**
     * The next page after [page] for the typed [query]: added after the shown [threads], with [hasMore]
     * and [total]; [loading] on meanwhile. A page whose query is no longer the typed one ([queryState])
     * is dropped; only the unfiltered list is cached. A failure goes to [onMessage] as an AppNotice.
     */
    @JvmStatic
    suspend fun loadAll(
        context: Context, query: String, page: p0.z0_2, loading: p0.v0_2, queryState: p0.v0_2, threads: p0.v0_2,
        hasMore: p0.v0_2, total: p0.v0_2, onMessage: Function1<Any?, Any?>,
    ): Any? {
        loading.value = true
        val index = page.j() + 1
        try {
            val result = ZentetiaApi().fetchSupportThreadPage(index, 20, query)
            if (query == queryState.value) {
                val shown = (threads.value as List<*>?).orEmpty() + result.threads
                threads.value = shown
                page.k(maxOf(result.page, index))
                hasMore.value = result.hasMore
                total.value = result.total
                if (query.isBlank()) SupportCache.save(context, shown)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onMessage.invoke(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger les autres discussions"), "error"))
        } finally {
            loading.value = false
        }
        return Unit
    }
}
