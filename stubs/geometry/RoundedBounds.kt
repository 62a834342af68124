// Stand-ins for Compose UI's geometry as ClipOutlineState names it: RoundedBounds = RoundRect (its
// corners as packed CornerRadius values, x bits high, y bits low; width and height), Offsets = an
// Offset's packed x and y, CornerRadii = a CornerRadius' packed x and y.
package geometry

class RoundedBounds(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long, @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long, @JvmField val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left
    fun height(): Float = bottom - top
}

object Offsets {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}

object CornerRadii {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
