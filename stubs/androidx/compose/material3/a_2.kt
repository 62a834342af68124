// Stand-in for androidx.compose.material3.SwitchKt under its R8 name androidx.compose.material3.a_2:
// a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default) = Switch, with
// the thumbContent and interactionSource parameters that R8 dropped left at their defaults. A bit
// set in `default` (numbered as the real parameters: 2 modifier, 4 enabled, 5 colors) means the
// real default.
package androidx.compose.material3

import b1.mod
import p0.run

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, enabled: Boolean, colors: m0.q7_2?,
        composer: p0.q_2, changed: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        @Suppress("UNCHECKED_CAST")
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        composer.run {
            Switch(
                checked, onChange, modifier.mod(), null, if (d(4)) true else enabled,
                if (d(5)) SwitchDefaults.colors() else colors!!,
            )
        }
    }
}
