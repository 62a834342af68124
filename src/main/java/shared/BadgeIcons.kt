package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the account badges. */
object BadgeIcons {
    /** An active subscription. */
    @JvmStatic fun activeIcon(): ImageVector = Icons.Outlined.Verified
}
