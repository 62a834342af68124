/*
 * Checks the crash-diagnostics alert. A crash is recorded by the installed default
 * uncaught-exception handler; on the next start, CrashReporter.init posts one notification, but
 * only for an admin or king role, and only when notifications may be posted. Posted notifications
 * are read back from Robolectric's shadow NotificationManager. setUp clears the session, grants
 * POST_NOTIFICATIONS and initialises Firebase, so every test begins from the same state.
 */
package com.dorletia.madaflixapp.crash

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.notify.CrashNotifier
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start after a crash alerts admin and king accounts, through CrashReporter.init. */
@RunWith(RobolectricTestRunner::class)
class StaffCrashAlertTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read sees the notifications posted up to that moment.
     */
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        AppSession.init(context)
        AppSession.clear()
        // Granted for every test; only the last test revokes it, to show the permission check.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseApp.initializeApp(context)
    }

    /** The run crashes (the crash handler marks it), then the app starts again. */
    private fun crashThenStartAgain() {
        // The installed handler is called directly with a new thread instead of letting an
        // exception escape the test; `!!` fails the test if no handler is installed.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread("crashed run"), IllegalStateException("boom"))
        // Re-initialising, then running init, acts as the next start of the app.
        FirebaseApp.initializeApp(context)
        CrashReporter.init(context)
    }

    @Test
    fun theStartAfterACrashAlertsAnAdminOnTheDiagnosticsChannel() {
        AppSession.save("token", ZentetiaUser(id = "7", username = "rivo", role = "admin"))

        crashThenStartAgain()

        // single() fails on zero alerts and on more than one, so exactly one alert must be posted.
        val alert = notifications.single()
        assertEquals("zentetia_crash_diagnostics", alert.channelId)
        assertEquals("Incident Zentetia détecté", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // With the auto-cancel flag set, tapping the alert dismisses it.
        assertTrue(alert.flags and Notification.FLAG_AUTO_CANCEL != 0)
        val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("zentetia_crash_diagnostics")
        assertEquals("Diagnostics Zentetia", channel.name)
    }

    @Test
    fun aMemberIsNotAlertedAfterACrash() {
        AppSession.save("token", ZentetiaUser(id = "8", username = "hery", role = "member"))

        crashThenStartAgain()

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aStartWithoutAPreviousCrashAlertsNobody() {
        AppSession.save("token", ZentetiaUser(id = "7", username = "rivo", role = "king"))
        // No crash step here, so init finds no earlier crash to report.
        FirebaseApp.initializeApp(context)

        CrashReporter.init(context)

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun theRoleIsMatchedTrimmedAndInAnyCase() {
        // " King ", with spaces and a capital, must still count as king. The notifier is called
        // directly, skipping crash detection.
        AppSession.save("token", ZentetiaUser(id = "9", username = "naina", role = " King "))

        CrashNotifier.notifyCrashDiagnostics(context)

        assertEquals(1, notifications.size)
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsPosted() {
        // Revoked after setUp's grant, so an admin session alone must not post anything.
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppSession.save("token", ZentetiaUser(id = "7", username = "rivo", role = "admin"))

        CrashNotifier.notifyCrashDiagnostics(context)

        assertTrue(notifications.isEmpty())
    }
}
