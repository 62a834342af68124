// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name ui.Alignment:
// ROW_VERTICAL = Top and COLUMN_HORIZONTAL = Start (Row's and Column's defaults).
package ui

import androidx.compose.ui.Alignment as Real

/**
 * Fields return the real Compose values; lowercase duplicates such as topStart have no counterpart
 * in Alignment.Companion.
 */
object Alignment {
    @JvmField val ROW_VERTICAL: Real.Vertical = Real.Top
    @JvmField val COLUMN_HORIZONTAL: Real.Horizontal = Real.Start
    @JvmField val Center: Real = Real.Center
    @JvmField val CenterVertically: Real.Vertical = Real.CenterVertically
    @JvmField val Start: Real.Horizontal = Real.Start
    @JvmField val CenterHorizontally: Real.Horizontal = Real.CenterHorizontally
    @JvmField val Top: Real.Vertical = Real.Top
    @JvmField val start: Real.Horizontal = Real.Start
    @JvmField val centerHorizontally: Real.Horizontal = Real.CenterHorizontally
    @JvmField val topStart: Real = Real.TopStart
    @JvmField val centerVertically: Real.Vertical = Real.CenterVertically
}

typealias HorizontalAlignment = Real.Horizontal
typealias VerticalAlignment = Real.Vertical
typealias Modifier = androidx.compose.ui.Modifier
