// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name b1.n_2: a = the empty Modifier.
package b1

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: q_2 = q_2(Modifier)
}
