// Stand-in for Compose's packFloats (two floats in one Long, the first in the high bits), as
// ClipOutlineState names it: the packed value of a CornerRadius.
package packing

object ByteFormatter {
    @JvmStatic fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
