// Stand-in for androidx.compose.ui.unit.Velocity boxed under its R8 name v2.o_2: the velocity a
// nested scroll connection's fling consumed, packed (x high, y low); t1.a_2's toReal() unpacks it.
package v2

class o_2(@JvmField val packed: Long)
