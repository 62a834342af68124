// Stand-in for the statics R8 merged under k7.AccountStrings: toImmutableList(list) = a read-only
// copy of the list (what SupportThreadUpdater stores as the thread list's new value); reloadThreads,
// the app's own thread reload ReloadThreadsJob names here.
package k7

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi

object AccountStrings {
    @JvmStatic fun <T> toImmutableList(items: List<T>): List<T> = items.toList()

    /**
     * ReloadThreadsJob's reload (R8's names at its call): page 1 of the threads ([filter] blank: the
     * viewer's own; else the managed ones of that role) goes to [remoteThreads] and, by id, to
     * [sortThreads]; the open thread ([pendingDeletes]) is taken from it and its newest messages go to
     * [selectedRespond] and to [localThreads] under its id. Unless [silent], [localFilterStatus] is on
     * meanwhile and a failure goes to [searchQuery] and [contentStatus] (an AppNotice).
     */
    @JvmStatic
    suspend fun reloadThreads(
        repository: app.support2.SupportRole, viewerId: String, filter: String, contentStatus: Function1<*, *>,
        remoteThreads: MutableState<List<SupportThread>?>, localThreads: MutableState<Map<String, List<SupportMessage>>?>,
        pendingDeletes: MutableState<SupportThread?>, selectedRespond: MutableState<List<SupportMessage>>,
        searchQuery: MutableState<String?>, filterStatus: MutableState<List<SupportThread>?>,
        localSearchQuery: MutableState<List<SupportThread>?>, localFilterStatus: MutableState<Boolean?>,
        searchRespond: MutableState<Map<String, List<SupportMessage>>?>, sortThreads: MutableState<Map<String, SupportThread>?>,
        silent: Boolean,
    ) {
        if (!silent) localFilterStatus.value = true
        try {
            val api = ZentetiaApi()
            val threads = (if (filter.isBlank()) api.fetchSupportThreadPage(1, 20) else api.fetchManagedSupportThreads(1, 20, filter, "")).threads
            remoteThreads.value = threads
            sortThreads.value = threads.associateBy { it.id }
            pendingDeletes.value?.let { open -> threads.firstOrNull { it.id == open.id } }?.let { open ->
                pendingDeletes.value = open
                val detail = if (filter.isBlank()) api.fetchSupportMessages(open.id, 1, 30) else api.fetchManagedSupportMessages(open.id, 1, 30)
                selectedRespond.value = detail.messages
                localThreads.value = localThreads.value.orEmpty() + (open.id to detail.messages)
            }
            searchQuery.value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!silent) {
                val message = app.support2.ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
                searchQuery.value = message
                @Suppress("UNCHECKED_CAST") (contentStatus as Function1<Any?, Any?>).invoke(app.support2.AppNotice(message, "error"))
            }
        } finally {
            if (!silent) localFilterStatus.value = false
        }
    }
}
