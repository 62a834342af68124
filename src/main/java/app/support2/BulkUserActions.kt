package app.support2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminUserActionResponse
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException

/**
 * The request of one bulk action on the selected accounts, as [bulkAction] builds it: the
 * first commit's [AdminUsersAction] (mode 0 releases the devices, any other mode deletes).
 * [completion] is the continuation slot of the lowered constructor and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BulkUserRequest(api: ZentetiaApi, userIds: List<String>, completion: Any?, mode: Int): suspend () -> Any? =
    AdminUsersAction(api, userIds, mode)

/**
 * Runs one bulk action over [users]: [messageState] gets [template] with `{count}` replaced by
 * the number of accounts the server reports (the selection size when it reports none), the
 * selection is cleared and [onActionComplete] gets that number. A failure goes to [errorState]
 * as a French message; the selection is kept then.
 */
suspend fun performBulkAction(
    messageState: MutableState<String>,
    onActionComplete: (Int) -> Unit,
    errorState: MutableState<String>,
    selectionCount: MutableIntState,
    users: List<String>,
    template: String,
    request: suspend () -> Any?,
) {
    errorState.value = ""
    val result = try {
        Result.success(request())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { response ->
        val count = (response as? AdminUserActionResponse)
            ?.let { maxOf(it.updated, it.reset, it.deleted) }
            ?.takeIf { it > 0 } ?: users.size
        messageState.value = template.replace("{count}", count.toString())
        selectionCount.intValue = 0
        onActionComplete(count)
    }.onFailure { e ->
        errorState.value = ErrorMessageHelper.toUserMessage(e.message ?: "Action impossible")
    }
}
