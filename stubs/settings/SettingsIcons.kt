// A material-icon getter under the invented name settings.SettingsIcons: arrow() = the
// right-pointing chevron (Icons.AutoMirrored.Filled.KeyboardArrowRight).
package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object SettingsIcons {
    @JvmStatic fun arrow(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
