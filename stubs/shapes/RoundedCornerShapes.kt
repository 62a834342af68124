// Stand-in for Compose's rounded shapes under the invented name shapes.RoundedCornerShapes:
// circle = CircleShape, rounded(dp) = RoundedCornerShape(dp).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
