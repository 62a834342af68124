package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared UI helpers of the screens. */
object AppUiHelpers {
    /** The icon beside an error message. */
    @JvmStatic
    fun errorIcon(): ImageVector = Icons.Outlined.ErrorOutline
}
