// Stand-in for the statics R8 merged under y9.f (among them material-icon getters, returned as the
// real ImageVector): y() = Icons.AutoMirrored.Filled.DriveFileMove (move a file to Download); a(width, color) =
// BorderStroke.
package y9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.EventBusy

object f {
    /** BorderStroke(width.dp, color) for a width given as a Float. */
    @JvmStatic fun a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, i1.v_2.of(color))
    @JvmStatic fun y(): ImageVector = Icons.AutoMirrored.Filled.DriveFileMove
    /** BorderStroke(width.dp, color): the color packed as a Long. */
    @JvmStatic fun a(width: Int, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, i1.v_2.of(color))
    /** Icons.Filled.EventBusy (an account that expires today). */
    @JvmStatic fun B(): ImageVector = Icons.Filled.EventBusy
    /** The cached Filled.Fullscreen icon, built by its first user. */
    /** The cached Filled.Fullscreen vector (ScreenContentLambda2 kind 14). */
    @JvmField var g: o1.e_2? = null
    /** f(x, y): a packed IntOffset. */
    @JvmStatic fun f(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
