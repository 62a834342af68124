package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as ChatIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ChatIcons {
    /** A bin, beside the delete actions. */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Outlined.Delete
}
