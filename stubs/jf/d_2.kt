// Stand-in for the statics R8 merged under jf.d_2: f_2 = the cached Filled.LiveTv icon.
package jf

import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmField var f_2: ImageVector? = null
}
