package app.messages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.ui.graphics.vector.ImageVector

/** The private messages' icons, as the tab buttons name them (ContentSlots' « Messages privés »). */
object MessageIcons {
    fun privateMessagesIcon(): ImageVector = Icons.Outlined.Mail
}
