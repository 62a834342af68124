// Stand-in for the R8 statics q8.a_2: b(context, urls, limit) = prefetch the first limit thumbnails
// (images.ImagePrefetcher does the work).
package q8

import android.content.Context

object a_2 {
    @JvmStatic fun b(context: Context, urls: List<String?>, limit: Int) {
        images.ImagePrefetcher.prefetch(context, urls, limit, 0, 0)
    }
}
