// Stand-in for the Compose statics R8 merged and repackaged as android.support.v4.media.session.b_2
// (not the support library): o(modifier, shape) = clip; icon getters v() = Icons.Filled.Campaign,
// z() = Icons.Filled.Category; h = the cached NewReleases vector of the episode badge;
// s() = Icons.Outlined.AdminPanelSettings, e(x, y) = Offset(x, y) as its packed Long,
// K(alpha, color) = Color.modulate.
// s() = Icons.Outlined.AdminPanelSettings, e(x, y) = Offset(x, y) as its packed Long;
// J(element) = listOf(element) (kotlin.collections, merged into the same class); d(state) = an Int
// state's value.
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import b1.q
import p0.run

object b_2 {
    @JvmStatic fun o(modifier: Modifier, shape: Shape): b1.q_2 = modifier.clip(shape).q()
    @JvmStatic fun v(): ImageVector = Icons.Filled.Campaign
    @JvmStatic fun z(): ImageVector = Icons.Filled.Category
    @JvmStatic fun D(): ImageVector = Icons.Filled.SupportAgent
    /** The icon of the save buttons (a spinner stands in its place while saving). */
    @JvmStatic fun B(): ImageVector = Icons.Filled.Save
    @JvmField var h: ImageVector? = null
    @JvmStatic fun s(): ImageVector = Icons.Outlined.AdminPanelSettings
    /** Offset(x, y) packed as the real Offset packs it (x bits high, y bits low). */
    @JvmStatic fun e(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Color.modulate(alpha) on the packed colour: its alpha times alpha (unchanged for NaN or >= 1). */
    @JvmStatic fun K(alpha: Float, color: Long): Long {
        val c = androidx.compose.ui.graphics.Color(color.toULong())
        return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
    }
    @JvmStatic fun <T> J(element: T): List<T> = listOf(element)
    /** An Int state's value (the getter of a state delegate read as an Int). */
    @JvmStatic fun d(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()
    /** CollectionsKt.listOf(element). */
    /** b(changed, composer): a blank gap between blocks (Spacer, 8 dp high). */
    @JvmStatic
    fun b(changed: Int, composer: p0.q_2) = composer.run { androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.c_2.f(Modifier, 8f)) }
}
