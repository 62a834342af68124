/*
 * Holds the video card's play and more-options icons, built once when the object loads and exposed
 * as two fields for the card's buttons.
 */
package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The video card's two icon buttons (MovieBoxContent2 kind 16). */
object VideoCardContents {
    /**
     * The play icon takes the theme's primary colour; the more icon keeps the default tint.
     */
    private val play: @Composable () -> Unit = { Icon(Icons.Filled.PlayCircle, "Lire", tint = MaterialTheme.colorScheme.primary) }
    private val more: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, "Plus") }

    @JvmField val playButtonContent: Any = x0.a_2(play, true, 0)
    @JvmField val moreButtonContent: Any = x0.a_2(more, true, 0)
}
