// Stand-in for the statics of Compose UI's TextRange under the R8 name j2.j0_2 (packed range: start
// high 32 bits, end low): d(packed) = the range's max.
package j2

object j0_2 {
    @JvmStatic fun d(packed: Long): Int = maxOf((packed ushr 32).toInt(), packed.toInt())
}
