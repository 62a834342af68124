// Stand-in for androidx.compose.runtime.MutableFloatState under its R8 name p0.y0_2: it IS a real MutableFloatState,
// delegating to a real snapshot state (also runtime.ScrollState); j() reads and k(v) writes the value.
package p0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

open class y0_2(@JvmField val real: MutableFloatState = mutableFloatStateOf(0f)) : runtime.ScrollState, MutableFloatState by real {
    fun j(): Float = real.floatValue
    fun k(value: Float) { real.floatValue = value }
}
