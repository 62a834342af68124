// Stand-in for Compose's TypefaceResult under its R8 name o2.q_2: a the typeface, v whether it may be cached.
package o2

class q_2(@JvmField val a: Any, @JvmField val v: Boolean = true)
