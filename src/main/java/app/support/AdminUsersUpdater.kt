package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Swipe
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as AdminUsersUpdater.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AdminUsersUpdater {
    /** The hand of the "Glisser" hint. */
    @JvmStatic fun swipeIcon(): ImageVector = Icons.Filled.Swipe

    /** The cross that cancels an edit or a reply. */
    @JvmStatic fun cancelIcon(): ImageVector = Icons.Filled.Close

    /** An administrator. */
    @JvmStatic
    fun adminIcon(): ImageVector = Icons.Outlined.AdminPanelSettings

    /** Stands where an image has not been given. */
    @JvmStatic
    fun placeholderIcon(): ImageVector = Icons.Outlined.Image

    /** The icon of the users (members) list. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Group

    /** The administrators counter of the admin statistics. */
    @JvmStatic
    fun adminsIcon(): ImageVector = Icons.Outlined.AdminPanelSettings
}
