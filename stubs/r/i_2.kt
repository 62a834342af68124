// Stand-in for Compose foundation's background/clip node under its R8 name r.i_2: K = its shape;
// K.c(size, layoutDirection, density) = the shape's outline at that size (size packed as Compose's
// Size: width's bits high, height's bits low).
package r

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class i_2(shape: Shape) {
    @JvmField val K = NodeShape(shape)

    class NodeShape(@JvmField val real: Shape) {
        fun c(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
            real.createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
    }
}
