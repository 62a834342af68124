/*
 * Renders an app announcement as an optional banner image over a short message, plus the icon and
 * label for its action button. Both functions emit their children with no container of their own,
 * so the caller's layout places them.
 */
package app.support2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.support.ChatIcons
import com.dorletia.madaflixapp.notifications.AppAnnouncement

@Composable
fun AnnouncementCardContent(announcement: AppAnnouncement) {
    // The banner is skipped when imageUrl is null, empty or only spaces, and the message then sits
    // at the top.
    if (!announcement.imageUrl.isNullOrBlank()) AsyncImage(
        model = announcement.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .clip(RoundedCornerShape(14.dp)),
        contentScale = ContentScale.Crop,
    )
    Text(
        text = announcement.message,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 10.8.sp,
        lineHeight = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}

@Composable
fun AnnouncementActionButton(announcement: AppAnnouncement) {
    Icon(
        ChatIcons.openIcon(),
        null,
        Modifier.size(18.dp),
    )
    Spacer(Modifier.width(8.dp))
    // A null label becomes empty and a blank one falls back to the default; for example,
    // actionLabel "  " shows "Ouvrir".
    Text((announcement.actionLabel ?: "").ifBlank { "Ouvrir" }, fontWeight = FontWeight.Bold)
}
