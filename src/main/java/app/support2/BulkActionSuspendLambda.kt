/*
 * Runs a bulk operation over a list of user identifiers. BulkActionSuspendLambda is a suspendable
 * function object that, when invoked, forwards its stored mode and states to bulkAction.
 * bulkAction picks a message template and a request kind and hands both to performBulkAction,
 * together with the shared busy, error and selection-count states.
 */
package app.support2

import app.support2.performBulkAction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun bulkAction(
  action: Int,
  users: List<String>,
  vm: ZentetiaApi,
  busy: MutableState<Boolean>,
  onActionComplete: (String) -> Unit,
  errorState: MutableState<String>,
  selectionCount: MutableIntState,
) {
  // Only 0 selects the device-release template with request kind 0; every other value, negative
  // ones included, falls to the account-deletion template with request kind 1.
  when (action) { 0 -> {
     performBulkAction(
         busy,
         onActionComplete,
         errorState,
         selectionCount,
         users,
         "{count} appareil(s) libéré(s).",
         BulkUserRequest(vm, users, null, 0)
       )
  }else -> {
     performBulkAction(
         busy,
         onActionComplete,
         errorState,
         selectionCount,
         users,
         "{count} compte(s) supprimé(s).",
         BulkUserRequest(vm, users, null, 1)
       )
  }
}
  return
}

/** ClearAndLaunch's coroutine: [bulkAction] [mode] over the [users] it took from the selection. */
class BulkActionSuspendLambda(
    private val users: List<String>,
    private val api: ZentetiaApi,
    private val busy: MutableState<Boolean>,
    private val onActionComplete: (String) -> Unit,
    private val errorState: MutableState<String>,
    private val selectionCount: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bulkAction(mode, users, api, busy, onActionComplete, errorState, selectionCount)
}
