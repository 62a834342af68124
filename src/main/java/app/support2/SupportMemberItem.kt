/*
 * Draws one row of a support group's member list: an avatar, the name and a role label, then a
 * trailing control chosen per member. The row reads the thread state while composing to find the
 * group creator. The creator gets an empty chip. Any other member gets a delete button when
 * actions are allowed. The button passes the scope, thread id, context, thread state, message-id
 * set and onDelete callback to removeMember.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.UserAvatar as MemberAvatar
import com.dorletia.madaflixapp.data.SupportGroupMember
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

class SupportMemberItem(
    val member: SupportGroupMember,
    val showActions: Boolean,
    val scope: CoroutineScope,
    val threadId: String,
    val threadState: MutableState<SupportThread?>,
    val context: Context,
    val onDelete: (SupportGroupMember) -> Unit,
    val messageIds: MutableSet<String>
) {
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar uses the cover photo when the profile photo URL is blank and the username
            // when the display name is blank; the name text below uses the same fallback.
            MemberAvatar(member.profilePhotoUrl.ifBlank { member.coverPhotoUrl }, member.displayName.ifBlank { member.username }, MaterialTheme.colorScheme.primary, Modifier.size(46.dp), false)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    text = member.displayName.ifBlank { member.username },
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Both "admin" and "king" show as administrator; any other role value, including
                // an empty one, shows as user.
                Text(text = if (member.role == "admin" || member.role == "king") "Administrateur" else "Utilisateur", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
            // The group creator cannot be removed from the group
            val canRemove = member.id != threadState.value?.groupCreatorId
            // The creator check comes first, so the creator gets the chip even when showActions is
            // false; other members get nothing when showActions is false.
            when {
                !canRemove -> AssistChip(onClick = {}, label = {})
                showActions -> IconButton({ removeMember(messageIds, member, scope, threadId, context, threadState, onDelete) }) { Text("Supprimer") }
            }
        }
    }
}
