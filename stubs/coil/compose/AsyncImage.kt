// Stand-in for Coil 2's coil.compose (AsyncImage, rememberAsyncImagePainter, AsyncImagePainter),
// the image loading library the screens use (Coil 2's Android artifact is not served here). It
// hands on to the real Coil 3 (coil3.compose) with the model converted by coil.request.coilModel;
// the painter draws Coil 3's and keeps its load state as snapshot state.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.request.coilModel

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onSuccess: ((coil3.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
) = coil3.compose.AsyncImage(coilModel(model), contentDescription, modifier, onSuccess = onSuccess, contentScale = contentScale)

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter {
    val painter = coil3.compose.rememberAsyncImagePainter(coilModel(model))
    val state = painter.state.collectAsState()
    return remember(painter, state) { AsyncImagePainter(painter, state) }
}

/** Draws Coil 3's [painter]; [stateHolder] is its load state (Coil 3's states). */
open class AsyncImagePainter(
    val painter: coil3.compose.AsyncImagePainter,
    val stateHolder: androidx.compose.runtime.State<coil3.compose.AsyncImagePainter.State>,
) : Painter() {
    val state: coil3.compose.AsyncImagePainter.State get() = stateHolder.value
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = painter.intrinsicSize
    override fun applyAlpha(alpha: Float): Boolean = true.also { this.alpha = alpha }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = true.also { this.colorFilter = colorFilter }
    override fun DrawScope.onDraw() = with(painter) { draw(size, alpha, colorFilter) }
}
