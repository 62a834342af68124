package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a message or list addressed to the administrators. */
object AdminIcons {
    @JvmStatic
    fun adminsIcon(): ImageVector = Icons.Outlined.AdminPanelSettings
}
