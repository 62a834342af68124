/*
 * Draws a round avatar: a circle lightly tinted with the given colour shows the user's picture,
 * loaded from a URL through Coil with memory and disk caching, or the name's initial when there is
 * no URL, plus an optional online dot in the corner.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.util.Locale

// The user avatar composable, moved here from app/support3/ActionStrings.5.kt: the profile card
// and the account form import it from app.avatar, the support screens call it too.
@Composable
fun UserAvatar(
    imageUrl: String,
    name: String,
    color: Color,
    modifier: Modifier,
    showOnlineDot: Boolean = false
) {
    // Takes the first character of the trimmed name in the device locale, so "  léa" gives "L"; a
    // blank name falls back to "M".
    val initial = name.trim().take(1).uppercase(Locale.getDefault()).ifBlank { "M" }
    // The clip comes before the background, so the 16% tint fills only the circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.16f)),
        contentAlignment = Alignment.Center
    ) {
        // A URL of spaces alone counts as none, and the trimmed URL is the one loaded.
        if (imageUrl.trim().isNotBlank()) {
            // Crop fills the circle without stretching; the name serves as the image's
            // description.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl.trim())
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The initial uses the full colour, over its own faint tint.
            Text(
                text = initial,
                color = color,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The dot is drawn after the image so it sits on top of it.
        if (showOnlineDot) {
            // The surface-coloured border sets the 10 dp dot apart from the picture under it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF10B981))
                    .border(1.5.dp, MaterialTheme.colorScheme.surface, CircleShape)
            )
        }
    }
}
