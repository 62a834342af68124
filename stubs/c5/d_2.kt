// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name c5.d_2; u = the
// nodes, v = moveTo, t = lineTo, u(dx, dy) = lineToRelative, s = horizontalLineToRelative,
// B = verticalLineToRelative, o = curveToRelative, m = close, r = horizontalLineTo,
// w = reflectiveCurveTo, x = reflectiveCurveToRelative.
package c5

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class d_2(unused: Int) {
    @JvmField val builder = PathBuilder()
    val u: List<PathNode> get() = builder.nodes

    fun v(x: Float, y: Float) { builder.moveTo(x, y) }
    fun t(x: Float, y: Float) { builder.lineTo(x, y) }
    fun u(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun s(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun B(dy: Float) { builder.verticalLineToRelative(dy) }
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun m() { builder.close() }
    fun r(x: Float) { builder.horizontalLineTo(x) }
    fun w(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun x(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /** curveTo */
    fun n(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    /** verticalLineTo */
    fun A(y: Float) { builder.verticalLineTo(y) }
}
