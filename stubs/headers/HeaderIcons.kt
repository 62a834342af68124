// Stand-in for the material icon getter under the invented name headers.HeaderIcons: headerIcon() =
// Icons.Filled.VideoLibrary (the requested series' header).
package headers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object HeaderIcons {
    @JvmStatic fun headerIcon(): ImageVector = Icons.Filled.VideoLibrary
}
