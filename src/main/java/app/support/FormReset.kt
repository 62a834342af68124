package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as FormReset.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object FormReset {
    /** Starting over: reactivation, a new expiry. */
    @JvmStatic
    fun resetIcon(): ImageVector = Icons.Outlined.RestartAlt

    /** The vertical three dots of an overflow menu. */
    @JvmStatic
    fun moreVertIcon(): ImageVector = Icons.Outlined.MoreVert

    /** A highlight mark, drawn in the accent colour. */
    @JvmStatic
    fun accentIcon(): ImageVector = Icons.Outlined.AutoAwesome
}
