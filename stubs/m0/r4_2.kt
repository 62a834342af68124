// Stand-in for material3's NavigationBarItemColors under its R8 name m0.r4_2: the packed colours an
// item's content is drawn in, a/d = the icon's when selected/unselected, b/e = the label's.
package m0

class r4_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val d: Long, @JvmField val e: Long)
