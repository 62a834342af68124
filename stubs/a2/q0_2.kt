// Stand-in for the layout pass's state under its R8 name a2.q0_2: a = the node being laid out.
package a2

class q0_2(@JvmField val a: i0)
