// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name w.q0_2:
// a(arrangement, alignment, composer, changed) = rowMeasurePolicy.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import p0.run

object q0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: p0.q_2, changed: Int): MeasurePolicy =
        composer.run { rowMeasurePolicy(arrangement, alignment) }

    /** The same, for an arrangement the lowered code keeps under a wider type (w.b_2). */
    @JvmStatic
    fun a(arrangement: Any, alignment: Alignment.Vertical, composer: p0.q_2, changed: Int): MeasurePolicy =
        a(arrangement as Arrangement.Horizontal, alignment, composer, changed)
}
