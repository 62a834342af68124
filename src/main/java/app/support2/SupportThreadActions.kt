package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/*
 * The suspend steps that SupportActionTask launches (kinds 0 and 2).
 */

/** How long a copied message keeps its « Copié » mark. */
private const val COPIED_MARK_MS = 2_000L

/**
 * Kind 0's step after a copy: the message's id stays in [copied] (the thread screen marks those
 * messages « Copié ») for a moment, then leaves it; a newer copy of the same message keeps it.
 */
internal suspend fun saveCopiedMessage(copied: SnapshotStateList<String>, message: SupportMessage) {
    delay(COPIED_MARK_MS)
    copied.remove(message.id)
}

/**
 * Kind 2's step: the thread [threadId] (a group's) is deleted on the server; on success the support
 * cache is dropped, the unread counts rebuilt and [onSuccess] runs; a refusal is kept in [error] and
 * handed to [onFailure].
 */
internal suspend fun performThreadAction(
    error: MutableState<String?>,
    threadId: String,
    context: Context,
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit,
) {
    error.value = null
    try {
        ZentetiaApi().deleteSupportGroup(threadId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error.value = ErrorMessageHelper.cleanMessage(e.message ?: "Suppression impossible")
        onFailure(e)
        return
    }
    SupportCache.clear(context)
    SupportUnreadState.refresh(context)
    onSuccess()
}
