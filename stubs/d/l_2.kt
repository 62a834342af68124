// Stand-in for the PathBuilder outlines R8 merged under d.l_2:
// r(path, x, y, dx, dy) = lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close;
// g(x, y) = a new PathBuilder (c5.d_2) started with moveTo(x, y); t(path, dx, dy, x, y) = lineToRelative(dx, dy),
// lineTo(x, y), close; u(path, x, y, dx, dy) = moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy);
// v(path, x1, y1, x2, y2) = lineTo(x1, y1), lineTo(x2, y2), close; j, k = string-concatenation outlines (j on a map: its value for a key).
package d

object l_2 {
    @JvmStatic
    fun g(x: Float, y: Float): c5.d_2 = c5.d_2(0).also { it.v(x, y) }

    @JvmStatic
    fun r(path: c5.d_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.t(x, y); path.s(dx); path.B(dy); path.m()
    }

    @JvmStatic
    fun t(path: c5.d_2, dx: Float, dy: Float, x: Float, y: Float) {
        path.u(dx, dy); path.t(x, y); path.m()
    }

    @JvmStatic
    fun u(path: c5.d_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.v(x, y); path.s(dx); path.B(dy)
    }

    @JvmStatic
    fun v(path: c5.d_2, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.t(x1, y1); path.t(x2, y2); path.m()
    }

    @JvmStatic fun j(first: Any?, second: String?): String = "$first$second"
    /** The map-lookup outline (SectionRowContent: a section's parameter by its key). */
    @JvmStatic fun j(params: Map<String, String>, key: String): String? = params[key]
    @JvmStatic fun k(first: String?, second: String?): String = first + second
}
