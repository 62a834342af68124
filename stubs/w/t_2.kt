// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name w.t_2:
// a(arrangement, alignment, composer, changed) = columnMeasurePolicy.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import p0.run

object t_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: p0.q_2, changed: Int): MeasurePolicy =
        composer.run { columnMeasurePolicy(arrangement, alignment) }

    /** The same, for an arrangement the lowered code keeps under a wider type (w.b_2). */
    @JvmStatic
    fun a(arrangement: Any, alignment: Alignment.Horizontal, composer: p0.q_2, changed: Int): MeasurePolicy =
        a(arrangement as Arrangement.Vertical, alignment, composer, changed)
}
