package images

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Asks the image loader (Coil) for thumbnails ahead of their display: one request per URL, the
 * first [limit] only, kept in the memory and disk caches ([width] x [height] is the size the rows
 * show; the stand-in request keeps no size). Coil's
 * stand-in fetches and decodes nothing, so the requests are built and go no further.
 */
object ImagePrefetcher {
    @JvmStatic
    fun prefetch(context: Context, urls: List<String?>, limit: Int, width: Int, height: Int): List<ImageRequest> =
        urls.filterNotNull().filter { it.isNotBlank() }.distinct().take(limit).map { url ->
            ImageRequest.Builder(context).data(url)
                .memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED).build()
        }
}
