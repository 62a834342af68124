/*
 * Guards a silent reload of support threads and messages through AccountStrings.reloadThreads.
 * Nothing happens unless the seconds count is positive. Otherwise every state holder is forwarded
 * unchanged, so the reload works on the caller's own holders.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import k7.AccountStrings
import androidx.compose.runtime.MutableState as ComposeStateHolder
import androidx.compose.runtime.MutableState

/**
 * Parameters are forwarded under other names: statusCache becomes repository, canReadAll the
 * filter, cacheUser contentStatus, pendingDeletes localThreads and editState sortThreads.
 */
private suspend fun ReloadThreadsJob(
    loadingSeconds: Int,
    cacheUser: Function1<*, *>,
    viewerId: String,
    canReadAll: String,
    statusCache: SupportRole,
    filterThreads: MutableState<List<SupportThread>?>,
    pendingDeletes: MutableState<Map<String, List<SupportMessage>>?>,
    localFilterStatus: MutableState<SupportThread?>,
    hideThreadSearch: ComposeStateHolder<List<SupportMessage>>,
    forceRefresh: MutableState<String?>,
    autoSelectFirst: MutableState<List<SupportThread>?>,
    forceLocal: MutableState<List<SupportThread>?>,
    forceRemote: MutableState<Boolean?>,
    sortThreads: MutableState<Map<String, List<SupportMessage>>?>,
    editState: MutableState<Map<String, SupportThread>?>
) {
    // A value of 0 or below skips the reload entirely. A value of 1 or more runs it once, with no
    // wait here.
    if (loadingSeconds > 0) {
        // silent is fixed to true, so no caller can request a non-silent reload through this
        // function.
        AccountStrings.reloadThreads(
            repository = statusCache,
            viewerId = viewerId,
            filter = canReadAll,
            contentStatus = cacheUser,
            remoteThreads = filterThreads,
            localThreads = pendingDeletes,
            pendingDeletes = localFilterStatus,
            selectedRespond = hideThreadSearch,
            searchQuery = forceRefresh,
            filterStatus = autoSelectFirst,
            localSearchQuery = forceLocal,
            localFilterStatus = forceRemote,
            searchRespond = sortThreads,
            sortThreads = editState,
            silent = true
        )
    }
}
