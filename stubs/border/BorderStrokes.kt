// Stand-in for androidx.compose.foundation.BorderStrokeKt under the invented name
// border.BorderStrokes: create(width, color) = BorderStroke(width.dp, color), the color packed.
package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

object BorderStrokes {
    @JvmStatic fun create(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, i1.v_2.of(color))
}
