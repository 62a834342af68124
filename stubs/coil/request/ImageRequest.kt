// Stand-in for Coil 2's coil.request.ImageRequest (with its Builder) and coil.request.CachePolicy,
// the image loading library the screens use (Coil 2's Android artifact is not served here). It
// hands on to the real Coil 3 (coil3.request): the builder builds Coil 3's request, taking the
// Android Context the screens give (Coil on the JVM has one platform context) and models Coil on
// the JVM does not know (android.net.Uri: its string). CachePolicy is Coil 3's.
package coil.request

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.request.crossfade

typealias CachePolicy = coil3.request.CachePolicy

class ImageRequest private constructor(val context: Context, val request: coil3.request.ImageRequest) {
    /** R8's n, the memory cache policy: its v tells whether results may be written to the memory cache. */
    val n: MemoryPolicy get() = MemoryPolicy(request.memoryCachePolicy.writeEnabled)

    class MemoryPolicy(@JvmField val v: Boolean)

    class Builder(private val context: Context) {
        private val builder = coil3.request.ImageRequest.Builder(PlatformContext.INSTANCE)

        fun data(data: Any?): Builder = apply { builder.data(coilModel(data)) }
        fun crossfade(enable: Boolean): Builder = apply { builder.crossfade(enable) }
        fun memoryCachePolicy(policy: CachePolicy): Builder = apply { builder.memoryCachePolicy(policy) }
        fun diskCachePolicy(policy: CachePolicy): Builder = apply { builder.diskCachePolicy(policy) }
        fun networkCachePolicy(policy: CachePolicy): Builder = apply { builder.networkCachePolicy(policy) }
        fun size(width: Int, height: Int): Builder = apply { builder.size(width, height) }
        fun precision(precision: coil.size.Precision): Builder = apply { builder.precision(precision) }
        /** Hardware bitmaps are Android's; on the JVM there is nothing to allow. */
        fun allowHardware(enable: Boolean): Builder = this
        /** Coil 2's crossfade(durationMillis): 0 is none. */
        fun crossfade(durationMillis: Int): Builder = apply { builder.crossfade(durationMillis) }
        /**
         * coil-video's frame position: its frame decoder is Android's MediaMetadataRetriever, which the
         * JVM loader has not, so the request still names the video itself (the bubble's dark box shows).
         */
        fun videoFrameMillis(frameMillis: Long): Builder = this
        fun build(): ImageRequest = ImageRequest(context, builder.build())
    }
}

/**
 * What Coil 3 loads for a model the screens pass: the real request of a stand-in request, the
 * string of an android.net.Uri, anything else (URL strings, files) as it is. The first call
 * installs the image loader ([imageLoader]).
 */
fun coilModel(model: Any?): Any? {
    imageLoader
    return when (model) {
        is ImageRequest -> model.request
        is android.net.Uri -> model.toString()
        else -> model
    }
}

/**
 * Coil 3's singleton loader, installed at the first use, the one every image goes through: as Coil
 * builds it (network fetching through OkHttp, found by its service loader) but with its memory cache
 * only: on the JVM Coil's disk cache is one directory under /tmp shared by every process, which would
 * outlive the stand-in servers' runs.
 */
val imageLoader: ImageLoader by lazy {
    SingletonImageLoader.setSafe { ImageLoader.Builder(it).diskCache(null).build() }
    SingletonImageLoader.get(PlatformContext.INSTANCE)
}
