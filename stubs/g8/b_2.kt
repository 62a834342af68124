// Stand-in for Coil 2's MemoryCache.Key under its R8 name g8.b_2: u the key, v its extras.
package g8

data class b_2(@JvmField val u: String, @JvmField val v: Map<String, String>)
