// Stand-in for the Kotlin stdlib's MathKt under the invented name app.home.UnitsKt:
// roundFloatToInt = Float.roundToInt.
package app.home

import kotlin.math.roundToInt

object UnitsKt {
    @JvmStatic fun roundFloatToInt(value: Float): Int = value.roundToInt()
}
