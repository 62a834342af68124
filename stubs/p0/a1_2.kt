// Stand-in for androidx.compose.runtime.MutableLongState under its R8 name p0.a1_2: it IS a real MutableLongState,
// delegating to a real snapshot state; j() reads and k(v) writes the value.
package p0

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

open class a1_2(@JvmField val real: MutableLongState = mutableLongStateOf(0L)) : MutableLongState by real, runtime.LongState {
    fun j(): Long = real.longValue
    fun k(value: Long) { real.longValue = value }
}
