package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** The group screens' action marks. */
object ActionIcons {
    /** Adding everyone to a group (« Ajouter tous »). */
    @JvmStatic fun icon(): ImageVector = Icons.Filled.GroupAdd
}
