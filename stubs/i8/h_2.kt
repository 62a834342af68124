// Stand-in for coil.request.ImageRequest.Builder under its R8 name i8.h_2 (see coil/request):
// c = the data, m and n = the memory and disk cache policies, c(Boolean) = crossfade, a() = build.
package i8

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var m: CachePolicy? = null
    @JvmField var n: CachePolicy? = null
    private var crossfade = false

    fun c(enable: Boolean) {
        crossfade = enable
    }

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).crossfade(crossfade)
        .apply { m?.let { memoryCachePolicy(it) }; n?.let { diskCachePolicy(it) } }.build()
}
