package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.request.coilModel
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import com.dorletia.madaflixapp.data.AppPreferences

// The image helpers the staff cards (MovieBoxContent3) call.

/** The shape an image is asked for in; a staff portrait is square. */
enum class ImageShape { Square }

/** The colour behind an image while it loads. */
@Composable
internal fun imagePlaceholderColor(): Color = MaterialTheme.colorScheme.surfaceVariant

/** The request for the image at [url] (Coil's), kept while [url] stays the same. */
@Composable
internal fun rememberImageRequest(url: String, shape: ImageShape): Any? {
    val context = LocalContext.current
    return remember(url, shape) { coilModel(coil.request.ImageRequest.Builder(context).data(url).build()) }
}

/** The app's image loader (Coil's singleton). */
@Composable
internal fun rememberImageLoader(): ImageLoader = remember { SingletonImageLoader.get(PlatformContext.INSTANCE) }

/** Whether the app shows its dark theme (the saved choice the theme follows). */
@Composable
internal fun isDarkThemeActive(): Boolean = AppPreferences.isDarkTheme()
