package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The search text of a thread list, as its screen keeps it. */
typealias SearchFilter = MutableState<String>

/** The loaded detail of the thread a list shows next to it; null while none is loaded. */
typealias ResultState = SupportThreadDetail

/**
 * A thread list as the screens show it: each thread once (the later copy of an id wins, e.g. the
 * one a page or an action returned), pinned threads first, then the most recent activity first.
 */
fun normalizeThreads(threads: List<SupportThread>): List<SupportThread> =
    threads.associateBy { it.id }.values
        .sortedWith(compareByDescending<SupportThread> { it.pinned }.thenByDescending { it.lastMessageAt.ifBlank { it.updatedAt } })

/**
 * After the user's thread was closed: asks the server for a new thread, puts it at the top of the
 * list (cached when no search is active), clears the message pane and opens the new thread.
 */
fun openNewSupportThreadAfterClosed(
    isAdmin: Boolean,
    context: Context,
    onNotice: (AppNotice?) -> Unit,
    scope: CoroutineScope,
    threadsLoadingState: MutableState<Boolean>,
    threadsErrorState: MutableState<String?>,
    onOpenThread: (SupportThread, Boolean) -> Unit,
    threadsState: MutableState<List<SupportThread>>,
    threadsScopeState: MutableState<String>,
    searchState: MutableState<String>,
    messagesState: MutableState<ResultState?>,
    messagesPageState: MutableState<Int>,
    showMessageFormState: MutableState<Boolean>,
    openNewThreadState: MutableState<Boolean>,
) {
    scope.launch {
        threadsLoadingState.value = true
        threadsErrorState.value = null
        val result = try {
            Result.success(ZentetiaApi().openSupportThread(true))
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        result
            .onSuccess { thread ->
                threadsState.value = normalizeThreads(threadsState.value + thread)
                if (searchState.value.isBlank()) SupportCache.saveThreads(context, threadsState.value, "own")
                threadsScopeState.value = "own"
                messagesState.value = null
                messagesPageState.value = 1
                showMessageFormState.value = true
                openNewThreadState.value = false
                onOpenThread(thread, isAdmin)
            }
            .onFailure { throwable ->
                val message = ErrorMessageHelper.clean(throwable.message ?: "Impossible d’ouvrir une nouvelle discussion")
                threadsErrorState.value = message
                onNotice(AppNotice(message, "error"))
            }
        threadsLoadingState.value = false
    }
}
