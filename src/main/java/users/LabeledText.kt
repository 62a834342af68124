/*
 * Draws one managed user's row as a tappable column: a numbered name, an optional handle-and-role
 * line, optional action buttons and an optional sign-out button. The composable UserRow does the
 * drawing. The static overload of the same name takes the ee function types plus a composer and a
 * change mask, casts the composer and passes the other arguments on.
 */
package users

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import p0.run

/** The LabeledText member ProfileContent2 calls. */
object LabeledText {
    /**
     * One managed user's row (ProfileContent2's restart target): its place in the list and name, the
     * role for an admin's view; a tap hands the user to [onSelect]. With [showActions] its four
     * actions, with [showFooter] the sign-out.
     */
    @Composable
    fun UserRow(user: ZentetiaUser, showAdmin: Boolean, showActions: Boolean, index: Int, onSelect: (Any?) -> Any?, onEdit: () -> Any?,
                onDelete: () -> Any?, onBlock: () -> Any?, onReset: () -> Any?, showFooter: Boolean, onLogout: () -> Any?) {
        // The click handler comes before the padding, so taps anywhere in the padded area also
        // hand this user to onSelect.
        Column(Modifier.fillMaxWidth().clickable { onSelect(user) }.padding(12.dp)) {
            // index is zero-based, so the first row reads « 1. »; a blank displayName falls back
            // to the username, e.g. « 3. user42 » for index 2.
            Text("${index + 1}. " + user.displayName.ifBlank { user.username }, fontWeight = FontWeight.Bold)
            // roleLabel is used when non-null, else the raw role.
            if (showAdmin) Text("@" + user.username + " · " + (user.roleLabel ?: user.role), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (showActions) Row {
                TextButton(onClick = { onEdit() }) { Text("Modifier") }
                TextButton(onClick = { onBlock() }) { Text("Bloquer") }
                TextButton(onClick = { onReset() }) { Text("Réinitialiser") }
                TextButton(onClick = { onDelete() }) { Text("Supprimer") }
            }
            if (showFooter) TextButton(onClick = { onLogout() }) { Text("Déconnecter") }
        }
    }

    /** [UserRow] for lowered callers. */
    @JvmStatic
    fun UserRow(user: ZentetiaUser, showAdmin: Boolean, showActions: Boolean, index: Int, onSelect: ee.Function1, onEdit: ee.Function0,
                onDelete: ee.Function0, onBlock: ee.Function0, onReset: ee.Function0, showFooter: Boolean, onLogout: ee.Function0,
                composer: Any?, changed: Int) =
        (composer as p0.q_2).run { UserRow(user, showAdmin, showActions, index, onSelect, onEdit, onDelete, onBlock, onReset, showFooter, onLogout) }
}
