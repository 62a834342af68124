// Stand-in for the foundation statics R8 merged under androidx.compose.foundation.a_2:
// a(modifier, brush) = background(brush), b(modifier, color, shape) = background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import b1.q

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush): b1.q_2 = modifier.background(brush).q()
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): b1.q_2 =
        modifier.background(Color(color.toULong()), shape).q()
    /** background(color) */
    @JvmStatic fun c(modifier: Modifier, color: Long): b1.q_2 = modifier.background(Color(color.toULong())).q()
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) as lowered (defaults mask last). */
    @JvmStatic fun d(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Any?,
        enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int,
    ): b1.q_2 = modifier.clickable(interactionSource, indication as Indication?, enabled = if (mask and 4 != 0) true else enabled) { onClick.invoke() }.q()
    /** clickable(enabled, onClickLabel, role, onClick) as lowered, a set default bit meaning the real default. */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): b1.q_2 =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel) { onClick.invoke() }.q()
}
