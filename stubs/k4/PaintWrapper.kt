// Stand-in for Compose UI's AndroidPaint (Android-only; the app names it k4.PaintWrapper): the
// Compose paint over an android.graphics.Paint, with only the members called. Painting style
// 0 = fill, 1 = stroke; joins and caps map to Android's.
package k4

import android.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class PaintWrapper(@JvmField val paint: Paint) {
    fun setPaintingStyle(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStrokeJoin(join: StrokeJoin) {
        paint.strokeJoin = when (join) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            StrokeJoin.Round -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
    }

    fun setStrokeCap(cap: StrokeCap) {
        paint.strokeCap = when (cap) {
            StrokeCap.Square -> Paint.Cap.SQUARE
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Butt -> Paint.Cap.BUTT
            else -> Paint.Cap.BUTT
        }
    }

    fun applyAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    fun setShader(shader: android.graphics.Shader?) {
        paint.shader = shader
    }
}
