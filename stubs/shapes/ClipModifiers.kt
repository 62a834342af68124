// Stand-in for the rounded shapes given to clip under the invented name shapes.ClipModifiers:
// rounded(dp) and roundedPercent(percent) = RoundedCornerShape.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ClipModifiers {
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
