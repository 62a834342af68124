// Stand-in for Compose UI's geometry Offset (packed Long; the app names it h1.DpValue):
// getX / getY read the x (high) and y (low) float bits of a packed offset.
package h1

class DpValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
