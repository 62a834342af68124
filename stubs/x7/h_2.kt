/*
 * Stand-in for Coil's image loader (io.coil-kt RealImageLoader / ImageLoader, R8 name x7.h_2),
 * which is not served here. Its type is named by MediaUrlHelper.sessionStore; MultiStepCoroutine's
 * image case reads a (its context) and c (its lazy memory cache, g8.d_2).
 */
package x7

open class h_2 {
    /** h = its interceptors (ZentetiaTaskCoroutine.proceedInterceptors). */
    @JvmField val h: List<Any?> = emptyList()
    lateinit var a: android.content.Context
    @JvmField var c: Lazy<Any?> = lazyOf(null)
}
