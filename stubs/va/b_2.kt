// Stand-in for the statics R8 merged under va.b_2 (among them material-icon getters):
// n() = Icons.Filled.ContentCopy (as o1.e_2).
package va

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy

object b_2 {
    @JvmStatic fun n(): o1.e_2 = o1.e_2(Icons.Filled.ContentCopy)
}
