// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name se.t0_2 (what se.k0.b
// gives). It IS a real MutableStateFlow, delegating to one made by the real MutableStateFlow().
package se

import kotlinx.coroutines.flow.MutableStateFlow

open class t0_2(@JvmField val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    /** k(expected, update): the state set to update (compared with expected unless it is null). */
    fun k(expected: Any?, update: Any?) {
        if (expected == null) real.value = update else real.compareAndSet(expected, update)
    }
}
