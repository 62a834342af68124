package app.support2

import app.support2.performBulkAction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi

/**
 * Runs one bulk request over users and reports the result through performBulkAction. The request
 * is built with code 0 for action 0 and code 1 for any other value.
 */
suspend fun bulkAction(
  action: Int,
  users: List<String>,
  vm: ZentetiaApi,
  selectionMode: MutableState<String>,
  onActionComplete: (Int) -> Unit,
  errorState: MutableState<String>,
  selectionCount: MutableIntState,
) {
  // Only 0 selects the release message. Every other action value, including negatives, falls to
  // the deletion branch.
  when (action) { 0 -> {
     performBulkAction(
         selectionMode,
         onActionComplete,
         errorState,
         selectionCount,
         users,
         "{count} appareil(s) libéré(s).",
         BulkUserRequest(vm, users, null, 0)
       )
  }else -> {
     performBulkAction(
         selectionMode,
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
