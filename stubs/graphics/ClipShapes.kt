// Stand-ins for Compose UI's outline and path types as ClipOutlineState (Compose's OutlineResolver,
// decompiled into the app) names them: ClipShape = Outline, with its three kinds RectShape
// (Outline.Rectangle, its rect), RoundRectShape (Outline.Rounded, its round rect) and ConvexPathShape
// (Outline.Generic, its path); ClipPath = Path, AndroidClipPath = AndroidPath over an
// android.graphics.Path; ClipCanvas = Canvas (clipPath, clipRect with op 1 = intersect, 0 =
// difference) over an android.graphics.Canvas; ColorFactory.newPath = Path().
package graphics

import android.graphics.RectF
import geometry.RoundedBounds

sealed class ClipShape
class RectShape(@JvmField val rect: RectF) : ClipShape()
class RoundRectShape(@JvmField val roundRect: RoundedBounds) : ClipShape()
class ConvexPathShape(@JvmField val path: ClipPath) : ClipShape()

interface ClipPath

class AndroidClipPath(@JvmField val nativePath: android.graphics.Path = android.graphics.Path()) : ClipPath {
    fun reset() = nativePath.reset()
}

class ClipCanvas(@JvmField val canvas: android.graphics.Canvas) {
    fun clipToPath(path: ClipPath) {
        canvas.clipPath((path as AndroidClipPath).nativePath)
    }

    fun clipToRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        if (op == 0) canvas.clipOutRect(left, top, right, bottom) else canvas.clipRect(left, top, right, bottom)
    }
}

object ColorFactory {
    @JvmStatic fun newPath(): AndroidClipPath = AndroidClipPath()
    /** color(argb) = Color(argb), packed. */
    @JvmStatic fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
