package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.draw.clip
import app.ui2.AppUiHelpers
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.material.icons.outlined.LockOpen

/**
 * Shared helpers the screens call as ChatIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ChatIcons {
    /** Two floats packed into one Long as Compose packs a Size or an Offset (first high, second low). */
    @JvmStatic
    fun packFloatPair(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** A bin, beside the delete actions. */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Outlined.Delete

    /** The gap between two items of a list. */
    @Composable
    fun itemSpacer() = Spacer(Modifier.height(8.dp))

    /** [itemSpacer] for lowered callers. */
    fun itemSpacer(changed: Int, composer: Any?) = (composer as p0.q_2).run { itemSpacer() }

    /** The gap between two sections of a list: a wide one when [wide], else the item gap. */
    @Composable
    fun sectionSpacer(wide: Boolean) = Spacer(Modifier.height(if (wide) 16.dp else 8.dp))

    /** [sectionSpacer] for lowered callers. */
    fun sectionSpacer(changed: Int, composer: Any?, wide: Boolean) = (composer as p0.q_2).run { sectionSpacer(wide) }

    /** The icon of the "Écrire" (write a message) action. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Edit

    /** A conversation while it loads: a round avatar block, a name bar and a last-message bar. */
    @Composable
    fun header() = AppUiHelpers.SkeletonRow(
        Modifier.size(40.dp).clip(CircleShape), .5f, .3f, Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
    )

    /** The foot of a conversation list while it loads: one wide rounded bar. */
    @Composable
    fun footer() {
        AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(44.dp).clip(RoundedCornerShape(22.dp)))
    }

    /** The conversations icon, with a badge of the [unread] count (past [cap], "cap+") when there is any. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun drawChatIcon(unread: Int, cap: Int) {
        BadgedBox(badge = { if (unread > 0) Badge { Text(if (unread > cap) "$cap+" else "$unread") } }) {
            Icon(Icons.AutoMirrored.Outlined.Chat, contentDescription = null)
        }
    }

    /** [drawChatIcon] for lowered callers. */
    @JvmStatic
    fun drawChatIcon(unread: Int, cap: Int, composer: Any?, changed: Int) = (composer as p0.q_2).run { drawChatIcon(unread, cap) }
    /** The calendar of the account's expiry date. */
    @JvmStatic
    fun expirationIcon(): ImageVector = Icons.Outlined.EventBusy

    /** The open padlock of the access request ("Demande d’accès"). */
    @JvmStatic
    fun openIcon(): ImageVector = Icons.Outlined.LockOpen

    /** The expired accounts counter of the admin statistics. */
    @JvmStatic
    fun expiredIcon(): ImageVector = Icons.Outlined.EventBusy
}
