// Stand-in for the statics R8 merged under jb.t1_2 (among them material-icon getters, returned as the
// real ImageVector): I() = Icons.AutoMirrored.Filled.Chat (start a direct message).
package jb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

object t1_2 {
    @JvmStatic fun I(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
