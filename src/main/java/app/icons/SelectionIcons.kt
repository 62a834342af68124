package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the option lists. */
object SelectionIcons {
    /** The tick in front of the chosen option. */
    @JvmStatic
    fun selectedIcon(): ImageVector = Icons.Filled.Check
}
