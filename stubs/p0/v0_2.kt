// Stand-in for androidx.compose.runtime.MutableState under its R8 name p0.v0_2 (the lowered code's
// cast target for remembered states). It IS a real MutableState delegating to a real snapshot
// state, so reads and writes recompose as usual. Created by the stubs (mutableStateOf, ...).
package p0

import androidx.compose.runtime.MutableState

open class v0_2(@JvmField val real: MutableState<Any?>) : d2_2(real), MutableState<Any?>, p0.MutableState {
    override var value: Any?
        get() = real.value
        set(v) { real.value = v }
    override fun component1(): Any? = real.value
    override fun component2(): (Any?) -> Unit = { real.value = it }
    override fun toString(): String = "v0_2(value=$value)"
}
