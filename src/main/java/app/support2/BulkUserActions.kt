package app.support2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminUserActionResponse
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException

/**
 * The request of one bulk action on the selected accounts, as [bulkAction] builds it: the
 * [AdminUsersAction] (mode 0 releases the devices, any other mode deletes).
 * [completion] is the continuation slot of the lowered constructor and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BulkUserRequest(api: ZentetiaApi, userIds: List<String>, completion: Any?, mode: Int): suspend () -> Any? =
    AdminUsersAction(api, userIds, mode)

/**
 * Runs one bulk action over [users]: [busy] is on while [request] runs (ClearAndLaunch's second
 * state, which the confirm buttons read as their progress flag); on success the selection is
 * cleared and [onActionComplete] gets [template] with `{count}` replaced by the number of accounts
 * the server reports (the selection size when it reports none). A failure goes to [errorState] as a
 * French message; the selection is kept then.
 */
suspend fun performBulkAction(
    busy: MutableState<Boolean>,
    onActionComplete: (String) -> Unit,
    errorState: MutableState<String>,
    selectionCount: MutableIntState,
    users: List<String>,
    template: String,
    request: suspend () -> Any?,
) {
    errorState.value = ""
    busy.value = true
    val result = try {
        Result.success(request())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    } finally {
        busy.value = false
    }
    result.onSuccess { response ->
        val count = (response as? AdminUserActionResponse)
            ?.let { maxOf(it.updated, it.reset, it.deleted) }
            ?.takeIf { it > 0 } ?: users.size
        selectionCount.intValue = 0
        onActionComplete(template.replace("{count}", count.toString()))
    }.onFailure { e ->
        errorState.value = ErrorMessageHelper.toUserMessage(e.message ?: "Action impossible")
    }
}
