// Stand-in for Coil 2's RealInterceptorChain under its R8 name d8.i_2: g whether the placeholder came from the memory cache.
package d8

class i_2(@JvmField val g: Boolean)
