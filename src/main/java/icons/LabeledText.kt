package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of labelled option rows. */
object LabeledText {
    /** The icon in front of an option that is not chosen: an empty circle. */
    @JvmStatic
    val unselectedIcon: ImageVector get() = Icons.Outlined.Circle
}
