// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name ui.Alignment:
// ROW_VERTICAL = Top and COLUMN_HORIZONTAL = Start (Row's and Column's defaults).
package ui

import androidx.compose.ui.Alignment as Real

object Alignment {
    @JvmField val ROW_VERTICAL: Real.Vertical = Real.Top
    @JvmField val COLUMN_HORIZONTAL: Real.Horizontal = Real.Start
}
