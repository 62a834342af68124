// Stand-in for the file facade of Accompanist's DrawablePainter (the app names it
// app.drawable.DownloadEntry): mainHandler = the main looper's Handler, made on first use.
package app.drawable

import android.os.Handler
import android.os.Looper

object DownloadEntry {
    @JvmStatic
    val mainHandler: Handler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
