// Stand-in for kotlin.Pair under its R8 name rd.k_2 (u = first, v = second).
package rd

class k_2(@JvmField val u: Any?, @JvmField val v: Any?)
