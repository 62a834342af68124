// Material-icon getters and icon caches R8 merged under the invented name icons.SettingsIcons:
// getQualityIcon() = Icons.Filled.HighQuality; aspectRatioIcon = the zoom icon, built on first use.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.ui.graphics.vector.ImageVector

object SettingsIcons {
    @JvmField var aspectRatioIcon: ImageVector? = null
    /** The dialpad icon, built once by MovieBoxButtonContent case 1. */
    @JvmField var dialpad: ImageVector? = null
    @JvmStatic fun getQualityIcon(): ImageVector = Icons.Filled.HighQuality
}
