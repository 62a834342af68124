// Stand-in for Coil's MemoryCache.Builder under its R8 name g8.a_2: b = the share of the memory
// it may take, a() = build(), handing on to Coil 3's builder.
package g8

import android.content.Context
import coil3.PlatformContext
import coil3.memory.MemoryCache

class a_2(@Suppress("unused") private val context: Context) {
    @JvmField var b: Double = 0.25
    fun a(): MemoryCache = MemoryCache.Builder().maxSizePercent(PlatformContext.INSTANCE, b).build()
}
