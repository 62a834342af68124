// Stand-in for IntOffset's plus under its R8 name v2.h_2: c(a, b) adds two packed offsets.
package v2

object h_2 {
    @JvmStatic fun c(a: Long, b: Long): Long =
        (((a shr 32).toInt() + (b shr 32).toInt()).toLong() shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xFFFFFFFFL)
}
