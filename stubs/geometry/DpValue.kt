// Stand-in for androidx.compose.ui.geometry.Offset under the invented name geometry.DpValue: the
// boxed offset (packedValue, also packedOffset: x float bits high, y low); getX(packed) = x.
package geometry

class DpValue(@JvmField val packedValue: Long) {
    @JvmField val packedOffset: Long = packedValue

    companion object {
        @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    }
}
