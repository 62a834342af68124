// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name
// shape.RoundedCornerShapes: rounded(dp) = RoundedCornerShape (as c0.e_2.b), CIRCLE = CircleShape.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedCornerShapes {
    @JvmField val CIRCLE: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = c0.e_2.b(radius)
}
