// Stand-in for the androidx.compose.ui.graphics statics R8 merged under i1.m0_2:
// a = RectangleShape, d(argb) = Color(argb) as its packed Long.
package i1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object m0_2 {
    /** v(rect) = IntRect.toAndroidRect(). */
    @JvmStatic fun v(rect: v2.i_2): android.graphics.Rect = android.graphics.Rect(rect.real.left, rect.real.top, rect.real.right, rect.real.bottom)

    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    /** r(color) = the packed colour's luminance. */
    @JvmStatic fun r(color: Long): Float = Color(color.toULong()).luminance()
}
