/*
 * Runs one of two jobs chosen by kind. Kind 0 treats target as a MainActivity, performs its
 * start-up calls in a fixed sequence and may request permissions. Any other kind treats target as
 * a g5.a0_2 and pushes enabled to the object reached through c.u.
 */
package app.support2

import com.dorletia.madaflixapp.MainActivity
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.notifications.EpisodeNotifications
import com.dorletia.madaflixapp.notifications.NotificationHelper
import app.download2.DownloadHelper
import app.support.cache.SupportUnreadState
import app.ui2.AppUiHelpers

/**
 * Kind 0 runs the startup work of [MainActivity]; any other kind hands the
 * skip-silence flag to the player and notifies its listeners on change.
 */
class StartupRunnable(@JvmField val target: Any?, @JvmField val enabled: Boolean, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // A target of any other type throws ClassCastException here, before any start-up
                // call runs.
                val activity = target as MainActivity
                DownloadHelper.attach(activity)
                val context = activity.applicationContext
                CrashReporter.recordAction(
                    "notification",
                    "manager_init",
                    emptyMap()
                )
                EpisodeNotifications.createNotificationChannels(context)
                EpisodeNotifications.scheduleFallbackWorker(context)
                AppPreferences.init(activity.applicationContext)
                AppSession.init(activity.applicationContext)
                CrashReporter.init(activity.applicationContext)
                NotificationHelper.hasNotificationPermission(activity.applicationContext)
                SupportUnreadState.clearIfLoggedOut(activity)
                // With enabled true, no permission is requested at all. With false, each
                // permission whose d3.g_2.a result is not 0 is collected.
                if (!enabled) {
                    // Request only the permissions that are not granted yet
                    val missing = ArrayList<String>()
                    for (permission in AppUiHelpers.requiredPermissions(activity)) {
                        if (d3.g_2.a(activity, permission) != 0) {
                            missing.add(permission)
                        }
                    }
                    // The launcher is called only when at least one permission was collected.
                    if (missing.isNotEmpty()) {
                        activity.permissionLauncher.v(missing.toTypedArray())
                    }
                }
            }
            else -> {
                val player = (target as g5.a0_2).c.u
                // Repeated runs with the same flag stop at this compare. Only a real change stores
                // the flag and calls F.e with 23 and an o4.o_2 built from 1 and the flag.
                if (player.u0 != enabled) {
                    player.u0 = enabled
                    player.F.e(23, o4.o_2(1, enabled))
                }
            }
        }
    }
}
