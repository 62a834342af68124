/*
 * Two suspend handlers send a support thread's group membership to the server and mirror the
 * result into Compose state and the local cache. Both raise the loading flag and call the API. On
 * success they store the returned thread in target, merge it into the cached thread detail and
 * hide the dialog. Any outcome other than cancellation emits a notice through onNoticeDismissed
 * before loading is cleared. The two differ only in the request: one asks for all participants,
 * the other sends the ids in selectedIds.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.cache.SupportCache
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportGroupMembersRequest
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import java.util.concurrent.CancellationException

/**
 * Adds every participant by sending selectAll = true, so the thread the server returns is what
 * decides who is now a member.
 */
suspend fun addSupportGroupMembers(
    threadId: String,
    loading: MutableState<Boolean>,
    target: MutableState<SupportThread?>,
    selectedIds: SnapshotStateList<String>,
    context: Context,
    dialogVisible: MutableState<Boolean>,
    onNoticeDismissed: (AppNotice) -> Unit
) {
    loading.value = true
    // Cancellation must propagate; any other failure becomes an error notice.
    val result = try {
        Result.success(
            ZentetiaApi().updateSupportGroupMembers(
                SupportGroupMembersRequest(
                    threadId = threadId,
                    selectAll = true
                )
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { updated ->
        target.value = updated
        selectedIds.clear()
        // selectedIds is rebuilt from the response rather than kept, so the selection matches the
        // members the server actually holds.
        selectedIds.addAll(updated.groupMembers.map { it.id })
        val detail = SupportCache.getThreadDetail(context, threadId)
        // If no detail is cached yet, a default SupportThreadDetail is created so the updated
        // thread is still persisted; otherwise only its thread field is replaced and the rest of
        // the cached detail is kept.
        SupportCache.saveThreadDetail(
            context,
            threadId,
            (detail ?: SupportThreadDetail()).copy(thread = updated)
        )
        dialogVisible.value = false
        onNoticeDismissed(
            AppNotice(
                message = "Tous les participants ont été ajoutés",
                type = "success"
            )
        )
    }.onFailure { failure ->
        onNoticeDismissed(
            AppNotice(
                message = toUserMessage(failure.message ?: "Ajout impossible"),
                type = "error"
            )
        )
    }
    // This line runs after either branch, so the flag is cleared on success and on ordinary
    // failure alike.
    loading.value = false
}

/**
 * Sends an explicit member list copied from selectedIds at call time, and unlike the select-all
 * path it leaves selectedIds as it is afterwards.
 */
suspend fun updateSupportGroupMembers(
    threadId: String,
    loading: MutableState<Boolean>,
    target: MutableState<SupportThread?>,
    selectedIds: SnapshotStateList<String>,
    context: Context,
    dialogVisible: MutableState<Boolean>,
    onNoticeDismissed: (AppNotice) -> Unit
) {
    loading.value = true
    // Cancellation must propagate; any other failure becomes an error notice.
    val result = try {
        Result.success(
            ZentetiaApi().updateSupportGroupMembers(
                SupportGroupMembersRequest(
                    threadId = threadId,
                    memberIds = selectedIds.toList()
                )
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { updated ->
        target.value = updated
        val detail = SupportCache.getThreadDetail(context, threadId)
        SupportCache.saveThreadDetail(
            context,
            threadId,
            (detail ?: SupportThreadDetail()).copy(thread = updated)
        )
        dialogVisible.value = false
        onNoticeDismissed(
            AppNotice(
                message = "Participants mis à jour",
                type = "success"
            )
        )
    }.onFailure { failure ->
        onNoticeDismissed(
            AppNotice(
                message = toUserMessage(failure.message ?: "Mise à jour impossible"),
                type = "error"
            )
        )
    }
    loading.value = false
}
