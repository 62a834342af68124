// Stand-in for Coil's AsyncImage under the invented name image.RemoteImage: show(model,
// contentDescription, modifier, contentScale, composer, changed, default) = y7.o_2.d.
package image

object RemoteImage {
    @JvmStatic
    fun show(model: Any?, contentDescription: String?, modifier: Any?, contentScale: androidx.compose.ui.layout.ContentScale?, composer: runtime.Composer, changed: Int, default: Int) =
        y7.o_2.d(model, contentDescription, modifier, contentScale, composer, changed, default)
}
