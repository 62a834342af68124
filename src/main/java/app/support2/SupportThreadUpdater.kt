/*
 * Applies a pin, unpin or delete-for-me action to one support thread. It calls the server first,
 * patches one local thread list, saves that list to SupportCache when the search text is blank,
 * and reports the result through the notice callback. On both the failure path and the success
 * path, the thread id is removed from canReadAll and localFilterStatus ends false.
 */
package app.support2

import android.content.Context
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThread
import j0.showNotice
import k7.AccountStrings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun SupportThreadUpdater(
    viewerId: String,
    canReadAll: MutableCollection<String>,
    thread: SupportThread,
    delete: Boolean,
    error: Context,
    filter: String?,
    remoteThreads: Function1<AppNotice?, Unit>,
    cache: MutableState<List<SupportThread>?>,
    filterThreads: MutableState<List<SupportThread>>,
    sortThreads: MutableState<String>,
    pendingDeletes: MutableState<List<SupportThread>>,
    localFilterStatus: MutableState<Boolean>
) {
    // The action string is sent as-is and delete becomes readOnly. The result may be null, in
    // which case the local item is patched instead.
    val updated = runCatching {
        ZentetiaApi().updateSupportThreadAction(
            threadId = thread.id,
            action = viewerId,
            readOnly = delete
        )
    }.getOrElse { loadingError ->
        if (loadingError is CancellationException) throw loadingError
        // On failure, cancellation is rethrown so the coroutine still stops. The notice uses the
        // exception message, or the French fallback when that message is null.
        canReadAll.remove(thread.id)
        remoteThreads(AppNotice(ErrorMessageHelper.format(loadingError.message ?: "Impossible de modifier la discussion"), "error"))
        localFilterStatus.value = false
        // Returning here leaves cache and both thread lists untouched.
        return
    }

    cache.value = null
    // For delete_for_me, the id is added to canReadAll only if absent, so there is no duplicate.
    // It stays there through the 230 ms pause before the thread leaves the list.
    if (viewerId == "delete_for_me") {
        if (!canReadAll.contains(thread.id)) {
            canReadAll.add(thread.id)
        }
        delay(230)
    }

    // delete picks both the list and the cache key. true uses filterThreads with filter, falling
    // back to "own" at save time when filter is null. false uses pendingDeletes with "own".
    val activeCache = if (delete) filterThreads else pendingDeletes
    val cacheThreads = if (delete) filter else "own"
    activeCache.value = activeCache.value.let { items ->
        when (viewerId) {
            "delete_for_me" -> items.filterNot { it.id == thread.id }
            else -> AccountStrings.toImmutableList(
                items.map { item ->
                    if (item.id == thread.id) {
                        // For example, action "pin" with a null server result stores a copy with
                        // pinned = true. "unpin" gives pinned = false.
                        updated ?: item.copy(pinned = viewerId == "pin")
                    } else {
                        item
                    }
                }
            )
        }
    }

    // When sortThreads is not blank, only the in-memory list changes and nothing is saved.
    if (sortThreads.value.isBlank()) {
        SupportCache.save(error, activeCache.value, cacheThreads ?: "own")
    }

    canReadAll.remove(thread.id)
    // Any action other than pin or unpin gets the delete-for-me message.
    showNotice(
        when (viewerId) {
            "pin" -> "Discussion épinglée"
            "unpin" -> "Discussion désépinglée"
            else -> "Discussion supprimée pour vous. Elle réapparaîtra si un nouveau message arrive."
        },
        "success", remoteThreads
    )
    localFilterStatus.value = false
}
