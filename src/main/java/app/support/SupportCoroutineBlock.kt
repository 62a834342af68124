@file:Suppress("UNCHECKED_CAST")

package app.support

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support2.AppNotice
import app.support2.updateSupportGroupMembers
import com.dorletia.madaflixapp.data.SupportGroupMember
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block RemoveMemberAction launches (mode 7): the group [groupId] keeps the member
 * ids left in [memberIds] (SupportGroupMembersUpdater's members update, which puts the server's
 * group in [threadState]); [callback] then hears the removed [member], or the error notice when
 * the server refused. The seventh argument, R8's completion, is unused.
 */
class SupportCoroutineBlock(
    private val groupId: String,
    private val memberIds: z0.o_2,
    private val context: Context,
    private val threadState: p0.v0_2,
    private val member: SupportGroupMember,
    private val callback: ee.c_2,
    completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        var failure: AppNotice? = null
        updateSupportGroupMembers(groupId, mutableStateOf(false), threadState as MutableState<SupportThread?>,
            memberIds.real as SnapshotStateList<String>, context, mutableStateOf(false)) { if (it.type == "error") failure = it }
        callback.invoke(failure ?: member)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
