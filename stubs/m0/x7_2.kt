// Stand-in for material3's OutlinedTextFieldDefaults under its R8 name m0.x7_2: a.a(enabled,
// interactionSource, colors, shape, composer, changed) = Container, the field's outlined box.
package m0

import androidx.compose.material3.OutlinedTextFieldDefaults
import p0.run

object x7_2 {
    @JvmField val a = Defaults()

    class Defaults {
        fun a(enabled: Boolean, interactionSource: v.k_2, colors: t7_2, shape: i1.r0_2, composer: p0.q_2, changed: Int) =
            composer.run { OutlinedTextFieldDefaults.Container(enabled, false, interactionSource, colors = colors, shape = shape) }
    }
}
