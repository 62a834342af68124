// Stand-in for coil.compose's SingletonAsyncImageKt under its R8 name y7.o_2 (see coil/compose):
// h = rememberAsyncImagePainter, for lowered callers. Its painter's K is the load state (a State
// whose value is the painter state; y7.e_2 = AsyncImagePainter.State.Empty).
package y7

import androidx.compose.runtime.remember
import coil.compose.AsyncImagePainter
import b1.mod
import p0.run

object o_2 {
    @JvmStatic
    fun h(model: Any?, composer: Any?): RememberedAsyncImagePainter =
        (composer as p0.q_2).run { coil.compose.rememberAsyncImagePainter(model).let { remember(it) { RememberedAsyncImagePainter(it) } } }

    /** AsyncImage(model, contentDescription, modifier, contentScale), for lowered callers. */
    @JvmStatic
    fun d(model: Any?, contentDescription: String?, modifier: Any?, contentScale: androidx.compose.ui.layout.ContentScale?, composer: Any?, changed: Int, default: Int) =
        (composer as p0.q_2).run {
            coil.compose.AsyncImage(model, contentDescription, modifier.mod(), contentScale ?: androidx.compose.ui.layout.ContentScale.Fit)
        }

    /**
     * AsyncImage(model, contentDescription, imageLoader, modifier, contentScale, alpha, filterQuality)
     * with the given loader, for lowered callers; bit 8 of [default] keeps the default alpha.
     */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, imageLoader: coil3.ImageLoader, modifier: Any?,
        contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, filterQuality: Int,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = (composer as p0.q_2).run {
        val quality = androidx.compose.ui.graphics.FilterQuality.let {
            when (filterQuality) { 0 -> it.None; 1 -> it.Low; 3 -> it.High; else -> it.Medium }
        }
        coil3.compose.AsyncImage(
            coil.request.coilModel(model), contentDescription, imageLoader, modifier.mod(), contentScale = contentScale,
            alpha = if (default and 0x100 != 0) 1f else alpha, filterQuality = quality,
        )
    }
}

class RememberedAsyncImagePainter(painter: AsyncImagePainter) : AsyncImagePainter(painter.painter, painter.stateHolder) {
    val K: androidx.compose.runtime.State<coil3.compose.AsyncImagePainter.State> get() = stateHolder
}
