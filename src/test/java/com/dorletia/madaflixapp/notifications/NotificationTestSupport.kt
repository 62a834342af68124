package com.dorletia.madaflixapp.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the notification tests share: the host's notifications, permissions and the work kept. */
object NotificationTestSupport {
    const val FALLBACK_WORK = "zentetia_episode_notification_check"

    val context: Application get() = RuntimeEnvironment.getApplication()

    val manager: NotificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val notifications: List<Notification> get() = shadowOf(manager).allNotifications

    fun Notification.title(): String = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    fun Notification.text(): String = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    fun allowNotifications() = shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Google Play services on the device (their package installed). */
    fun installPlayServices() =
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })

    val fallbackWork: PeriodicWorkRequest? get() = WorkManager.getInstance(context).uniqueWork[FALLBACK_WORK] as PeriodicWorkRequest?

    /** Runs the main looper (task listeners) until [condition] holds, for up to 10 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for: $what")
            Thread.sleep(20)
        }
    }

    /** Waits for the fallback work's first run to end, then drops the work for the next test. */
    fun finishFallbackWork() {
        fallbackWork?.let { work -> waitUntil("the fallback work's run") { work.runAttemptCount > 0 } }
        WorkManager.getInstance(context).cancelUniqueWork(FALLBACK_WORK)
    }
}
