// Stand-in for androidx.compose.ui.geometry.Offset under the invented name geometry.DpValue: the
// boxed offset (packedValue, also packedOffset: x float bits high, y low); getX/unpackX(packed) = x,
// unpackY(packed) = y, minus(a, b) = a - b (Offset.minus on packed offsets), toFloat(packed) = x;
// bits() = the packed value.
package geometry

class DpValue(@JvmField val packedValue: Long) {
    @JvmField val packedOffset: Long = packedValue
    val packed: Long get() = packedValue

    /** The packed bits (what equality of two offsets compares). */
    fun bits(): Long = packedValue

    companion object {
        @JvmStatic fun xOf(packed: Long): Float = getX(packed)
        @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun unpackX(packed: Long): Float = getX(packed)
        @JvmStatic fun toFloat(packed: Long): Float = getX(packed)
        @JvmStatic fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun minus(a: Long, b: Long): Long =
            (androidx.compose.ui.geometry.Offset(getX(a), unpackY(a)) - androidx.compose.ui.geometry.Offset(getX(b), unpackY(b))).packedValue
    }
}
