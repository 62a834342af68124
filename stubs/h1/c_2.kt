// Stand-in for androidx.compose.ui.geometry.Offset under its R8 name h1.c_2: the boxed offset
// (a_3 = its packed Long: x float bits high, y low); e(packed) = x, f(packed) = y, j(a, b) = a + b.
package h1

class c_2(@JvmField val a_3: Long) {
    companion object {
        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun f(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun j(a: Long, b: Long): Long = pack(androidx.compose.ui.geometry.Offset(e(a) + e(b), f(a) + f(b)))
        /** k(factor, packed): the offset times factor. */
        @JvmStatic fun k(factor: Float, packed: Long): Long = pack(androidx.compose.ui.geometry.Offset(e(packed) * factor, f(packed) * factor))
        /** a(packed, value, mask): copy with one coordinate set to value; mask 1 keeps x (value is y), 2 keeps y (value is x). */
        @JvmStatic fun a(packed: Long, value: Float, mask: Int): Long =
            if (mask == 1) pack(androidx.compose.ui.geometry.Offset(e(packed), value)) else pack(androidx.compose.ui.geometry.Offset(value, f(packed)))
        /** An Offset packed as the lowered code keeps it. */
        @JvmStatic fun pack(offset: androidx.compose.ui.geometry.Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}
