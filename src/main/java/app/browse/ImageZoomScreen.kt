package app.browse

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.imagezoom.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The image zoom dialog's loading step.
 */
object ImageZoomScreen {
    /**
     * Decodes the image at [uri] off the main thread, its longer side capped at 2400 px
     * ([BitmapLoader]).
     */
    @JvmStatic
    suspend fun loadBitmapFromUri(context: Context?, uri: Uri?): Bitmap {
        @Suppress("UNCHECKED_CAST")
        val load = BitmapLoader(context, uri, null) as suspend CoroutineScope.() -> Bitmap
        return withContext(Dispatchers.IO, load)
    }
}
