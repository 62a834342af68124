package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.SupportGroupMember
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A member row's "Supprimer" (SupportMemberItem): the group keeps everyone else, through the
 * members update of SupportGroupMembersUpdater; [pendingIds] holds the member while the call runs so
 * a second tap does nothing, and [onDelete] hears of the member once the server agreed.
 */
fun removeMember(
    pendingIds: MutableSet<String>,
    member: SupportGroupMember,
    scope: CoroutineScope,
    threadId: String,
    context: Context,
    threadState: MutableState<SupportThread?>,
    onDelete: (SupportGroupMember) -> Unit,
) {
    if (!pendingIds.add(member.id)) return
    val remaining = mutableStateListOf<String>().apply {
        addAll(threadState.value?.groupMembers.orEmpty().map { it.id }.filter { it != member.id })
    }
    scope.launch {
        var failed: AppNotice? = null
        try {
            updateSupportGroupMembers(threadId, mutableStateOf(false), threadState, remaining, context, mutableStateOf(false)) {
                if (it.type == "error") failed = it
            }
        } finally {
            pendingIds.remove(member.id)
        }
        val failure = failed
        if (failure == null) onDelete(member) else Toast.makeText(context, failure.message, Toast.LENGTH_LONG).show()
    }
}
