/*
 * Builds the cover shown while an AnimatedVisibility runs and returns it as a composable lambda,
 * so a caller can pass it straight in as content. The outer box fills the space and centers one
 * inner box whose height follows from the clamped ratio. The image and the shade are stacked in
 * that box in draw order.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

// Cover affiché pendant l'AnimatedVisibility : fond noir, image centrée au ratio borné (0.55 à 2.4),
// recadrée ou ajustée, puis un voile sombre en dégradé par-dessus.
fun VideoCoverContent(
    scale: Float,
    imageUrl: String,
    contentDescription: String?,
    cropped: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        // The ratio is width over height: scale 3.0 is clamped to 2.4, so a box 1080 wide is 450
        // tall; 0.3 becomes 0.55, about 1964 tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(scale.coerceIn(0.55f, 2.4f))
                .clip(RoundedCornerShape(0)),
        ) {
            // Memory and disk caching are on, so showing the same URL again need not fetch it
            // again; crossfade fades the image in when it loads.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build()
            // Crop fills the box and cuts off the overflow; Fit shows the whole image, with black
            // bands from the outer background. A null description falls back to a fixed label.
            AsyncImage(
                model = request,
                contentDescription = contentDescription ?: "Cover vidéo",
                modifier = Modifier.fillMaxSize(),
                contentScale = if (cropped) ContentScale.Crop else ContentScale.Fit,
            )
            // Drawn after the image so it darkens it, going from 0.18 alpha at the top to 0.62 at
            // the bottom.
            Box(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.18f),
                            Color.Black.copy(alpha = 0.38f),
                            Color.Black.copy(alpha = 0.62f),
                        ),
                    ),
                ),
            )
        }
    }
}
