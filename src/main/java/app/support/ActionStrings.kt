package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.TouchApp
import app.ui2.AppUiHelpers

/**
 * Shared helpers the screens call as ActionStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ActionStrings {
    /** The back arrow of the top bars (white on the player, "Retour"). */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The pencil of the edit buttons. */
    @JvmStatic fun editIcon(): ImageVector = AppIcons.pencil()
    /** The arrow at the end of a row that opens more. */
    @JvmStatic
    fun rowIcon(): ImageVector = Icons.Outlined.ChevronRight

    /** An action to take on an account. */
    @JvmStatic
    fun actionIcon(): ImageVector = Icons.Outlined.TouchApp

    /** A plain information mark. */
    @JvmStatic
    fun plainIcon(): ImageVector = Icons.Outlined.Info

    /** The icon beside an error message. */
    @JvmStatic
    fun errorIcon(): ImageVector = AppUiHelpers.errorIcon()

    /** Waiting for something to load. */
    @JvmStatic
    fun loaderIcon(): ImageVector = Icons.Outlined.HourglassEmpty

    /** A restricted section, shown only with permission. */
    @JvmStatic
    fun permissionIcon(): ImageVector = Icons.Outlined.Lock
}
