// Stand-in for androidx.compose.ui.unit.Dp boxed under its R8 name v2.e_2: u = the value in dp.
package v2

class e_2(@JvmField val u: Float) : Comparable<e_2> {
    override fun compareTo(other: e_2): Int = u.compareTo(other.u)
}
