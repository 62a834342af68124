// Stand-in for the Compose statics R8 merged and repackaged as android.support.v4.media.session.b_2
// (not the support library): o(modifier, shape) = clip, e(x, y) = Offset(x, y) as its packed Long,
// s() = Icons.Filled.AdminPanelSettings (as o1.e_2).
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import b1.q

object b_2 {
    @JvmStatic fun o(modifier: Modifier, shape: Shape): b1.q_2 = modifier.clip(shape).q()
    /** Offset(x, y) packed as the real Offset packs it (x bits high, y bits low). */
    @JvmStatic fun e(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun s(): o1.e_2 = o1.e_2(Icons.Filled.AdminPanelSettings)
}
