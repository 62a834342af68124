// Stand-in for the statics R8 merged under jf.l_2 (among them material-icon getters):
// F() = Icons.Filled.Check (as o1.e_2).
package jf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

object l_2 {
    @JvmStatic fun F(): o1.e_2 = o1.e_2(Icons.Filled.Check)
}
