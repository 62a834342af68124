package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorletia.madaflixapp.notifications.AppAnnouncement

/** An announcement's accent by its level, in the colours the app gives its notices (info: the theme's primary). */
@Composable
fun announcementAccent(level: String): Color = when (level) {
    "success" -> Color(0xFF10B981)
    "danger", "error" -> Color(0xFFEF4444)
    "warning" -> Color(0xFFF59E0B)
    else -> MaterialTheme.colorScheme.primary
}

/** An announcement's icon by its level, as the king's announcement cards choose it. */
fun announcementIcon(level: String): ImageVector = when (level) {
    "success" -> Icons.Rounded.CheckCircle
    "warning" -> Icons.Rounded.Warning
    "danger" -> Icons.Rounded.Error
    else -> Icons.Rounded.Campaign
}

/**
 * The names AnnouncementListContent2 gives the pieces of the full-screen
 * announcement (accent packed as a Long, icon as o1.e_2): the header with its close button
 * ([announcementHeaderItem]) ...
 */
@Composable
fun LazyItemScope.AnnouncementHeader(accent: Long, onDismiss: (AppAnnouncement) -> Unit, announcement: AppAnnouncement, icon: o1.e_2) =
    announcementHeaderItem(Color(accent.toULong()), onDismiss, announcement, icon.vector).invoke(this)

/** ... the card ([announcementCardItem]) ... */
@Composable
fun LazyItemScope.AnnouncementHeader(accent: Long, title: String, icon: o1.e_2, announcement: AppAnnouncement) =
    announcementCardItem(Color(accent.toULong()), title, icon.vector, announcement).invoke(this)

/** ... and the actions ([AnnouncementItem]: [label]'s button, the second action, « J'ai compris »). */
@Composable
@Suppress("UNCHECKED_CAST")
fun AnnouncementBody(
    onAction: (Any?) -> Unit,
    announcement: AppAnnouncement,
    accent: Long,
    showSecondary: Boolean,
    onSecondary: (Any?) -> Unit,
    onDismiss: (AppAnnouncement) -> Unit,
    scale: State<Any?>,
    label: String,
) = AnnouncementItem(onAction, announcement, Color(accent.toULong()), showSecondary, onSecondary, onDismiss, scale as State<Float>, label)
