// Stand-ins for the path commands of androidx.compose.ui.graphics.vector.PathNode under their R8
// names (PathNode is sealed, so each name is a function giving the real node): m_2 = MoveTo,
// z_2 = VerticalTo, l_2 = LineTo, t_2 = RelativeLineTo, y_2 = RelativeVerticalTo, r_2 = RelativeCurveTo,
// i_2.c = Close.
package o1

import androidx.compose.ui.graphics.vector.PathNode

fun m_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)
fun z_2(y: Float): PathNode = PathNode.VerticalTo(y)
fun l_2(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)
fun t_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)
fun y_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)
fun r_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode =
    PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)

object i_2 {
    @JvmField val c: PathNode = PathNode.Close
}
