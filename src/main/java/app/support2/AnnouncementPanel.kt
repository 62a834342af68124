/*
 * Draws two Compose surfaces for announcements and publishing. One is a full-screen announcement
 * detail. Its body is a padded lazy list whose items come from announcementDetailItems, which
 * receives every input of the detail function. The other is a compact card. It shows a level icon
 * chosen by levelIcon, a title, an active/inactive badge, a caller-supplied content slot, count
 * chips built from KingPublishStats and two action buttons. Neither function keeps state of its
 * own. Clicks and acknowledgements go back to the caller through the lambdas it passes in.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkEmailRead
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.KingPublishStats
import com.dorletia.madaflixapp.notifications.AppAnnouncement

@Composable
private fun AnnouncementDetailContent(
    accent: Color,
    icon: ImageVector,
    onAction: (AppAnnouncement) -> Unit,
    announcement: AppAnnouncement,
    dateLabel: String,
    onAcknowledge: (AppAnnouncement) -> Unit,
    pulse: State<Float>,
    level: String,
    acknowledged: Boolean,
    onDismiss: (AppAnnouncement) -> Unit
) {
    // The three gradient stops are evenly spaced, so the accent tint at 22% alpha sits only at the
    // top and fades into the background by mid-height. The rest of the screen is plain background.
    // The background comes before the inset paddings in the modifier chain, so the gradient also
    // fills behind the status and navigation bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        accent.copy(alpha = 0.22f),
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.colorScheme.background
                    )
                )
            )
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The bottom padding is 24dp instead of 18dp, which leaves extra room under the last item
        // above the navigation bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // These arguments are passed by position in an order that differs from this function's
            // parameter list, so they must match announcementDetailItems' own parameter order. The
            // pulse is passed as the State object, not as its value, so the value is read wherever
            // it is consumed.
            announcementDetailItems(
                accent,
                onAction,
                announcement,
                icon,
                dateLabel,
                onAcknowledge,
                acknowledged,
                onDismiss,
                pulse,
                level
            )
        }
    }
}

@Composable
internal fun KingPublishCard(
    isActive: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    stats: KingPublishStats,
    updatedAt: String,
    accent: Color,
    level: String,
    title: String,
    subtitle: String,
    onPrimaryAction: () -> Unit,
    onDestructiveAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 31dp rounded tile filled with the accent at 14% alpha, with the level icon centred
            // in it and tinted with the full accent.
            Box(
                modifier = Modifier
                    .size(31.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(accent.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = levelIcon(level),
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = accent
                )
            }
            // weight(1f) gives the text column only the width left after the icon tile, which
            // makes the single-line ellipsis apply to long titles and subtitles.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 9.5.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Start alignment keeps the badge as wide as its label rather than stretching it across
        // the card. Only its background colour depends on isActive.
        Surface(
            modifier = Modifier.align(Alignment.Start),
            shape = RoundedCornerShape(12.dp),
            color = if (isActive) {
                Color(0xFFDCFCE7)
            } else {
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)
            }
        ) {
            StatusBadgeLabel(active = isActive)
        }
        // The slot runs in this Column's scope, so whatever the caller emits gets the same 7dp
        // spacing and sits between the badge and the stats.
        content()
        // Example: with targetTotal 0 and users 12 the first chip reads "12". With targetTotal 40
        // it reads "40" whatever users holds.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // A positive target replaces the user count.
            StatChip(
                Icons.Rounded.Group,
                (stats.targetTotal.takeIf { it > 0 } ?: stats.users).toString(),
                Modifier.weight(1f)
            )
            StatChip(Icons.Rounded.Devices, stats.tokens.toString(), Modifier.weight(1f))
        }
        // The receipt chip is hidden only when both counts are zero or less. With received 3 and
        // targetTotal 0 it still shows, as "3/0 reçu".
        if (stats.received > 0 || stats.targetTotal > 0) {
            StatChip(
                Icons.Filled.MarkEmailRead,
                "${stats.received}/${stats.targetTotal} reçu",
                Modifier.fillMaxWidth()
            )
        }
        // isNotBlank also hides the line when the timestamp is only whitespace, so a bare "Maj : "
        // is never shown.
        if (updatedAt.isNotBlank()) {
            Text(
                text = "Maj : " + updatedAt,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 8.8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The two buttons take equal weight and so split the row evenly. The 34dp height and 4dp
        // horizontal padding keep them compact inside the small card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Button(
                onClick = onPrimaryAction,
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp),
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
            ) {
                PrimaryActionLabel()
            }
            // This button uses fixed container and content colours instead of the theme defaults,
            // so it looks the same in every colour scheme.
            Button(
                onClick = onDestructiveAction,
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFEE2E2),
                    contentColor = Color(0xFFB91C1C)
                ),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
            ) {
                DestructiveActionLabel()
            }
        }
    }
}

/**
 * The match is exact and case-sensitive. Any other string, including "Warning" or an empty level,
 * falls through to the Campaign icon.
 */
private fun levelIcon(level: String): ImageVector = when (level) {
    "success" -> Icons.Rounded.CheckCircle
    "warning" -> Icons.Rounded.Warning
    "danger" -> Icons.Rounded.Error
    else -> Icons.Rounded.Campaign
}
