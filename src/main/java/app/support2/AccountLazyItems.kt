/*
 * Builds lazy-list and column content for two screens: an announcement shown as a header row plus
 * a card, and a customer account summary. Each function returns a composable lambda instead of
 * drawing directly, so the caller decides where it goes. The two announcement builders have a
 * LazyItemScope receiver, so their results are meant to be passed as items of a lazy list. The
 * account builder has a ColumnScope receiver and must run inside a Column. Nothing is shared
 * between them except the accent colour each caller passes in.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AccountStrings.accountIcon
import app.ui.ComposeHelpers.InfoRow
import dateformat.formatDateTimeFr
import app.support2.SubscriptionBadge
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.administratorText
import com.dorletia.madaflixapp.notifications.AppAnnouncement

/** Header row of an announcement: icon, titles and a round action button. */
internal fun announcementHeaderItem(
    accent: Color,
    onDismiss: (AppAnnouncement) -> Unit,
    announcement: AppAnnouncement,
    icon: ImageVector
): @Composable LazyItemScope.() -> Unit = {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The clip gives the 46 dp tile its rounded corners, so drawing the background with
        // RectangleShape still shows rounded edges; the accent is toned down to 16 % alpha so the
        // full-strength icon stands out.
        Box(Modifier.size(46.dp).clip(RoundedCornerShape(16.dp)).background(accent.copy(alpha = 0.16f), RectangleShape), Alignment.Center) {
            // The null content description treats the icon as decorative, since the two text lines
            // next to it carry the meaning.
            Icon(icon, null, Modifier.size(26.dp), accent)
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 makes the text column take all width left over after the tile and spacer, which
        // pushes the close button to the far end of the row.
        Column(Modifier.weight(1f)) {
            Text("ANNONCE ZENTETIA", color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            Text("Message important", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, fontWeight = FontWeight.Medium)
        }
        // The lambda captures this item's announcement, so one shared onDismiss callback can tell
        // which announcement was closed.
        IconButton(
            onClick = { onDismiss(announcement) },
            modifier = Modifier.clip(CircleShape).background(MaterialTheme.colorScheme.surface.copy(alpha = 0.82f), RectangleShape)
        ) {
            Icon(Icons.Rounded.Close, null)
        }
    }
}

/** Elevated card wrapping the announcement body. */
internal fun announcementCardItem(
    accent: Color,
    title: String,
    icon: ImageVector,
    announcement: AppAnnouncement
): @Composable LazyItemScope.() -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(30.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.96f),
        tonalElevation = 3.dp,
        shadowElevation = 12.dp,
        border = BorderStroke(1.dp, accent.copy(alpha = 0.22f))
    ) {
        // The card head: the accent and icon handed on, the title read from the
        // announcement itself (a blank one reads « Message Zentetia »).
        AnnouncementContent(announcement.imageUrl.ifBlank { null }, accent.value.toLong(), icon, announcement, 0).invoke(currentComposer, 0)
    }
}

/** Body of the customer account card. */
internal fun accountDetailsContent(
    user: ZentetiaUser?,
    expirationText: String,
    accent: Color,
    statusLabel: String
): @Composable ColumnScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This is the same clipped-tile technique as the announcement header, tinted with the
            // theme primary colour instead of an accent.
            Box(Modifier.size(40.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.16f), RectangleShape), Alignment.Center) {
                Icon(accountIcon(), null, Modifier.size(22.dp), MaterialTheme.colorScheme.primary)
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) { Text("Compte client", fontSize = 16.sp, fontWeight = FontWeight.Bold); Text("Informations d’accès et validité", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp) }
            // The Int overload of RoundedCornerShape takes percent, and 100 % is clamped to half
            // the height, so the badge is drawn as a full pill.
            Surface(shape = RoundedCornerShape(100), color = accent.copy(alpha = 0.14f), border = BorderStroke(1.dp, accent.copy(alpha = 0.55f))) {
                // The badge receives the user even when it is null, so it has to render its own
                // fallback for a missing account.
                SubscriptionBadge(user, accent, statusLabel)
            }
        }
        Spacer(Modifier.height(14.dp))
        InfoRow("Nom d’utilisateur", user?.username ?: "-")
        InfoRow("Administrateur", user?.administratorText() ?: "Nom complet non renseigné")
        InfoRow("Date d’expiration", expirationText, accent, statusLabel)
        InfoRow("Appareil lié", user?.linkedDevice?.deviceName ?: "Cet appareil")
        var createdAt = user?.createdAt
        if (createdAt != null) {
            // Both checks are needed: a null user or a null date skips the row, and a blank string
            // also skips it, so formatting never runs on empty text.
            if (createdAt.isNotBlank()) {
                InfoRow("Créé le", createdAt.formatDateTimeFr())
        } }
}
