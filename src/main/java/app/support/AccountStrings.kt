package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as AccountStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AccountStrings {
    /** A user account. */
    @JvmStatic
    fun accountIcon(): ImageVector = Icons.Outlined.AccountCircle

    /** The device's storage. */
    @JvmStatic
    fun storageIcon(): ImageVector = Icons.Outlined.Storage
}
