package app.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.imagerequest.ImageResult
import coil3.Image
import coil3.PlatformContext
import coil3.compose.asPainter
import coil3.size.Size
import coil3.size.SizeResolver
import coil3.target.Target
import kotlinx.coroutines.flow.StateFlow

/** A poster's image state: the loader it uses, how it scales, the painter of a loaded image. */
class PosterViewModel(
    val loaderState: StateFlow<Any?>,
    val contentScale: ContentScale,
    private val context: PlatformContext,
) {
    /** The request the poster draws, as snapshot state (MovieBoxSupplier kind 4 reads it). */
    @JvmField val posterState: MutableState<coil.request.ImageRequest?> = mutableStateOf(null)

    fun painterFor(image: Image): Painter = image.asPainter(context)
}

/** The poster's request target and size (the image's own size). */
class PosterCallback(@Suppress("unused") private val viewModel: PosterViewModel) : Target, SizeResolver {
    override suspend fun size(): Size = Size.ORIGINAL
}

class PosterLoaded(val painter: Painter, val result: ImageResult)

class PosterFailed(val painter: Painter?, val result: ImageResult)
