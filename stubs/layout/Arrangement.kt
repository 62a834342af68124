// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name
// layout.Arrangement: FOR_ROW = Start and FOR_COLUMN = Top (Row's and Column's defaults).
package layout

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangement {
    @JvmField val FOR_ROW: Real.Horizontal = Real.Start
    @JvmField val FOR_COLUMN: Real.Vertical = Real.Top
    @JvmField val Start: Real.Horizontal = Real.Start
    @JvmField val Top: Real.Vertical = Real.Top
    @JvmField val start: Real.Horizontal = Real.Start
    @JvmField val top: Real.Vertical = Real.Top
    /** Arrangement.spacedBy(dp) */
    @JvmStatic fun spacedBy(space: Float): Real.HorizontalOrVertical = Real.spacedBy(androidx.compose.ui.unit.Dp(space))
}
