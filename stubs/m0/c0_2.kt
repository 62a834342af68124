// Stand-in for androidx.compose.material3.BottomSheetDefaults under its R8 name m0.c0_2: a = the
// instance, a(modifier, width, height, shape, color, composer, changed) = DragHandle (null or zero
// arguments take the real defaults).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package m0

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

class c0_2 private constructor() {
    fun a(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: p0.q_2, changed: Int) = composer.run {
        if (width == 0f && height == 0f && shape == null && color == 0L) BottomSheetDefaults.DragHandle(modifier.mod())
        else BottomSheetDefaults.DragHandle(modifier.mod(), width.dp, height.dp, shape as Shape, i1.v_2.of(color))
    }

    companion object {
        @JvmField val a = c0_2()
    }
}
