// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its R8 name o1.d_2
// (constructor as lowered, with the defaults mask last), a(builder, nodes, fillType, fill) = addPath,
// b() = build (as o1.e_2).
package o1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun b(): e_2 = e_2(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                nodes.map { it as PathNode }, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = (fill as? i1.t0_2)?.brush,
            )
        }
    }
}
