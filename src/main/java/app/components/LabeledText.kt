package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.SupportPanelContent
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.daysUntilExpiration
import com.dorletia.madaflixapp.data.isOwnAccountExpired

/** The managed account's card as AccountStatusContent fills it. */
object LabeledText {
    /**
     * The account [user]: its selection box ([isExpired] is whether it is selected, [onQrCodeClick]
     * toggles it), its name and expiry line (its status is the detail's, MovieBoxLambda2 kind 2), « Compte
     * expiré » when [showExpiredWarning]; a tap opens its detail ([onPrimaryAction]); « Modifier »
     * ([onCustomAction]), « Prolonger » ([onCreate]) and « Supprimer » ([onClose]) hand it on, as the
     * selection bar's same actions do (described with the account's name). For the king, an expired
     * administrator without an override gets « Réactiver » (SupportPanelContent
     * mode 1), which runs [onSecondaryAction]. [isBlocked] is AccountStatusContent's negated progress
     * flag: the actions are on while it holds (no action running). [stringRes] is its row's index.
     */
    @Composable
    fun UserAccountCard(
        user: ZentetiaUser, isExpired: Boolean, isBlocked: Boolean, stringRes: Int,
        onQrCodeClick: () -> Unit, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Any?,
        onClose: () -> Any?, onCreate: () -> Any?, showExpiredWarning: Boolean, onCustomAction: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().clickable { onPrimaryAction() }.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isExpired, { onQrCodeClick() }, Modifier.semantics { contentDescription = "Sélectionner " + user.username })
                Column(Modifier.weight(1f)) {
                    Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                    Text("@" + user.username, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    com.dorletia.madaflixapp.moviebox.MovieBoxItemContent(user.isOwnAccountExpired(), user.daysUntilExpiration(), 1).invoke()
                }
                if (AppSession.user()?.role == "king" && user.role == "admin" && user.isOwnAccountExpired() && !user.kingAccessOverrideActive) {
                    val assistant = remember { mutableStateOf("Assistant Zentetia") }
                    SupportPanelContent(isBlocked, { onSecondaryAction() }, assistant, 1).invoke(p0.q_2(currentComposer), 0)
                }
            }
            if (showExpiredWarning) Text("Compte expiré", color = MaterialTheme.colorScheme.error, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Row {
                IconButton({ onCustomAction() }, enabled = isBlocked) { Icon(Icons.Filled.Edit, "Modifier " + user.username) }
                IconButton({ onCreate() }, enabled = isBlocked) { Icon(Icons.Filled.DateRange, "Prolonger " + user.username) }
                IconButton({ onClose() }, enabled = isBlocked) { Icon(Icons.Filled.Delete, "Supprimer " + user.username) }
            }
        }
    }
}
