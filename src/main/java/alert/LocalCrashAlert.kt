package alert

import android.content.Context
import app.notify.CrashNotifier

/**
 * Tells the staff on this device that the previous run crashed: hands on to
 * [CrashNotifier.notifyCrashDiagnostics], which alerts admin and king accounts only.
 */
object LocalCrashAlert {
    fun notifyStaff(context: Context) = CrashNotifier.notifyCrashDiagnostics(context)
}
