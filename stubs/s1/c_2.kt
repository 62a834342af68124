// Stand-in for the statics R8 merged under s1.c_2 (among them material-icon getters):
// u0() = Icons.Filled.Refresh, t0() = Icons.Filled.ManageAccounts (as o1.e_2).
package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Refresh

object c_2 {
    @JvmStatic fun u0(): o1.e_2 = o1.e_2(Icons.Filled.Refresh)
    @JvmStatic fun t0(): o1.e_2 = o1.e_2(Icons.Filled.ManageAccounts)
}
