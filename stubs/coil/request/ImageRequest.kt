// Stand-in for Coil 2's coil.request.ImageRequest (with its Builder) and coil.request.CachePolicy,
// the image loading library the screens use (its Android artifact is not served here). The request
// keeps what the screens set on it (the data to show, crossfade, the cache policies); nothing is
// fetched or decoded from it (see coil.compose.AsyncImage).
package coil.request

import android.content.Context

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val crossfade: Boolean,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var crossfade = false
        private var memoryCachePolicy = CachePolicy.ENABLED
        private var diskCachePolicy = CachePolicy.ENABLED

        fun data(data: Any?): Builder = apply { this.data = data }
        fun crossfade(enable: Boolean): Builder = apply { crossfade = enable }
        fun memoryCachePolicy(policy: CachePolicy): Builder = apply { memoryCachePolicy = policy }
        fun diskCachePolicy(policy: CachePolicy): Builder = apply { diskCachePolicy = policy }
        fun build(): ImageRequest = ImageRequest(context, data, crossfade, memoryCachePolicy, diskCachePolicy)
    }
}

enum class CachePolicy(val readEnabled: Boolean, val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}
