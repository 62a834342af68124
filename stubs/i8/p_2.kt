// Stand-in for Coil 2's SuccessResult under its R8 name i8.p_2: the drawable, its request, data
// source, memory and disk cache keys, whether it was sampled and whether the placeholder was cached.
package i8

data class p_2(
    val drawable: android.graphics.drawable.Drawable?, val request: i_2, val dataSource: coil3.decode.DataSource,
    val memoryCacheKey: g8.b_2?, val diskCacheKey: String?, val isSampled: Boolean, val isPlaceholderCached: Boolean,
)
