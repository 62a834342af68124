// Stand-in for the statics R8 merged under jb.t1_2 (among them material-icon getters, returned as the
// real ImageVector): I() = Icons.AutoMirrored.Filled.Chat (start a direct message).
package jb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

object t1_2 {
    @JvmStatic fun I(): ImageVector = Icons.AutoMirrored.Filled.Chat
    /** The cached Filled.LightMode icon the appearance row builds once. */
    @JvmField var i: o1.e_2? = null
}
