// Stand-in for material3's SwitchKt under the R8 name androidx.compose.material3.a_2:
// a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default) = Switch; a set
// default bit keeps Switch's own default for that argument (bit 2 modifier, 3 enabled, 4 colors).
package androidx.compose.material3

import androidx.compose.ui.Modifier
import p0.run

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: p0.q_2, changed: Int, default: Int) =
        composer.run {
            Switch(
                checked, (onCheckedChange as ((Boolean) -> Unit)?),
                if (default and 4 != 0) Modifier else modifier as Modifier,
                enabled = default and 8 != 0 || enabled,
                colors = if (default and 16 != 0) SwitchDefaults.colors() else colors as SwitchColors,
            )
        }
}
