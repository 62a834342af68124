package app.images

import android.content.Context
import images.ImagePrefetcher

/** The thumbnails of a list asked for ahead of their display: the first [limit] URLs, on Coil's loader ([ImagePrefetcher]). */
object ThumbnailPreloader {
    fun preload(context: Context, urls: List<String?>, limit: Int) {
        ImagePrefetcher.prefetch(context, urls, limit, 360, 228)
    }
}
