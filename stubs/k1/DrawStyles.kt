// Stand-ins for Compose UI's draw styles under the invented names k1.DrawStyle, k1.Fill, k1.Stroke
// (the real DrawStyle is sealed): Fill, or Stroke with width, miter, cap and join; toReal() gives
// the real style.
package k1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

abstract class DrawStyle {
    abstract fun toReal(): androidx.compose.ui.graphics.drawscope.DrawStyle
}

object Fill : DrawStyle() {
    override fun toReal(): androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
) : DrawStyle() {
    override fun toReal(): androidx.compose.ui.graphics.drawscope.DrawStyle =
        androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join)

    override fun equals(other: Any?): Boolean =
        other is Stroke && other.width == width && other.miter == miter && other.cap == cap && other.join == join

    override fun hashCode(): Int = ((width.hashCode() * 31 + miter.hashCode()) * 31 + cap.hashCode()) * 31 + join.hashCode()
}
