// Stand-in for the typeface cache's owner under its R8 name ha.p2_2: v its lock (read as ha.d0_2), w the
// cache (n2.b_2) that DispatchingLambda kind 6 fills or evicts.
package ha

class p2_2(@JvmField val v: Any?, @JvmField val w: Any?)
