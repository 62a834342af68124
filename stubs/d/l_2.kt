// Stand-in for the PathBuilder outlines R8 merged under d.l_2:
// r(path, x, y, dx, dy) = lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close;
// g(x, y) = a new PathBuilder (c5.d_2) started with moveTo(x, y).
package d

object l_2 {
    @JvmStatic
    fun g(x: Float, y: Float): c5.d_2 = c5.d_2(0).also { it.v(x, y) }

    @JvmStatic
    fun r(path: c5.d_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.t(x, y); path.s(dx); path.B(dy); path.m()
    }
}
