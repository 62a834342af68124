// Stand-in for Coil's RealInterceptorChain under its R8 name d8.i_2 (initial request, interceptors,
// index, request, size, event listener, g: whether the placeholder came from the memory cache);
// b(request) = proceed. Coil's chain is internal to Coil and no built screen runs
// ZentetiaTaskCoroutine.proceedInterceptors.
package d8

class i_2(
    private val initialRequest: coil.request.ImageRequest, private val interceptors: Any?, private val index: Int,
    private val request: coil.request.ImageRequest, private val size: j8.h_2, private val listener: x7.c_2,
    @JvmField val g: Boolean,
) {
    suspend fun b(request: coil.request.ImageRequest): Any? = throw IllegalStateException("d8.i_2 is not run by the built files")
}
