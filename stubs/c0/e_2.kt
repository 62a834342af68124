// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name c0.e_2:
// b(dp) = RoundedCornerShape, a = CircleShape.
package c0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(radius: Int): RoundedCornerShape = b(radius.toFloat())
    /** The same under the invented name c0.DpCompanion.shape. */
    @JvmStatic fun shape(radius: Int): RoundedCornerShape = b(radius)
    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)


}
