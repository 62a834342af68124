/*
 * Two composables for a group of accounts: a date form that states how many accounts it targets
 * and feeds a labelled text field from caller-owned state, and a one-line summary whose icon
 * depends on a recipient group key. Both insert the Int count into French text unchecked, so zero
 * or negative counts print as given.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AdminIcons
import app.support2.ProfileContent
import app.support.RecipientIcons

@Composable
internal fun DateAndRecipientsContent(
    recipientCount: Int,
    recipientsState: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Appliquer une nouvelle date à $recipientCount compte(s).")
        // The field gets the current string and a remembered setter that writes each new value
        // back into recipientsState, so the caller's state controls the text; the setter is
        // rebuilt only when a different state object is passed.
        ProfileContent.LabeledTextField(
            recipientsState.value,
            remember(recipientsState) { { value: String -> recipientsState.value = value } },
            "Date d’expiration"
        )
    }
}

/** Summary line; the icon depends on whether the recipients are all admins. */
@Composable
internal fun RecipientsSummaryContent(
    recipientCount: Int,
    recipientGroup: String
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the exact key "all_admins" selects the admin icon, and every other group string,
        // unknown ones included, falls back to the recipients icon.
        Icon(
            if (recipientGroup == "all_admins") AdminIcons.adminsIcon() else RecipientIcons.recipientsIcon(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        // The template joins the count to a constant suffix, so a count of 3 yields "3
        // destinataire(s) recevront une discussion privée."
        Text(
            "${recipientCount}${" destinataire(s) recevront une discussion privée."}",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
