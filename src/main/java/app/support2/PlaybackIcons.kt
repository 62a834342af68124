package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The playback icons of the support screens. */
object PlaybackIcons {
    /** The triangle of the open-in-player button. */
    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow
}
