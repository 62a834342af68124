// Stand-in for material3's CheckboxKt under its R8 name m0.y0_2: a(checked, onCheckedChange, modifier,
// enabled, colors, composer, changed, default) = Checkbox, a default bit or a null meaning the real default.
package m0

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import b1.mod
import p0.run

object y0_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, enabled: Boolean, colors: CheckboxColors?,
          composer: p0.q_2, changed: Int, default: Int) = composer.run {
        @Suppress("UNCHECKED_CAST")
        Checkbox(checked, (onCheckedChange as Function1<Boolean, Any?>?)?.let { f -> { v: Boolean -> f(v); Unit } }, modifier.mod(),
            default and 8 != 0 || enabled, colors ?: CheckboxDefaults.colors())
    }
}
