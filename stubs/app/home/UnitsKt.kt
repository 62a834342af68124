// Stand-in for the Kotlin stdlib's MathKt, Compose's unit statics (TextUnitKt) and an icon cache R8
// merged under the invented name app.home.UnitsKt: roundFloatToInt = Float.roundToInt;
// packInt(n) = n.sp as the packed TextUnit Long; cachedIconSlot4 = the picture-in-picture icon,
// built on first use.
package app.home

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.roundToInt

object UnitsKt {
    @JvmStatic fun roundFloatToInt(value: Float): Int = value.roundToInt()
    @JvmField var cachedIconSlot4: ImageVector? = null
    @JvmStatic fun packInt(value: Int): Long = ge.a_2.z(value)
}
