// Stand-in for the PathBuilder outlines R8 merged under d.l_2:
// r(path, x, y, dx, dy) = lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close.
package d

object l_2 {
    @JvmStatic
    fun r(path: c5.d_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.t(x, y); path.s(dx); path.B(dy); path.m()
    }
}
