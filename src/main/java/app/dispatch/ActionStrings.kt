package app.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/** The support list's content sync that ContentSyncWorker runs when its list is scrolled to the top. */
object ActionStrings {
    /**
     * Fetches page 1 of the threads cached under [scope] ("own", or "managed_<role>" when [managed]),
     * [syncing] on meanwhile (with [refreshing], the flags ContentSyncWorker waits on); [changed] tells
     * whether it differs from the cached copy, which it replaces. A failure leaves the cache as it was.
     * The remaining states are the list's own and are left to it.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncContent(
        changed: MutableState<Boolean>, syncing: MutableState<Boolean>, refreshing: MutableState<Boolean>, managed: Boolean,
        scope: String, context: Context, stateF: MutableState<Boolean>, stateG: MutableState<Boolean>, stateH: MutableState<Boolean>,
        stateI: MutableState<Boolean>, enabled: MutableState<Boolean>, stateJ: MutableState<Boolean>,
    ) {
        syncing.value = true
        try {
            val api = ZentetiaApi()
            val threads = (if (managed) api.fetchManagedSupportThreads(1, 20, scope.removePrefix("managed_"), "") else api.fetchSupportThreadPage(1, 20)).threads
            changed.value = threads != SupportCache.getThreads(context, scope).take(threads.size)
            SupportCache.saveThreads(context, threads, scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            changed.value = false
        } finally {
            syncing.value = false
        }
    }
}
