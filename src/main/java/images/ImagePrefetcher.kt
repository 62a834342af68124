package images

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil3.PlatformContext
import coil3.SingletonImageLoader

/**
 * Asks the image loader (Coil) for thumbnails ahead of their display: one request per URL, the
 * first [limit] only, queued on Coil's loader, which keeps what it fetches in its caches
 * ([width] x [height] is the size the rows show; the stand-in request keeps no size).
 */
object ImagePrefetcher {
    @JvmStatic
    fun prefetch(context: Context, urls: List<String?>, limit: Int, width: Int, height: Int): List<ImageRequest> =
        urls.filterNotNull().filter { it.isNotBlank() }.distinct().take(limit).map { url ->
            ImageRequest.Builder(context).data(url)
                .memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED).build()
                .also { SingletonImageLoader.get(PlatformContext.INSTANCE).enqueue(it.request) }
        }
}
