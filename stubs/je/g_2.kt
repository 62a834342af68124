// Stand-in for an R8-merged class under the name je.g_2: a range of list indices (first to last,
// both included).
package je

class g_2(@JvmField val first: Int = 0, @JvmField val last: Int = -1)
