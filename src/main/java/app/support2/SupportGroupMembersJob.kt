/*
 * Runs one group membership change inside a coroutine. The caller's untyped holders are cast to
 * their concrete types, then mode chooses between adding members and replacing the member list.
 * Both calls take the same arguments in the same order, including the thread id, the selection and
 * the notice callback.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The launched body LaunchSupportJob starts: mode 0 adds every participant
 * ([addSupportGroupMembers]), any other mode sends the selection as the member list
 * ([updateSupportGroupMembers]). [completion] is unused.
 */
class SupportGroupMembersUpdater(
    private val loading: MutableState<*>,
    private val threadId: String,
    private val selectedIds: z0.o_2,
    private val context: Context,
    private val onNotice: (Any?) -> Any?,
    private val target: MutableState<*>,
    private val dialogVisible: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = loading as MutableState<Boolean>
        val target = target as MutableState<SupportThread?>
        val dialogVisible = dialogVisible as MutableState<Boolean>
        // The selection is read through its real field as a SnapshotStateList of ids. A holder of
        // any other type throws ClassCastException here, before either call starts.
        val selectedIds = selectedIds.real as SnapshotStateList<String>
        // Adapts the untyped callback to the AppNotice callback both functions take, and its
        // result is dropped.
        val onNotice: (AppNotice) -> Unit = { onNotice(it) }
        if (mode == 0) addSupportGroupMembers(threadId, loading, target, selectedIds, context, dialogVisible, onNotice)
        else updateSupportGroupMembers(threadId, loading, target, selectedIds, context, dialogVisible, onNotice)
    }
}
