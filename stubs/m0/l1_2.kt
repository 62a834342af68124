// Stand-in for androidx.compose.material3's FilterChip under its R8 name m0.l1_2:
// c(selected, onClick, label, modifier, _, leadingIcon, _, _, _, _, composer, changed); label and
// leadingIcon are content blocks, a null one (or modifier) the real default. The fifth argument is a
// literal the lowered call keeps in that slot; the chip stays enabled, as a language choice must.
package m0

import androidx.compose.material3.FilterChip
import b1.mod
import p0.run
import p0.slot

object l1_2 {
    @JvmStatic
    fun c(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Any?, unused4: Boolean, leadingIcon: Any?,
        unused6: Any?, unused7: Any?, unused8: Any?, unused9: Any?, composer: p0.q_2, changed: Int,
    ) {
        composer.run {
            FilterChip(selected, { onClick.invoke() }, slot(label), modifier.mod(), leadingIcon = leadingIcon?.let { slot(it) })
        }
    }
}
