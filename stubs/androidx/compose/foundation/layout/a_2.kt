// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name
// androidx.compose.foundation.layout.a_2 (dp values as plain numbers).
package androidx.compose.foundation.layout
import androidx.compose.foundation.layout.offset

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b1.q
import androidx.compose.foundation.layout.aspectRatio

object a_2 {
    /** padding(all) */
    @JvmStatic fun j(modifier: Modifier, all: Float): b1.q_2 = modifier.padding(all.dp).q()
    /** padding(horizontal, vertical) */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): b1.q_2 =
        modifier.padding(horizontal.dp, vertical.dp).q()
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Int): b1.q_2 = k(modifier, horizontal.toFloat(), vertical.toFloat())
    /** padding(horizontal, vertical) with defaults: mask bit 0 = no horizontal, bit 1 = no vertical */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): b1.q_2 =
        k(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    /** padding(start, top, end, bottom) with defaults: mask bits 0..3 = no start/top/end/bottom */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): b1.q_2 =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
        ).q()
    @JvmStatic fun n(modifier: Modifier, start: Int, top: Int, end: Float, bottom: Float, mask: Int): b1.q_2 =
        n(modifier, start.toFloat(), top.toFloat(), end, bottom, mask)
    /** aspectRatio(ratio) */
    @JvmStatic fun e(modifier: Modifier, ratio: Float): b1.q_2 = modifier.aspectRatio(ratio).q()
    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun b(horizontal: Float, vertical: Float): w.m0_2 = w.m0_2(horizontal, vertical, horizontal, vertical)
    /** h(modifier, x, y) = offset(x.dp, y.dp) (OffsetKt, merged here). */
    @JvmStatic fun h(modifier: Modifier, x: Float, y: Float): b1.q_2 = modifier.offset(x.dp, y.dp).q()
    /** m(modifier, start, top, end, bottom) = padding on each side. */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): b1.q_2 = modifier.padding(start.dp, top.dp, end.dp, bottom.dp).q()
    /** i(modifier, padding) = padding(PaddingValues). */
    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): b1.q_2 = modifier.padding(padding).q()
}
