// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults under its R8 name m0.t5_2:
// a(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness,
//   unfocusedBorderThickness, composer, changed, default) = Container. A bit set in `default`
// (numbered as the real parameters) means the real default.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package m0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object t5_2 {
    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: v.k_2, modifier: Any?, colors: t7_2?, shape: i1.r0_2?,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: p0.q_2, changed: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            OutlinedTextFieldDefaults.Container(
                enabled, isError, interactionSource, modifier.mod(),
                if (d(4)) OutlinedTextFieldDefaults.colors() else colors!!,
                if (d(5)) OutlinedTextFieldDefaults.shape else shape!!,
                if (d(6)) OutlinedTextFieldDefaults.FocusedBorderThickness else focusedBorderThickness.dp,
                if (d(7)) OutlinedTextFieldDefaults.UnfocusedBorderThickness else unfocusedBorderThickness.dp,
            )
        }
    }
}
