/*
 * Draws the label at the lazy-list index as white text in a pill-shaped, translucent black chip
 * with a faint white border; highlighted makes every label bold.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class StringItemsContent(val labels: ArrayList<String>, val highlighted: Boolean) : ContentSlotRenderer {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {

        // The index must lie within labels, otherwise this throws.
        val label = labels[p2]

        Surface(
            shape = RoundedCornerShape(50),
            color = Color.Black.copy(alpha = 0.58f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.18f))
        ) {
            Text(
                text = label,
                color = Color.White,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
            )
        }
    }

}
