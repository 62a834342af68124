// Stand-in for Coil 2's EngineInterceptor under its R8 name d8.g_2 (Coil 2 is not served; Coil 3,
// which the image stand-ins hand on to, keeps its engine internal). Only what MultiStepCoroutine's
// cases 2 and 3 (the engine's decode and execute bodies R8 merged there) call: b the loader's system
// callbacks, d the holder of the image loader; a() decodes and b() executes a request, both through
// Coil 3's loader.
package d8

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import coil3.PlatformContext
import coil3.SingletonImageLoader
import java.lang.ref.WeakReference

class g_2(@JvmField val b: Callbacks, @JvmField val d: LoaderHolder) {
    /** u the image loader, v the context the callbacks are registered with; b() unregisters them. */
    class Callbacks(@JvmField val u: WeakReference<x7.h_2?>) : ComponentCallbacks {
        @JvmField var v: Context? = null
        fun b() { v?.unregisterComponentCallbacks(this); v = null }
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() {}
    }

    /** v: the image loader (x7.h_2). */
    class LoaderHolder(@JvmField val v: Any?)

    companion object {
        /** Decodes the fetched data of [request]: Coil 3 loads it again from [data]. */
        @JvmStatic
        suspend fun a(interceptor: g_2, fetchResult: c8.n_2, components: x7.b_2, request: i8.i_2, data: Any?, options: i8.m_2, listener: x7.c_2): Any? =
            b(interceptor, request, data, options, listener)

        /** Executes [request] through Coil 3's loader; an Android drawable is not made from Coil 3's image. */
        @JvmStatic
        suspend fun b(interceptor: g_2, request: i8.i_2, data: Any?, options: i8.m_2, listener: x7.c_2): Any? {
            val result = SingletonImageLoader.get(PlatformContext.INSTANCE).execute(coil.request.coilModel(request) as coil3.request.ImageRequest)
            val success = result as? coil3.request.SuccessResult
            return a_2(null, success?.isSampled == true, success?.dataSource ?: coil3.decode.DataSource.NETWORK, success?.diskCacheKey)
        }
    }
}
