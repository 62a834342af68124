package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.ui.graphics.vector.ImageVector

/** Status icons of the subscription badges. */
object StatusIcons {
    /** An account expired or about to expire. */
    @JvmStatic fun expiredIcon(): ImageVector = Icons.Outlined.WarningAmber
}
