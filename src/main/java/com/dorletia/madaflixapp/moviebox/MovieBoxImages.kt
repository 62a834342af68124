package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.request.coilModel
import coil3.ImageLoader
import com.dorletia.madaflixapp.data.AppPreferences
import p0.run

// The image helpers the staff cards (MovieBoxContent3) call.

/** The card an image is asked for: a staff portrait is square, a staff page's photo an avatar card. */
enum class StatusKind { Square, AvatarCard }

/** [StatusKind] under the name the staff cards (MovieBoxContent3) give it. */
typealias ImageShape = StatusKind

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
internal fun rememberImageLoader(): ImageLoader = remember { coil.request.imageLoader }

/** Whether the app shows its dark theme (the saved choice the theme follows). */
@Composable
internal fun isDarkThemeActive(): Boolean = AppPreferences.isDarkTheme()

/** [rememberImageRequest] for lowered callers (ComposableContentLambda case 3, the staff page's photo). */
fun rememberImageRequest(url: String, kind: StatusKind, composer: Any?, changed: Int): Any? =
    (composer as p0.q_2).run { rememberImageRequest(url, kind) }

/** [rememberImageLoader] for lowered callers. */
fun rememberImageLoader(composer: Any?): ImageLoader = (composer as p0.q_2).run { rememberImageLoader() }

/** The colour behind an image while it loads ([imagePlaceholderColor]), packed, for lowered callers. */
fun getHighlightColor(composer: Any?): Long = (composer as p0.q_2).run { imagePlaceholderColor() }.value.toLong()
