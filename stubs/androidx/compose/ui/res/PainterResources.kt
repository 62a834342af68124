// Stand-in for the Android-only painterResource(id: Int) of androidx.compose.ui.res: reads the
// drawable's bytes through LocalContext's android resources and decodes them with Skia; a drawable
// Skia cannot decode (e.g. an XML vector) paints nothing.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(context, id) {
        runCatching {
            val bytes = context.resources.openRawResource(id).use { it.readBytes() }
            BitmapPainter(org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap())
        }.getOrElse { ColorPainter(Color.Transparent) }
    }
}
