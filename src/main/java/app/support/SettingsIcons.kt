package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as SettingsIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object SettingsIcons {
    /** The gear of the settings buttons ("Paramètres du groupe"). */
    @JvmStatic fun settingsIcon(): ImageVector = Icons.Filled.Settings

    /** The settings icon (drawn small, as a badge). */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Settings

    /** The attachment mark of a quoted message that has an image (ReplyPreview). */
    @JvmStatic fun attachmentIcon(): ImageVector = Icons.Filled.AttachFile
}
