// Stand-in for the statics R8 merged under ma.b_2 (among them material-icon getters):
// B() = Icons.Filled.Close (as o1.e_2).
package ma

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object b_2 {
    @JvmStatic fun B(): o1.e_2 = o1.e_2(Icons.Filled.Close)
}
