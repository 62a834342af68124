// Stand-in for the statics R8 merged under jf.d_2: f_2 = the cached Filled.LiveTv icon;
// s0() = Icons.Filled.CheckCircle (success; the real ImageVector, source-level callers pass it to Icon).
package jf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmField var f_2: o1.e_2? = null
    @JvmStatic fun s0(): ImageVector = Icons.Filled.CheckCircle
}
