// Stand-ins for material3 under the invented names material.CheckboxKt (Checkbox(checked,
// onCheckedChange, modifier, enabled, colors, composer, changed, default)), material.ColorSchemeLocals
// (localColorScheme, as MaterialLocals.colorScheme) and material.ProgressIndicators (circular, as
// ProgressIndicator.circular; linear(progress, strokeCap, changed, default, color, trackColor, modifier,
// composer): indeterminate while its progress is left to its default, bit 0).
package material

import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import b1.mod
import p0.run

object CheckboxKt {
    @JvmStatic
    fun Checkbox(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int, default: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            @Suppress("UNCHECKED_CAST")
            val onChange = onCheckedChange as ((Boolean) -> Unit)?
            Checkbox(checked, onChange, modifier.mod(), enabled = default and 8 != 0 || enabled)
        }
}

object ColorSchemeLocals {
    @JvmField val localColorScheme = MaterialLocals.colorScheme
}

object ProgressIndicators {
    @JvmStatic
    fun circular(strokeWidth: Number, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: runtime.Composer) =
        ProgressIndicator.circular(strokeWidth, strokeCap, changed, default, color, trackColor, modifier, composer)

    @JvmStatic
    fun linear(progress: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: runtime.Composer) {
        fun d(i: Int) = default and (1 shl i) != 0
        (composer as p0.q_2).run {
            val barColor = if (d(2) || color == 0L) ProgressIndicatorDefaults.linearColor else i1.v_2.of(color)
            val track = if (d(3) || trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else i1.v_2.of(trackColor)
            if (d(0) || progress == 0f) LinearProgressIndicator(modifier.mod(), barColor, track)
            else LinearProgressIndicator({ progress }, modifier.mod(), barColor, track)
        }
    }
}
