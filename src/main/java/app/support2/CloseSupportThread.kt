/*
 * Closes a support thread on the server and then updates the screen state to match. On success it
 * clears the selection, swaps the closed thread into the list and caches that list when no search
 * is active. It then shows a success notice and hands every list, paging and form state to
 * openNewSupportThreadAfterClosed to start a new thread. On failure it only shows an error notice.
 * The busy flag is reset after either outcome, but not when the coroutine is cancelled.
 */
package app.support2

import android.content.Context
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.support.cache.SupportCache
import androidx.compose.runtime.MutableState

/**
 * Must run in a coroutine; the server call suspends, while the follow-up opener receives scope to
 * launch its own work.
 */
suspend fun closeSupportThread(
    thread: SupportThread,
    context: Context,
    onNotice: (AppNotice?) -> Unit,
    selectedThreadState: MutableState<SupportThread?>,
    threadsState: MutableState<List<SupportThread>>,
    searchState: MutableState<String>,
    isAdmin: Boolean,
    scope: CoroutineScope,
    threadsLoadingState: MutableState<Boolean>,
    threadsErrorState: MutableState<String?>,
    onOpenThread: (SupportThread, Boolean) -> Unit,
    threadsScopeState: MutableState<String>,
    messagesState: MutableState<ResultState?>,
    messagesPageState: MutableState<Int>,
    showMessageFormState: MutableState<Boolean>,
    openNewThreadState: MutableState<Boolean>,
    cancelBusyState: MutableState<Boolean>
) {
    // Cancellation is rethrown; any other failure is reported to the user.
    val result = try {
        // The status call always passes admin = false, whatever isAdmin holds; isAdmin only
        // reaches the follow-up opener.
        Result.success(ZentetiaApi().setSupportThreadStatus(thread.id, "closed", admin = false))
    } catch (e: CancellationException) {
        // Rethrowing leaves the function before the busy-flag reset at the end, so a cancelled
        // close leaves cancelBusyState unchanged.
        throw e
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
    result
        .onSuccess { closedThread ->
            selectedThreadState.value = null
            // Only the entry whose id matches the returned thread is replaced, and it keeps its
            // position before normalizeThreads runs; if no id matches, only normalizeThreads
            // changes the list.
            threadsState.value = normalizeThreads(threadsState.value.map { if (it.id == closedThread.id) closedThread else it })
            // Skipped while a search term is set, so a filtered list is not written to the cache;
            // the "own" key is used even when isAdmin is true.
            if (searchState.value.isBlank()) SupportCache.saveThreads(context, threadsState.value, "own")
            onNotice(AppNotice(ErrorMessageHelper.clean("Ancienne discussion fermée. Ouverture d’une nouvelle discussion..."), "success"))
            // Runs after the selection and list are updated, so the opener sees the closed thread
            // already merged.
            openNewSupportThreadAfterClosed(
                isAdmin,
                context,
                onNotice,
                scope,
                threadsLoadingState,
                threadsErrorState,
                onOpenThread,
                threadsState,
                threadsScopeState,
                searchState,
                messagesState,
                messagesPageState,
                showMessageFormState,
                openNewThreadState,
            )
        }
        .onFailure { throwable ->
            onNotice(AppNotice(ErrorMessageHelper.clean(throwable.message ?: "Impossible de fermer la discussion"), "error"))
        }
    // Reached after either branch, so the cancel control is re-enabled whether closing worked or
    // failed.
    cancelBusyState.value = false
}
