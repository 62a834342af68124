package app.announcement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.support2.RecipientsSummaryContent
import app.support2.TargetOptionItem
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.KingTargetOption

/** Opens a 1:1 thread with the chosen admin or user (the king's private messages screen provides it). */
val LocalThreadOpener = staticCompositionLocalOf<((KingTargetOption) -> Unit)?> { null }

/**
 * Who the king's message goes to: every admin, every user, or admins / users ticked one by one
 * ([selectedAdmins], [selectedUsers], toggled by id through [onAdmin] / [onUser]) among the
 * [targets], narrowed by [query]; [onRecipients] takes the choice. The count is shown under it.
 * The users come first, as the composer's send (SupportSendTask kind 0) reads them. Where the screen
 * provides [LocalThreadOpener], each row's « Discuter » opens a 1:1 thread with that person.
 */
@Composable
fun AnnouncementTargetPicker(
    recipients: String,
    onRecipients: (Any?) -> Unit,
    targets: KingAnnouncementTargetsData?,
    selectedUsers: Set<*>,
    selectedAdmins: Set<*>,
    onUser: (Any?) -> Unit,
    onAdmin: (Any?) -> Unit,
    query: String,
    onQuery: (Any?) -> Unit,
) {
    val data = targets ?: KingAnnouncementTargetsData()
    val open = LocalThreadOpener.current
    Column {
        listOf("all_admins" to "Tous les admins (${data.totalAdmins})", "all_users" to "Tous les utilisateurs (${data.totalUsers})",
            "admins" to "Admins choisis", "users" to "Utilisateurs choisis").forEach { (value, label) ->
            Row(Modifier.fillMaxWidth().clickable { onRecipients(value) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(recipients == value, { onRecipients(value) })
                Text(label)
            }
        }
        if (recipients == "admins" || recipients == "users") {
            OutlinedTextField(query, { onQuery(it) }, Modifier.fillMaxWidth(), label = { Text("Rechercher") }, singleLine = true)
            val options = if (recipients == "admins") data.admins else data.users
            val selected = if (recipients == "admins") selectedAdmins else selectedUsers
            options.filter { query.isBlank() || (it.displayName + " " + it.username + " " + it.label).contains(query.trim(), ignoreCase = true) }
                .forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            TargetOptionItem(option, option.id in selected) { (if (recipients == "admins") onAdmin else onUser)(option.id) }
                        }
                        open?.let { TextButton(onClick = { it(option) }) { Text("Discuter") } }
                    }
                }
        }
        val count = when (recipients) {
            "all_admins" -> data.totalAdmins
            "all_users" -> data.totalUsers
            "admins" -> selectedAdmins.size
            else -> selectedUsers.size
        }
        RecipientsSummaryContent(count, recipients)
    }
}
