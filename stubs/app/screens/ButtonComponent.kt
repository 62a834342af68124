// Stand-in for Compose material3 composables R8 merged into one class, under the invented name
// app.screens.ButtonComponent: render(modifier, thickness, color, composer, changed, default) =
// HorizontalDivider. A bit set in `default` (numbered as the real parameters) means the real default.
package app.screens

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object ButtonComponent {
    @JvmStatic
    fun render(modifier: Any?, thickness: Float, color: Long, composer: app.core.Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        (composer as p0.q_2).run {
            HorizontalDivider(
                modifier.mod(),
                if (d(1)) DividerDefaults.Thickness else thickness.dp,
                if (d(2)) DividerDefaults.color else i1.v_2.of(color),
            )
        }
    }
}
