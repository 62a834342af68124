package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a message addressed to chosen people or to the members. */
object RecipientIcons {
    @JvmStatic
    fun recipientsIcon(): ImageVector = Icons.Outlined.Groups
}
