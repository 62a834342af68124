package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import p0.run

/**
 * Shared helpers the screens call as AccountStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AccountStrings {
    /** A user account. */
    @JvmStatic
    fun accountIcon(): ImageVector = Icons.Outlined.AccountCircle

    /** The device's storage. */
    @JvmStatic
    fun storageIcon(): ImageVector = Icons.Outlined.Storage

    /** An account row while the list loads: a round avatar block, name and detail bars, a status chip. */
    @Composable
    fun row() = AppUiHelpers.SkeletonRow(Modifier.size(42.dp).clip(CircleShape), .6f, .4f) {
        Spacer(Modifier.width(12.dp))
        AppUiHelpers.SkeletonBox(Modifier.size(56.dp, 22.dp).clip(RoundedCornerShape(11.dp)))
    }

    /** How many accounts there are: the account icon and "N comptes" in a card. */
    @Composable
    fun AccountCard(count: Int) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(accountIcon(), contentDescription = null, modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Text(if (count == 1) "1 compte" else "$count comptes", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /** [AccountCard] for lowered callers. */
    @JvmStatic
    fun AccountCard(count: Int, changed: Int, composer: Any?) = (composer as p0.q_2).run { AccountCard(count) }
}
