// Stand-in for Compose's Rect(offset, size) under the invented name shapes.rectFromOffsetAndSize:
// both arguments packed (x or width in the high 32 bits, y or height in the low).
package shapes

import geometry.LayoutBounds

fun rectFromOffsetAndSize(offset: Long, size: Long): LayoutBounds {
    val x = Float.fromBits((offset ushr 32).toInt())
    val y = Float.fromBits(offset.toInt())
    return LayoutBounds(x, y, x + Float.fromBits((size ushr 32).toInt()), y + Float.fromBits(size.toInt()))
}
