// Stand-in for Coil's AsyncImage under the invented name image.AsyncImages:
// asyncImage(model, contentDescription, modifier, contentScale, composer, changed, default).
package image

import androidx.compose.ui.layout.ContentScale
import b1.mod
import p0.run

object AsyncImages {
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Any?, contentScale: ContentScale?, composer: Any?, changed: Int, default: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            coil.compose.AsyncImage(model, contentDescription, modifier.mod(), contentScale = contentScale ?: ContentScale.Fit)
        }
}
