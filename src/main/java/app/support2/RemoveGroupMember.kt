package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportGroupMember
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * A member row's "Supprimer" (SupportMemberItem): RemoveMemberAction, over the
 * ids of the group's members less this one; [pendingIds] holds the member while the call runs so
 * a second tap does nothing, and [onDelete] hears of the member once the server agreed.
 */
@Suppress("UNCHECKED_CAST")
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
    val memberIds = z0.o_2().apply { addAll(threadState.value?.groupMembers.orEmpty().map { it.id }) }
    val onDone = object : ee.c_2 {
        override fun invoke(result: Any?): Any? {
            pendingIds.remove(member.id)
            if (result is AppNotice) Toast.makeText(context, result.message, Toast.LENGTH_LONG).show() else onDelete(member)
            return Unit
        }
    }
    RemoveMemberAction(memberIds, member, ue.e_2(scope.coroutineContext), threadId, context, p0.v0_2(threadState as MutableState<Any?>), onDone).invoke()
}
