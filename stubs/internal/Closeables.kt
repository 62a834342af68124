// Stand-in for OkHttp's closeQuietly (okhttp3.internal.Util) under the invented name
// internal.Closeables: closes, ignoring a checked failure; runtime failures still propagate.
package internal

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable) {
        try { closeable.close() } catch (e: RuntimeException) { throw e } catch (e: Exception) { }
    }
}
