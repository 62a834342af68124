package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the thread screen's notices. */
object DiscussionIcons {
    /** A closed discussion (ClosedDiscussionNotice). */
    @JvmStatic fun closedIcon(): ImageVector = Icons.Outlined.Lock
}
