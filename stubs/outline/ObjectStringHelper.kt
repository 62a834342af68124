// Stand-in for R8 outlines under the invented name outline.ObjectStringHelper: addRect(path, x, y,
// dx, dy) = lineTo(x, y), h dx, v dy, close (a rectangle's three sides, as the icons draw it);
// finishString(builder, value, suffix) = append both and toString.
package outline

object ObjectStringHelper {
    @JvmStatic
    fun addRect(path: path.PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.horizontalLineTo(dx)
        path.verticalLineTo(dy)
        path.close()
    }

    @JvmStatic
    fun finishString(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
}
