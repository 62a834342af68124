// Stand-in for kotlin.Pair under its R8 name rd.k_2 (u = first, v = second); the real Pair is
// final, so this is a pair of the same shape.
package rd

data class k_2(@JvmField val u: Any?, @JvmField val v: Any?) : java.io.Serializable {
    override fun toString(): String = "($u, $v)"
}
