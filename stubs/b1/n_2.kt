// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name b1.n_2: `a` is the empty
// Modifier, typed b1.n_2 as the lowered Java code declares it (and a b1.q_2, so a real Modifier).
package b1

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2(Modifier) {
    companion object {
        @JvmField val a: n_2 = n_2()
        /** The same under the invented name b1.EmptyModifier.INSTANCE. */
        @JvmField val INSTANCE: n_2 = a
    }
}
