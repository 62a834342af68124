// Stand-in for Compose UI's RoundRect.isSimple as ClipOutlineState names it: the four corners
// share one radius, equal in x and y.
package shapes

import geometry.CornerRadii
import geometry.RoundedBounds

object RoundRectChecks {
    @JvmStatic fun isSimple(rect: RoundedBounds): Boolean {
        val corner = rect.topLeftRadius
        return CornerRadii.x(corner) == CornerRadii.y(corner) && rect.topRightRadius == corner &&
            rect.bottomRightRadius == corner && rect.bottomLeftRadius == corner
    }
}
