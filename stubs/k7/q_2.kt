// Stand-in for the statics R8 merged under k7.q_2 (among them material-icon getters):
// u0() = Icons.Filled.LockOpen (as o1.e_2).
package k7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen

object q_2 {
    @JvmStatic fun u0(): o1.e_2 = o1.e_2(Icons.Filled.LockOpen)
}
