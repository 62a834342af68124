/*
 * Runs ContactIcons.refresh on the caller's support-thread state, either at once or after a short
 * pause. Both functions pass the same nine arguments straight through, so any writes the refresh
 * makes to these state holders reach the caller.
 */
package app.support2

import android.content.Context
import com.dorletia.madaflixapp.data.SupportThread
import jf.ContactIcons
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as ComposeStateHolder
import androidx.compose.runtime.MutableState

internal suspend fun DelayedRefreshJob(
    context: Context,
    viewerId: String,
    canReadAll: ComposeStateHolder<Boolean>,
    threads: MutableState<String>,
    isAdmin: MutableState<Boolean>,
    cacheUser: MutableState<String?>,
    remoteThreads: MutableState<List<SupportThread>?>,
    localThreads: MutableState<List<SupportThread>?>,
    loading: MutableState<Boolean?>,
) {
    // A blank threads value waits 40 ms; any non-blank value waits 280 ms.
    val delayTime = when {
        threads.value.isBlank() -> 40L
        else -> 280L
    }

    // If the coroutine is cancelled during this wait, delay throws CancellationException and the
    // refresh below never runs.
    delay(delayTime)

    // Each state goes in under another parameter name: canReadAll as forceRefresh, threads as
    // lockRemote, isAdmin as resetScroll, and so on. Changes must keep this pairing.
    ContactIcons.refresh(
        context = context,
        viewerId = viewerId,
        forceRefresh = canReadAll,
        lockRemote = threads,
        resetScroll = isAdmin,
        fromCache = cacheUser,
        autoSelectFirst = remoteThreads,
        forceLocal = localThreads,
        forceLoading = loading,
    )
}

/**
 * Same hand-off and argument pairing as DelayedRefreshJob, without any pause.
 */
internal suspend fun RefreshJob(
    context: Context,
    viewerId: String,
    canReadAll: ComposeStateHolder<Boolean>,
    threads: MutableState<String>,
    isAdmin: MutableState<Boolean>,
    cacheUser: MutableState<String?>,
    remoteThreads: MutableState<List<SupportThread>?>,
    localThreads: MutableState<List<SupportThread>?>,
    loading: MutableState<Boolean?>,
) {
    ContactIcons.refresh(
        context = context,
        viewerId = viewerId,
        forceRefresh = canReadAll,
        lockRemote = threads,
        resetScroll = isAdmin,
        fromCache = cacheUser,
        autoSelectFirst = remoteThreads,
        forceLocal = localThreads,
        forceLoading = loading,
    )
}
