package grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/**
 * One row of a grid drawn as a lazy list item (GridItem): [spanCount] equal cells; the items
 * [startIndex] until [endIndex] (of [itemCount], row [rowIndex]) take their cells as placeholders
 * while their content loads, the rest of the last row stays empty.
 */
@Composable
fun GridRow(spanCount: Int, startIndex: Int, endIndex: Int, rowIndex: Int, itemCount: Int) {
    val columns = spanCount.coerceAtLeast(1)
    val last = minOf(endIndex, itemCount)
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (cell in 0 until columns) {
            Box(Modifier.weight(1f)) {
                if (startIndex + cell < last) {
                    AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)))
                }
            }
        }
    }
}
