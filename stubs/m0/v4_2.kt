// Stand-in for the material3 statics R8 merged under m0.v4_2: t(composer) = MaterialTheme.colorScheme
// (as m0.m1_2), j(modifier, thickness, color, composer, changed, default) = HorizontalDivider.
package m0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object v4_2 {
    @JvmStatic fun t(composer: p0.q_2): m1_2 = composer.run { m1_2(MaterialTheme.colorScheme) }

    @JvmStatic
    fun j(modifier: Any?, thickness: Float, color: Long, composer: p0.q_2, changed: Int, default: Int) = composer.run {
        HorizontalDivider(
            modifier.mod(),
            if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (default and 4 != 0) DividerDefaults.color else i1.v_2.of(color),
        )
    }
}
