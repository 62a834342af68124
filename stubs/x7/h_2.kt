/*
 * Stand-in for Coil's image loader (io.coil-kt RealImageLoader / ImageLoader, R8 name x7.h_2),
 * which is not served here. Only its type is named so far (MediaUrlHelper.sessionStore).
 */
package x7

open class h_2 {
    /** h = its interceptors (ZentetiaTaskCoroutine.proceedInterceptors). */
    @JvmField val h: List<Any?> = emptyList()
}
