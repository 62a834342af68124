// Stand-in for kotlinx.collections.immutable's ordered-set Links under its R8 name v0.a_2:
// a = the previous element, b = the next.
package v0

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
