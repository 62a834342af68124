// Stand-in for Android Compose's Bitmap.asImageBitmap() (Android-only, in AndroidImageBitmap.android.kt):
// the android.graphics.Bitmap's pixels copied into a desktop (Skia) ImageBitmap.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap {
    val w = width
    val h = height
    val pixels = IntArray(w * h)
    getPixels(pixels, 0, w, 0, 0, w, h)
    // ARGB ints as BGRA bytes (little-endian), not premultiplied, as getPixels gives them.
    val bytes = ByteArray(pixels.size * 4)
    for (i in pixels.indices) {
        val p = pixels[i]
        bytes[i * 4] = (p and 0xff).toByte()
        bytes[i * 4 + 1] = ((p shr 8) and 0xff).toByte()
        bytes[i * 4 + 2] = ((p shr 16) and 0xff).toByte()
        bytes[i * 4 + 3] = ((p ushr 24) and 0xff).toByte()
    }
    val skia = org.jetbrains.skia.Bitmap()
    skia.allocPixels(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asComposeImageBitmap()
}
