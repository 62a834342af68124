package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as ByteFormatter.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ByteFormatter {
    /** The horizontal three dots of an actions menu. */
    @JvmStatic
    fun moreIcon(): ImageVector = Icons.Outlined.MoreHoriz
}
