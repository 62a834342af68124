package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.adminStatusLabel
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.daysUntilExpiration
import com.dorletia.madaflixapp.data.isOwnAccountExpired

/** The managed account's card as AccountStatusContent fills it. */
object LabeledText {
    /**
     * The account [user]: its selection box ([isExpired] is whether it is selected, [onQrCodeClick]
     * toggles it), its name and status (the list's `adminStatusLabel` and expiry line), « Compte
     * expiré » when [showExpiredWarning]; a tap opens it ([onSecondaryAction]); « Détails » loads it
     * ([onPrimaryAction]), « Modifier » ([onCustomAction]), « Libérer les appareils » ([onCreate]) and
     * « Supprimer » ([onClose]) hand it to their forms. While [isBlocked] the actions are off.
     * [stringRes] is its row's index.
     */
    @Composable
    fun UserAccountCard(
        user: ZentetiaUser, isExpired: Boolean, isBlocked: Boolean, stringRes: Int,
        onQrCodeClick: () -> Unit, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Any?,
        onClose: () -> Any?, onCreate: () -> Any?, showExpiredWarning: Boolean, onCustomAction: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().clickable { onSecondaryAction() }.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isExpired, { onQrCodeClick() }, Modifier.semantics { contentDescription = "Sélectionner " + user.username })
                Column(Modifier.weight(1f)) {
                    Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                    Text("@" + user.username + " · " + adminStatusLabel(user), fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    com.dorletia.madaflixapp.moviebox.MovieBoxItemContent(user.isOwnAccountExpired(), user.daysUntilExpiration(), 1).invoke()
                }
            }
            if (showExpiredWarning) Text("Compte expiré", color = MaterialTheme.colorScheme.error, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Row {
                TextButton({ onPrimaryAction() }, enabled = !isBlocked) { Text("Détails") }
                TextButton({ onCustomAction() }, enabled = !isBlocked) { Text("Modifier") }
                TextButton({ onCreate() }, enabled = !isBlocked) { Text("Libérer les appareils") }
                TextButton({ onClose() }, enabled = !isBlocked) { Text("Supprimer") }
            }
        }
    }
}
