// Stand-in for Compose UI's Path.addRoundRect as ClipOutlineState names it: the round rect's
// corners (top left, top right, bottom right, bottom left) added to the android.graphics.Path.
package drawing

import geometry.CornerRadii
import geometry.RoundedBounds
import graphics.AndroidClipPath
import graphics.ClipPath

object ObjectStringHelper {
    @JvmStatic fun addRoundRect(path: ClipPath, rect: RoundedBounds) {
        val radii = listOf(rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius)
            .flatMap { listOf(CornerRadii.x(it), CornerRadii.y(it)) }.toFloatArray()
        (path as AndroidClipPath).nativePath.addRoundRect(
            android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW)
    }
}
