// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name p0.z0_2: it IS a real MutableIntState,
// delegating to a real snapshot state; j() reads and k(v) writes the value.
package p0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

open class z0_2(@JvmField val real: MutableIntState = mutableIntStateOf(0)) : MutableIntState by real {
    fun j(): Int = real.intValue
    fun k(value: Int) { real.intValue = value }
}
