// Stand-in for the kotlinx.coroutines.flow statics R8 merged under se.k0: b(value) =
// MutableStateFlow(value).
package se

import kotlinx.coroutines.flow.MutableStateFlow

object k0 {
    @JvmStatic fun b(value: Any?): t0_2 = t0_2(MutableStateFlow(value))
}
