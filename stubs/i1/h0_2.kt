// Stand-in for a solid fill under its R8 name i1.h0_2: a its colour (a packed Color).
package i1

class h0_2(@JvmField val a: Long)
