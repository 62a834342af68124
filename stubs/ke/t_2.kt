// Stand-in for the material-icon getters R8 merged under ke.t_2 (returned as the real ImageVector):
// J() = Icons.Filled.Settings (open the settings).
package ke
import p0.run
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.PushPin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.*

object t_2 {
    /** The cached Filled.Videocam icon of the support composer (built once by its first drawer). */
    @JvmField var D: o1.e_2? = null
    @JvmStatic fun J(): ImageVector = Icons.Filled.Settings
    // I() = Icons.Filled.PushPin (pin a message)
    @JvmStatic fun I(): ImageVector = Icons.Filled.PushPin
    // E() = Icons.AutoMirrored.Filled.KeyboardArrowRight (a row that opens its details)
    @JvmStatic fun E(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight
    /** F() = Icons.Filled.Error (a failed step, ScreenContentLambda2 case 3). */
    @JvmStatic fun F(): ImageVector = Icons.Filled.Error
    /** G() = Icons.Filled.AddPhotoAlternate (add or change an image, MovieBoxButtonLambda kind 4). */
    @JvmStatic fun G(): ImageVector = Icons.Filled.AddPhotoAlternate
    /**
     * a(listState, onSelect, modifier, content) = CategoryScreenContent's outer box (its
     * one caller): draws [content] in [modifier]; the list state and onSelect are those the content
     * itself uses.
     */
    @JvmStatic fun a(listState: x.s_2, onSelect: () -> Unit, modifier: b1.q_2, content: x0.a_2, composer: p0.q_2, changed: Int) {
        val body = p0.slot(content)
        composer.run { androidx.compose.foundation.layout.Box(modifier.m) { body() } }
    }
    /** l(tracker, change): adds the change's position at its time to the tracker (addPointerInputChange). */
    @JvmStatic fun l(tracker: ha.k_2, change: u1.r_2) {
        val time = change.real.uptimeMillis
        tracker.b.a(time, change.real.position.x)
        tracker.c.a(time, change.real.position.y)
        tracker.a = time
    }
}
