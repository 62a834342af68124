package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.notifications.AppAnnouncement

/**
 * The rows of AnnouncementPanel's announcement detail: the
 * header with its close button, the card, the date line when there is one, then the actions
 * ([AnnouncementItem]: the link, the second action until the announcement is acknowledged,
 * « J'ai compris »). [level] has already chosen [icon].
 */
fun LazyListScope.announcementDetailItems(
    accent: Color,
    onAction: (AppAnnouncement) -> Unit,
    announcement: AppAnnouncement,
    icon: ImageVector,
    dateLabel: String,
    onAcknowledge: (AppAnnouncement) -> Unit,
    acknowledged: Boolean,
    onDismiss: (AppAnnouncement) -> Unit,
    pulse: State<Float>,
    level: String,
) {
    item(content = announcementHeaderItem(accent, onDismiss, announcement, icon))
    item(content = announcementCardItem(accent, announcement.title.ifBlank { "Message Zentetia" }, icon, announcement))
    if (dateLabel.isNotBlank()) item {
        Text(dateLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
    item {
        AnnouncementItem(onAction, announcement, accent, !acknowledged && announcement.secondaryActionLabel.isNotBlank(), onAcknowledge, onDismiss, pulse, announcement.actionLabel.ifBlank { "Ouvrir" })
    }
}

/** The state badge of a king's publication card: « Active » or « Inactive ». */
@Composable
fun StatusBadgeLabel(active: Boolean) {
    Text(
        if (active) "Active" else "Inactive",
        Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = if (active) Color(0xFF15803D) else MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The first button of a king's publication card. */
@Composable
fun PrimaryActionLabel() = Text("Modifier", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)

/** The second (red) button of a king's publication card. */
@Composable
fun DestructiveActionLabel() = Text("Supprimer", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
