package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as AdminUsersUpdater.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AdminUsersUpdater {
    /** The icon of the users (members) list. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Group
}
