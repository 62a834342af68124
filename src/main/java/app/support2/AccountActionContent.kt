/*
 * Draws one of thirty fixed fragments of the account administration screens: short French labels
 * and warnings, tinted icons, a placeholder list, a drag handle and an empty-diagnostics notice.
 * Each instance holds only an integer kind. Content maps that integer to exactly one composable
 * call, so a given instance always draws the same fragment. The companion object creates one
 * shared instance for each kind from 0 to 29, and callers reference those instead of constructing
 * new ones.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AccountStrings
import app.support.ActionStrings
import app.support.ContactIcons
import app.support.AdminUsersUpdater
import app.support.ChatIcons
import app.support.FormReset
import app.support2.ComposableContent
import app.support.LabeledText
import work.state.DiagnosticStrings

/** Small composable pieces of the account administration screens, selected by [kind]. */
class AccountActionContent(val kind: Int) : ComposableContent {
    /**
     * The opt-in covers the experimental Material 3 bottom-sheet API that kind 24 uses.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // No branch reads any state other than kind, so recomposition redraws identical content.
        // Icons pass a null content description, so they add no spoken label of their own.
        when (kind) {
            // A single line with ellipsis truncates the long search prompt instead of wrapping it,
            // so the surrounding field keeps its height.
            0 -> Text("Rechercher utilisateur, appareil, admin…", fontSize = 12.5.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // With no size modifier, the icon keeps the Icon default size. The error colour marks
            // it as destructive, the same as kinds 15 and 16.
            1 -> Icon(ChatIcons.deleteIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.error)
            2 -> Text("Cette action supprime le compte sélectionné. Si c’est un administrateur, ses utilisateurs enfants peuvent aussi être supprimés côté serveur.")
            3 -> Icon(AccountStrings.accountIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            4 -> Text("Libérer l’appareil ?", fontWeight = o2.j_2.B)
            5 -> Text("L’utilisateur pourra se reconnecter sur un nouvel appareil avec son compte.")
            // The fixed icon sizes differ by kind (20, 18, 16, 19 and 17 dp), so each kind fits
            // its own row rather than sharing one size.
            6 -> Icon(LabeledText.labelIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
            7 -> Icon(ActionStrings.rowIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
            8 -> Icon(ActionStrings.actionIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
            9 -> Icon(AdminUsersUpdater.adminIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
            10 -> Text("Réessayer le chargement")
            11 -> Icon(LabeledText.labelIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
            12 -> Icon(AccountStrings.accountIcon(), contentDescription = null, modifier = Modifier.size(19.dp))
            13 -> Text("Réactiver via Vidora Desk", color = MaterialTheme.colorScheme.primary, fontWeight = o2.j_2.y)
            14 -> Icon(FormReset.resetIcon(), contentDescription = null, modifier = Modifier.size(19.dp), tint = MaterialTheme.colorScheme.primary)
            15 -> Text("Supprimer", color = MaterialTheme.colorScheme.error, fontWeight = o2.j_2.y)
            16 -> Icon(ChatIcons.deleteIcon(), contentDescription = null, modifier = Modifier.size(19.dp), tint = MaterialTheme.colorScheme.error)
            // Draws eight placeholder rows spaced 8 dp apart inside 12 dp padding. The total
            // height therefore grows with the repeat count.
            17 -> Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { repeat(8) { LabeledText.PlaceholderRow(true) } }
            18 -> Icon(ActionStrings.plainIcon(), contentDescription = null)
            19 -> Text("Modifier l’expiration", fontWeight = o2.j_2.B)
            // Padding comes before size, so the icon stays 25 dp and its footprint is 25 + 2 × 12
            // = 49 dp. Reversing the modifiers would shrink the drawn icon to fit 25 dp.
            20 -> Icon(FormReset.resetIcon(), contentDescription = null, modifier = Modifier.padding(12.dp).size(25.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
            // Surface clips to CircleShape, so whatever CircleSurfaceContent.Inner draws is
            // cropped to a circle on the primaryContainer colour.
            21 -> Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primaryContainer) { CircleSurfaceContent.Inner.Content() }
            22 -> Text("Réactiver via Vidora Desk", fontWeight = o2.j_2.B)
            // The text uses onPrimaryContainer, the colour meant to be read on a primaryContainer
            // background. It is smaller (11.5 sp) than the other texts.
            23 -> Text("Cette dérogation est réservée à Vidora Desk et prendra fin automatiquement à la date choisie.", modifier = Modifier.padding(11.dp), color = MaterialTheme.colorScheme.onPrimaryContainer, fontSize = 11.5.sp, fontWeight = o2.j_2.y)
            24 -> BottomSheetDefaults.DragHandle()
            // Vertical centring keeps the icon aligned with the text's middle if the 12 sp message
            // wraps to several lines.
            25 -> Row(modifier = Modifier.padding(15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(DiagnosticStrings.diagnosticIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Text("Aucun diagnostic de téléchargement reçu pour ce compte.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            26 -> Icon(ActionStrings.actionIcon(), contentDescription = null, modifier = Modifier.size(19.dp))
            // Kind 27 draws the same 17 dp status icon as the else branch. Kind 29 and any value
            // outside 0 to 28, such as -1 or 30, therefore look identical to kind 27.
            27 -> Icon(DiagnosticStrings.statusIcon(), contentDescription = null, modifier = Modifier.size(17.dp))
            28 -> Icon(ContactIcons.contactIcon(), contentDescription = null, modifier = Modifier.size(17.dp))
            else -> Icon(DiagnosticStrings.statusIcon(), contentDescription = null, modifier = Modifier.size(17.dp))
        }
    }

    companion object {
        @JvmField val SearchPrompt = AccountActionContent(0)
        @JvmField val AccountNameRow = AccountActionContent(1)
        @JvmField val DeleteAccountWarning = AccountActionContent(2)
        @JvmField val AdminLabelRow = AccountActionContent(3)
        @JvmField val RemoveDeviceConfirm = AccountActionContent(4)
        @JvmField val DeviceReconnectNote = AccountActionContent(5)
        @JvmField val SectionTitleRow = AccountActionContent(6)
        @JvmField val AccountSubtitleRow = AccountActionContent(7)
        @JvmField val ActionSubtitleRow = AccountActionContent(8)
        @JvmField val ReconnectSubtitle = AccountActionContent(9)
        @JvmField val RetryLoadingLabel = AccountActionContent(10)
        @JvmField val AccountSpacedRow = AccountActionContent(11)
        @JvmField val ReactivateTitleRow = AccountActionContent(12)
        @JvmField val DeleteLabelRow = AccountActionContent(13)
        @JvmField val ExpirationWarning = AccountActionContent(14)
        @JvmField val ModifyExpirationLabel = AccountActionContent(15)
        @JvmField val ReactivateButtonRow = AccountActionContent(16)
        @JvmField val DownloadDiagnosticRow = AccountActionContent(17)
        @JvmField val EmptyDiagnosticNote = AccountActionContent(18)
        @JvmField val ModifyExpirationText = AccountActionContent(19)
        @JvmField val ExpirationIcon = AccountActionContent(20)
        @JvmField val ExpirationSlider = AccountActionContent(21)
        @JvmField val ReactivateAssistantText = AccountActionContent(22)
        @JvmField val ExpirationNote = AccountActionContent(23)
        @JvmField val AppSwitchRow = AccountActionContent(24)
        @JvmField val DiagnosticColumn = AccountActionContent(25)
        @JvmField val ActionIconRow = AccountActionContent(26)
        @JvmField val ServerIconRow = AccountActionContent(27)
        @JvmField val ContactIconRow = AccountActionContent(28)
        /**
         * No branch matches 29, so this instance falls through to the else branch.
         */
        @JvmField val DefaultIconRow = AccountActionContent(29)
    }
}
