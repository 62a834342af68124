// Stand-in for the statics R8 merged under s7.f (material-icon getters): H() = Icons.Filled.Info
// (as o1.e_2).
package s7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

object f {
    @JvmStatic fun H(): o1.e_2 = o1.e_2(Icons.Filled.Info)
}
