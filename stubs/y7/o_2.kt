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
}

class RememberedAsyncImagePainter(painter: AsyncImagePainter) : AsyncImagePainter(painter.painter, painter.stateHolder) {
    val K: androidx.compose.runtime.State<coil3.compose.AsyncImagePainter.State> get() = stateHolder
}
