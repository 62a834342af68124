// Stand-in for androidx.compose.ui.unit.Velocity boxed under its R8 name v2.o_2: the velocity a
// nested scroll connection's fling consumed, packed (x high, y low); t1.a_2's toReal() unpacks it.
package v2

class o_2(@JvmField val packed: Long) {
    companion object {
        /** b(packed) = x, c(packed) = y, f(packed) = its text (a packed Velocity). */
        @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun f(packed: Long): String = "(" + b(packed) + ", " + c(packed) + ") px/sec"
    }
}
