/*
 * Renders one of two layouts from the same five constructor values, chosen by contentKind each
 * time it composes. Kind 0 builds an announcement card: a header row with a tinted icon tile and
 * title, an optional remote image loaded with Coil, an accent-tinted surface whose body comes from
 * ComposableContentLambda, and a closing note. Any other kind builds a compact row with an
 * identifier and optional name on the left and a right-aligned value on the right. What content,
 * announcement and imageUrl mean depends on the kind, so callers must pass types that match it.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import com.dorletia.madaflixapp.moviebox.ComposableContentLambda

/**
 * content and announcement are cast inside invoke according to contentKind; accentColor goes to
 * Color(ULong), which reads it as a packed Compose color value such as Color.value returns, not as
 * a plain ARGB integer.
 */
class AnnouncementContent(
    val imageUrl: String?,
    val accentColor: Long,
    val content: Any?,
    val announcement: Any?,
    val contentKind: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 shows an announcement card; any other kind shows a label/value row.
        if (this.contentKind == 0) {
            // Both casts throw ClassCastException on any other type; for kind 0, content must be a
            // non-null ImageVector and announcement a non-null AppAnnouncement.
            val icon: ImageVector = content as ImageVector
            val appAnnouncement: AppAnnouncement = announcement as AppAnnouncement
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The 52dp tile uses the accent at 14% alpha while the 30dp icon inside uses
                    // the full accent, so one color yields both shades.
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(accentColor.toULong()).copy(alpha = 0.14f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(icon, null, modifier = Modifier.size(30.dp), tint = Color(accentColor.toULong()))
                    }
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val title = appAnnouncement.title
                        // A title that is empty or only whitespace, such as "  ", falls back to a
                        // fixed label instead of an empty heading.
                        Text(
                            text = if (title.isBlank()) "Message Zentetia" else title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 25.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 28.sp
                        )
                        Text(
                            text = "Annonce visible en plein écran",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // Skipped when imageUrl is null; otherwise Coil loads it with crossfade and with
                // both memory and disk caching on, cropped inside 26dp rounded corners.
                if (imageUrl != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().size(220.dp, 320.dp).clip(RoundedCornerShape(26.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                // Fill is the accent at 8% alpha with a 1dp border at 14%; the body is a
                // ComposableContentLambda given kind 4 and the same AppAnnouncement.
                Surface(
                    shape = RoundedCornerShape(24.dp),
                    color = Color(accentColor.toULong()).copy(alpha = 0.08f),
                    border = BorderStroke(1.dp, Color(accentColor.toULong()).copy(alpha = 0.14f)),
                    content = p0.slot(ComposableContentLambda(4, appAnnouncement))
                )
                Text(
                    text = "Cette annonce reste affichée dans l’application selon la période définie par Assistant Zentetia.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // Here content must be a non-null String, announcement may be null, and imageUrl is
            // not an image but the right-hand value text.
            val requestId: String = content as String
            val clientName: String? = announcement as String?
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This column and the value text split the width left after the 12dp spacer as 1 :
                // 1.15, so 215dp free gives 100dp here and 115dp to the value.
                Column(
                    modifier = Modifier.weight(1.0f, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = requestId,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // The name shows only when non-null, not blank and different from the value;
                    // clientName "A" with imageUrl "A" leaves just the identifier.
                    if (clientName != null && !clientName.isBlank() && clientName != imageUrl) {
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = clientName,
                            color = Color(accentColor.toULong()),
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                // A null imageUrl renders as an empty string; long values are right-aligned and
                // ellipsized after two lines.
                Text(
                    text = imageUrl ?: "",
                    modifier = Modifier.weight(1.15f, true),
                    color = Color(accentColor.toULong()),
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
