// media3's logging and tracing helpers under the invented name util.Diagnostics.
package util

object Diagnostics {
    @JvmStatic fun warn(tag: String, message: String) { android.util.Log.w(tag, message) }
    @JvmStatic fun beginSection(name: String) = android.os.Trace.beginSection(name)
    @JvmStatic fun endSection() = android.os.Trace.endSection()
}
