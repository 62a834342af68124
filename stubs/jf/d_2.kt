// Stand-in for the statics R8 merged under jf.d_2: f_2 = the cached Filled.LiveTv icon;
// material-icon getters (as o1.e_2): t0() = Icons.Filled.Delete, z0() = Icons.Filled.Search,
// q0() = Icons.Filled.Edit.
package jf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search

object d_2 {
    @JvmField var f_2: o1.e_2? = null
    @JvmStatic fun t0(): o1.e_2 = o1.e_2(Icons.Filled.Delete)
    @JvmStatic fun z0(): o1.e_2 = o1.e_2(Icons.Filled.Search)
    @JvmStatic fun q0(): o1.e_2 = o1.e_2(Icons.Filled.Edit)
}
