// Stand-in for the statics R8 merged under y9.f (among them material-icon getters, returned as the
// real ImageVector): y() = Icons.AutoMirrored.Filled.DriveFileMove (move a file to Download).
package y9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.ui.graphics.vector.ImageVector

object f {
    @JvmStatic fun y(): ImageVector = Icons.AutoMirrored.Filled.DriveFileMove
}
