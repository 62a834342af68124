// Stand-ins for foundation-layout's lowered statics under invented names: layout.RowKt and
// layout.ColumnLayout (measure policies), layout.BoxKt (Box(modifier)), layout.SpacerKt (Spacer),
// and the scopes layout.RowScope and layout.CardScope (the real scopes wrapped; they ARE RowScope
// and ColumnScope); layout.BoxLayout (Box's measure policy), layout.RowScopeInstance (weight).
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import p0.run
import androidx.compose.foundation.layout.Arrangement as Arr
import androidx.compose.foundation.layout.RowScope as RealRowScope

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arr.Horizontal, alignment: Alignment.Vertical, composer: runtime.Composer, changed: Int): MeasurePolicy =
        w.q0_2.a(arrangement, alignment, composer as p0.q_2, changed)
}

object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arr.Vertical, alignment: Alignment.Horizontal, composer: runtime.Composer, changed: Int): MeasurePolicy =
        w.t_2.a(arrangement, alignment, composer as p0.q_2, changed)
}

object BoxKt {
    @JvmStatic fun box(modifier: Modifier, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run { Box(modifier) }
}

object SpacerKt {
    @JvmStatic fun spacer(modifier: Modifier, composer: runtime.Composer) = w.c_2.b(modifier, composer as p0.q_2)
    @JvmStatic fun Spacer(modifier: Modifier, composer: runtime.Composer) = w.c_2.b(modifier, composer as p0.q_2)
    /** The same under the invented name w.Gap.render. */
    @JvmStatic fun render(modifier: Modifier, composer: runtime.Composer) = w.c_2.b(modifier, composer as p0.q_2)
}

class RowScope(scope: RealRowScope) : RealRowScope by scope

class CardScope(scope: ColumnScope) : ColumnScope by scope

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = w.o_2.e(alignment, propagateMinConstraints)
}

/** RowScopeInstance: weight(modifier, weight, fill) = Modifier.weight outside a Row's content lambda. */
class RowScopeInstance private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = w.s0_2.a.a(modifier, weight, fill)

    companion object {
        @JvmField val INSTANCE = RowScopeInstance()
    }
}
