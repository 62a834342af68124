@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins for foundation-layout under the invented package layouts: Arrangement.center, Box's
// measure policy, Row's measure policy and scope instance, PaddingValues (Padding) and the scope
// BoxWithConstraints hands its content (ConstrainedScope: the subcompose scope and its constraints).
package layouts

import androidx.compose.foundation.layout.Arrangement as Real

typealias HorizontalArrangement = Real.Horizontal
typealias Padding = androidx.compose.foundation.layout.PaddingValues
typealias RowMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

object Arrangement {
    @JvmField val center: Real.Horizontal = Real.Center
}

object Box {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): layout.MeasurePolicy =
        object : layout.MeasurePolicy, androidx.compose.ui.layout.MeasurePolicy by w.o_2.e(alignment, propagateMinConstraints) {}
}

object RowKt {
    @JvmStatic fun measurePolicy(arrangement: Real.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: runtime.Composer, changed: Int): RowMeasurePolicy =
        layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowScope {
    @JvmField val INSTANCE: Any = androidx.compose.foundation.layout.RowScopeInstance
}

class ConstrainedScope(@JvmField val scope: layout.SubcomposeScope, @JvmField val constraints: Long)
