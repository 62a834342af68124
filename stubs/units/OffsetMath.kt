// Stand-ins for Compose's IntOffset.plus and Size under invented names (units.OffsetMath,
// units.SizeValue): packed values, x or width in the high 32 bits.
package units

object OffsetMath {
    @JvmStatic fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

class SizeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
    }
}
