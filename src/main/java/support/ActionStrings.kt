package support

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.SelectionIcons

/** The support chat's option icons, as the first commit's option rows read them. */
object ActionStrings {
    /** The icon in front of the chosen option: the option lists' tick. */
    @JvmStatic
    val selectedIcon: ImageVector get() = SelectionIcons.selectedIcon()
}
