@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins under invented names for SubcomposeLayout's pieces: layout.SubcomposeScope (the real
// SubcomposeMeasureScope; subcompose takes a lowered composable), layout.MeasurePolicy (a real
// MeasurePolicy that also measures from a packed constraints Long), layout.LayoutResult
// (MeasureResult) and layout.ReusableHost (ReusableContentHost's active flag).
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

typealias LayoutResult = androidx.compose.ui.layout.MeasureResult

class SubcomposeScope(@JvmField val real: SubcomposeMeasureScope) : SubcomposeMeasureScope by real {
    fun subcompose(slotId: Any?, content: Any): List<Measurable> = real.subcompose(slotId, p0.slot(content))
}

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: SubcomposeScope, measurables: List<Measurable>, constraints: Long): LayoutResult =
        scope.real.run { measure(measurables, Constraints(constraints)) }
}

class ReusableHost(active: Boolean = true) {
    @JvmField val active = runtime.StateCell(active)
}
