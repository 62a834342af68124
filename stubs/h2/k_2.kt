// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its R8 name h2.k_2: the
// real configuration, and `u`, its property map (key -> value), as the app reads it.
package h2

import androidx.compose.ui.semantics.SemanticsConfiguration

class k_2(@JvmField val real: SemanticsConfiguration) {
    val u: Map<v_2<*>, Any?> get() = real.associate { v_2(it.key) to it.value }
}
