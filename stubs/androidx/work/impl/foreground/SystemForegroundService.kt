// Stand-in for androidx.work.impl.foreground.SystemForegroundService (WorkManager, not served
// here): the service WorkManager promotes to the foreground for long-running work. Only what the
// app's copy of WorkManager's foreground helpers reads: the service itself and its log tag.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ui.AppLogger

open class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField val TAG: String = AppLogger.tagWithPrefix("SystemFgService")
    }
}
