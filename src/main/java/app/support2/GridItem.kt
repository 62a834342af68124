/*
 * Carries one grid row's span count, index range, row index and item count, and draws it with
 * GridRow inside a lazy list item.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import grid.GridRow

class GridItem(
    val spanCount: Int,
    val startIndex: Int,
    val endIndex: Int,
    val rowIndex: Int,
    val itemCount: Int
) {
    @Composable
    public fun LazyItemScope.Content() {
        GridRow(spanCount, startIndex, endIndex, rowIndex, itemCount)
    }
}
