package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons

/**
 * Shared helpers the screens call as ActionStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ActionStrings {
    /** The back arrow of the top bars (white on the player, "Retour"). */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The pencil of the edit buttons. */
    @JvmStatic fun editIcon(): ImageVector = AppIcons.pencil()
}
