package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** The share icons of the support screens. */
object ShareIcons {
    /** The share glyph of the share buttons. */
    @JvmStatic fun shareIcon(): ImageVector = Icons.Filled.Share
}
