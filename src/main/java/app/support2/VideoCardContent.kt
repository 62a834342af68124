/*
 * Draws one row of a video download list and provides two helpers that feed the same screen. The
 * row has a cropped thumbnail with a play badge, an optional duration badge and an optional
 * progress bar, and beside it the title, description, subtitle, size chip and a menu button. The
 * menu button writes true into a MutableState owned by the caller, which decides what opening it
 * means. StatusLabel picks one uppercase caption from flags and download status. ValueSetter is a
 * function object that casts each incoming value by index and stores it, truncating text, into
 * another caller-owned state.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.VideoModel
import app.download2.DownloadItem
import app.download2.DownloadStatus
import coil.request.ImageRequest as ImageRequestDescriptor
import app.ui2.statusLabel
import java.util.Locale

/**
 * As a ColumnScope extension this can only be called inside a Column. When highlighted is true the
 * right-edge tint rises from alpha 0.018 to 0.055 and a small primary dot appears on the
 * thumbnail. Both the thumbnail tap and the menu button are disabled when video.videoUrl is null.
 */
@Composable
fun ColumnScope.VideoCardContent(highlighted: Boolean, video: VideoModel, onClick: () -> Unit, image: ImageRequestDescriptor, duration: String, progress: Float, description: String, subtitle: String, sizeText: String, state: MutableState<Any?>, item: DownloadItem) {
    // Surface is listed twice in the gradient, so the primary tint only ramps in across the last
    // third of the width.
    Row(
        Modifier.fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.primary.copy(alpha = if (highlighted) 0.055f else 0.018f))))
            .padding(horizontal = 8.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail has a fixed size of 118 by 76 dp, and the text column is also 76 dp high
        // so the two line up.
        Box(
            Modifier.width(118.dp).height(76.dp)
                .clip(RoundedCornerShape(13.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f))
                .clickable(enabled = video.videoUrl != null, onClick = onClick)
        ) {
            AsyncImage(model = image, contentDescription = video.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The scrim is transparent at the top and darkens toward the bottom, behind the
            // duration badge and the progress bar.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f)))))
            // The highlight marker is a 6 dp box on a primary-coloured Surface in the top-left
            // corner.
            if (highlighted) {
                Surface(Modifier.align(Alignment.TopStart).padding(4.dp), shape = RoundedCornerShape(7.dp), color = MaterialTheme.colorScheme.primary) {
                    Box(Modifier.size(6.dp))
                }
            }
            Box(
                Modifier.align(Alignment.Center).size(33.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.91f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Rounded.PlayArrow, contentDescription = null, modifier = Modifier.size(23.dp), tint = Color(0xFF111827))
            }
            // "--:--" stands for an unknown duration
            if (duration != "--:--") {
                // The badge is shown only for a known duration, so a value like "12:30" appears at
                // the bottom right.
                Surface(Modifier.align(Alignment.BottomEnd).padding(4.dp), shape = RoundedCornerShape(7.dp), color = Color.Black.copy(alpha = 0.74f)) {
                    Text(duration)
                }
            }
            // A progress of 0.005 draws no bar, while 0.5 fills half the thumbnail width with a 3
            // dp strip.
            if (progress > 0.01f) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(3.dp),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = Color.White.copy(alpha = 0.24f)
                )
            }
        }
        Spacer(Modifier.width(9.dp))
        // weight(1f) gives this box whatever width is left after the 118 dp thumbnail and the 9 dp
        // spacer.
        Box(Modifier.weight(1f).height(76.dp).padding(vertical = 2.dp)) {
            // The 18 dp bottom padding keeps the two text lines clear of the bottom-aligned row
            // that shares this box.
            Column(
                Modifier.align(Alignment.TopStart).fillMaxWidth().padding(top = 6.dp, end = 4.dp, bottom = 18.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(video.title, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.2.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A blank or whitespace-only description is replaced by the fixed French fallback
                // text.
                Text(description.ifBlank { "Aucune description disponible" }, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 9.4.sp, fontWeight = FontWeight.Normal, lineHeight = 11.4.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Row(
                Modifier.align(Alignment.BottomStart).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Rounded.Schedule, contentDescription = null, modifier = Modifier.size(10.5.dp), tint = MaterialTheme.colorScheme.primary)
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 8.3.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // "Taille inconnue" works like the "--:--" duration: when it is passed, no size
                // chip is drawn.
                if (sizeText != "Taille inconnue") {
                    Surface(
                        shape = RoundedCornerShape(50),
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.14f))
                    ) {
                        Text(sizeText)
                    }
                }
                // The weighted spacer pushes the menu button to the trailing edge, whatever the
                // widths of subtitle and size.
                Spacer(Modifier.weight(1f))
                // Tapping only sets state.value to true; the caller is responsible for reacting to
                // it and clearing it. The icon's content description carries
                // statusLabel(item.status), so screen readers announce the download status here.
                Surface(
                    onClick = { state.value = true },
                    modifier = Modifier.size(34.dp),
                    enabled = video.videoUrl != null,
                    shape = RoundedCornerShape(11.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.16f))
                ) {
                    Icon(Icons.Rounded.MoreVert, contentDescription = statusLabel(item.status), tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

@Composable
fun StatusLabel(isSubtitle: Boolean, download: DownloadItem, isOnWifi: Boolean, color: Color) {
    // Branch order decides the caption. isSubtitle wins over every status. A COMPLETED download
    // reads "DOWNLOAD/ZENTETIA" when isOnWifi is true and "STOCKAGE SÉCURISÉ" otherwise. Any other
    // status uses statusLabel uppercased in the device's default locale.
    val text = when {
        isSubtitle -> "SOUS-TITRE"
        download.status == DownloadStatus.COMPLETED && isOnWifi -> "DOWNLOAD/ZENTETIA"
        download.status == DownloadStatus.COMPLETED -> "STOCKAGE SÉCURISÉ"
        else -> statusLabel(download.status).uppercase(Locale.getDefault())
    }
    Text(text, Modifier.padding(horizontal = 7.dp, vertical = 3.dp), color = color, fontSize = 7.8.sp, fontWeight = FontWeight.ExtraBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

// The index selects the value type and, for text, its maximum length.
class ValueSetter(private val index: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    /**
     * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument lambda is
     * expected. Each branch casts, so a value of the wrong type throws ClassCastException before
     * the state is touched.
     */
    override fun invoke(value: Any?) {
        when (index) {
            // Values at these indexes are stored exactly as given, with no trimming or length
            // limit.
            0, 3, 19, 21, 22, 25, 27, 28 -> state.value = value as String
            1, 2, 17, 18 -> state.value = value as Set<*>
            4 -> setLimited(value as String, 40)
            // Index 20 allows 1600 characters, and indexes 7 and 24 allow 1200. A 2000-character
            // string at index 20 therefore keeps its first 1600 characters.
            7, 20, 24 -> setLimited(value as String, if (index == 7) 1200 else if (index == 20) 1600 else 1200)
            9, 11 -> setLimited(value as String, 60)
            13 -> setLimited(value as String, 100)
            14 -> setLimited(value as String, 420)
            15 -> setLimited(value as String, 32)
            23 -> setLimited(value as String, 180)
            // Index 5 trims but has no limit. Index 12 trims before cutting to 500, so surrounding
            // spaces do not count toward the limit; "  abc " is stored as "abc".
            5 -> state.value = (value as String).trim()
            12 -> state.value = (value as String).trim().take(500)
            else -> state.value = value as Boolean
        }
    }

    /**
     * take returns the whole string when it is shorter than limit, and it counts UTF-16 chars
     * rather than visible characters.
     */
    private fun setLimited(s: String, limit: Int) {
        state.value = s.take(limit)
    }
}
