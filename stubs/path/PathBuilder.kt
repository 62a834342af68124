// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the invented name
// path.PathBuilder, whose readable names are R8's shuffle: horizontalLineTo / verticalLineTo are the
// relative h / v commands, relativeCurveTo = curveToRelative; moveTo, lineTo, curveTo, close as
// named. nodes = the path's nodes.
package path

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder(mask: Int) {
    @JvmField val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun horizontalLineTo(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(dy: Float) { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun close() { builder.close() }
}
