// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name
// androidx.compose.foundation.layout.c_2 (dp values as plain numbers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import b1.q
import androidx.compose.foundation.layout.fillMaxSize

object c_2 {
    /** a(modifier, minWidth, minHeight) = defaultMinSize(minWidth.dp, minHeight.dp) (a button's minimum size). */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): b1.q_2 = modifier.defaultMinSize(minWidth.dp, minHeight.dp).q()
    /** fillMaxHeight() */
    @JvmField val b: b1.q_2 = Modifier.fillMaxHeight().q()
    /** size */
    @JvmStatic fun n(modifier: Modifier, size: Float): b1.q_2 = modifier.size(size.dp).q()
    @JvmStatic fun n(modifier: Modifier, size: Int): b1.q_2 = n(modifier, size.toFloat())
    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): b1.q_2 = modifier.fillMaxWidth(fraction).q()
    /** width */
    @JvmStatic fun r(modifier: Modifier, width: Float): b1.q_2 = modifier.width(width.dp).q()
    @JvmStatic fun r(modifier: Modifier, width: Int): b1.q_2 = r(modifier, width.toFloat())
    /** requiredHeight */
    @JvmStatic fun i(modifier: Modifier, height: Float): b1.q_2 = modifier.requiredHeight(height.dp).q()
    /** height */
    @JvmStatic fun f(modifier: Modifier, height: Float): b1.q_2 = modifier.height(height.dp).q()
    @JvmStatic fun f(modifier: Modifier, height: Int): b1.q_2 = f(modifier, height.toFloat())
    /** widthIn(min, max) with defaults: mask bit 0 = no min, bit 1 = no max */
    @JvmStatic fun t(modifier: Modifier, min: Float, max: Float, mask: Int): b1.q_2 =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp).q()
    /** heightIn(min, max) with defaults: mask bit 0 = no min, bit 1 = no max */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): b1.q_2 =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp).q()
    /** heightIn(min, max) */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float): b1.q_2 = modifier.heightIn(min.dp, max.dp).q()
    /** fillMaxSize() */
    @JvmField val c: b1.q_2 = Modifier.fillMaxSize().q()
    /** size(width, height) */
    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): b1.q_2 = modifier.size(width.dp, height.dp).q()
    /** widthIn(min, max) */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float): b1.q_2 = modifier.widthIn(min.dp, max.dp).q()
}
