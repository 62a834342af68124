// Stand-in for the statics R8 merged under a.a_2: d_3 = the cached Filled.DarkMode icon the
// appearance row builds once; b0() = Icons.Filled.Edit (edit a message).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var d_3: o1.e_2? = null
    @JvmStatic fun b0(): ImageVector = Icons.Filled.Edit
}
