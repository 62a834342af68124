// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the invented name
// vector.ImageVectorBuilder (constructor as lowered, with the defaults mask last): addPath(builder,
// nodes, fillType, fill) = addPath, build() = the real ImageVector. Also vector.VectorDefaults
// (the default tint blend mode, SrcIn) and vector.PathClose (PathNode.Close).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = (fill as? graphics.SolidColor)?.brush ?: (fill as? i1.t0_2)?.brush,
            )
        }
    }
}

object VectorDefaults {
    @JvmField val defaultBlendMode: Int = 5
    @JvmField val defaultBlend: Int = 5
    /** PathFillType.NonZero, addPath's 0. */
    @JvmField val defaultFillType: Int = 0
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
}

object PathClose {
    @JvmField val instance: PathNode = PathNode.Close
}
