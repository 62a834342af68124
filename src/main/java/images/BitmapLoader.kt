package images

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.browse.ImageZoomScreen

/** The picked image as a bitmap, its longer side capped at 2400 px (app.imagezoom.BitmapLoader). */
object BitmapLoader {
    suspend fun load(context: Context, uri: Uri): Bitmap = ImageZoomScreen.loadBitmapFromUri(context, uri)
}
