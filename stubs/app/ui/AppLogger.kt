// Stand-in for androidx.work.Logger (WorkManager's logger, not served here) under the invented
// name app.ui.AppLogger that the R8-merged WorkManager code calls: one logger per process, as the
// real default LogcatLogger, that writes to android.util.Log at [level] (Log.INFO) and above.
package app.ui

import android.util.Log

class AppLogger private constructor(@JvmField val level: Int) {
    fun debug(tag: String, message: String) {
        if (level <= Log.DEBUG) Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        if (level <= Log.WARN) Log.w(tag, message)
    }

    companion object {
        private val instance = AppLogger(Log.INFO)

        @JvmStatic fun get(): AppLogger = instance

        @JvmStatic fun getInstance(): AppLogger = instance

        /** "WM-" and the tag, kept within Android's 23-character tag limit. */
        @JvmStatic fun tagWithPrefix(tag: String): String = "WM-" + if (tag.length >= 20) tag.substring(0, 20) else tag
    }
}
