/*
 * Covers episode notifications: channel creation, the periodic EpisodeNotificationWorker and its
 * stored baseline, push token registration, and the settings switch. NotificationTestSupport
 * supplies the shared context, the notification manager, the currently scheduled fallback work and
 * a waitUntil helper that polls a condition. The baseline is the last seen episode pair
 * (created-at time, video id) in AppPreferences: a successful check moves it forward, while a
 * signed-out or failed check leaves it alone. Registration chooses between push and the periodic
 * check: once an accepted token is confirmed the fallback work is cancelled, otherwise it stays
 * scheduled. tearDown calls finishFallbackWork after every test.
 */
package com.dorletia.madaflixapp.notifications

import android.content.Context
import androidx.work.ListenableWorker
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.context
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.fallbackWork
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.finishFallbackWork
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.manager
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.notifications
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.text
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.title
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.waitUntil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Channels, the episode check worker, the push token and the notifications switch. */
@RunWith(RobolectricTestRunner::class)
class EpisodeNotificationsTest {
    @get:Rule val backend = BackendStubRule()

    @Before
    fun setUp() {
        // Notifications are allowed and Firebase is initialised before any code asks for a channel
        // or a token.
        NotificationTestSupport.allowNotifications()
        FirebaseApp.initializeApp(context)
    }

    @After
    fun tearDown() = finishFallbackWork()

    /**
     * Scheduling enqueues the work, and waitUntil blocks until the worker has run at least once;
     * the result returned is that run's recorded outcome.
     */
    private fun runEpisodeCheck(): ListenableWorker.Result? {
        EpisodeNotifications.scheduleFallbackWorker(context)
        // The !! fails the test if scheduling left no fallback work.
        val work = fallbackWork!!
        waitUntil("the episode check") { work.runAttemptCount > 0 }
        return work.lastResult
    }

    /**
     * Read again on every use, so assertions compare against the token Firebase currently reports.
     */
    private val token: String get() = FirebaseMessaging.getInstance().token.f() as String

    @Test
    fun theSeriesAndMessageChannelsAreCreated() {
        EpisodeNotifications.createNotificationChannels(context)

        assertEquals("Zentetia — nouveaux épisodes", manager.getNotificationChannel("zentetia_series_updates_v5").name)
        assertEquals("Zentetia — messages", manager.getNotificationChannel("zentetia_support_messages_v1").name)
    }

    @Test
    fun theEpisodeCheckNotifiesTheNewEpisodeAndStoresTheBaseline() {
        backend.login("rivo")
        // The baseline sits just before video 101, so exactly one newer episode exists and gets
        // its own titled notification.
        AppPreferences.setLastSeenEpisode("2026-01-05 18:00:00", "100")

        val result = runEpisodeCheck()

        assertTrue(result is ListenableWorker.Result.Success)
        val shown = notifications.single()
        assertEquals("Les Voisins – Épisode 2", shown.title())
        assertEquals("zentetia_series_updates_v5", shown.channelId)
        // Both halves of the baseline advance to the newest episode notified.
        assertEquals("101", AppPreferences.getLastSeenEpisodeVideoId())
        assertEquals("2026-01-12 18:00:00", AppPreferences.getLastSeenEpisodeCreatedAt())
    }

    @Test
    fun theCheckRunsEveryThreeHoursWithANetwork() {
        backend.login("rivo")

        EpisodeNotifications.scheduleFallbackWorker(context)

        val work = fallbackWork!!
        // Three hours is 10,800,000 ms, and the interval is compared in milliseconds.
        assertEquals(TimeUnit.HOURS.toMillis(3), work.repeatIntervalMillis)
        assertEquals(androidx.work.NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertEquals(EpisodeNotificationWorker::class.java, work.workerClass)
    }

    @Test
    fun theFirstCheckOnlyStoresTheBaseline() {
        backend.login("rivo")

        // With no stored baseline, the worker records the newest episode (101) and posts nothing,
        // so episodes that already exist are not announced.
        runEpisodeCheck()

        assertTrue(notifications.isEmpty())
        assertEquals("101", AppPreferences.getLastSeenEpisodeVideoId())
    }

    @Test
    fun severalNewEpisodesAreGroupedInOneNotification() {
        backend.login("tahina")
        // A baseline at id "0" makes every episode new; the three for this account are merged into
        // one summary notification that states the count.
        AppPreferences.setLastSeenEpisode("2026-01-01 00:00:00", "0")

        runEpisodeCheck()

        val shown = notifications.single()
        assertEquals("Nouveaux épisodes disponibles", shown.title())
        assertEquals("3 nouveaux épisodes dans vos séries autorisées", shown.text())
    }

    @Test
    fun aCheckWhileSignedOutNotifiesNothing() {
        AppPreferences.setLastSeenEpisode("2026-01-01 00:00:00", "0")

        val result = runEpisodeCheck()

        assertTrue(result is ListenableWorker.Result.Success)
        assertTrue(notifications.isEmpty())
        // The result is still Success and the baseline stays at "0", so a signed-out run reports
        // no error.
        assertEquals("0", AppPreferences.getLastSeenEpisodeVideoId())
    }

    @Test
    fun aFailedCheckKeepsTheBaseline() {
        backend.login("rivo")
        AppPreferences.setLastSeenEpisode("2026-01-05 18:00:00", "100")
        // Nothing answers at this address, so the worker's request fails, the result is Failure,
        // and the baseline is not moved.
        System.setProperty("zentetia.api.urls", "http://127.0.0.1:9/api")

        val result = runEpisodeCheck()

        assertTrue(result is ListenableWorker.Result.Failure)
        assertEquals("100", AppPreferences.getLastSeenEpisodeVideoId())
    }

    @Test
    fun thePushTokenIsRegisteredWithTheDevice() {
        // Without this call, registration takes the no-Play-Services path tested further down.
        NotificationTestSupport.installPlayServices()
        backend.login("rivo")

        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"))

        // Registration runs asynchronously; the availability flag turning true marks its
        // completion.
        waitUntil("the token registration") { AppPreferences.isInstantEpisodeNotificationsAvailable() }
        assertEquals(listOf(token), backend.backend.registeredPushTokens)
        assertEquals("Notifications instantanées activées", EpisodeNotifications.getNotificationStatus(context))
    }

    @Test
    fun aTokenRegisteredLessThanSixHoursAgoIsNotSentAgain() {
        NotificationTestSupport.installPlayServices()
        backend.login("rivo")
        // Storing the same token marks it as already registered, which the test name says
        // suppresses a resend within six hours.
        AppPreferences.registeredFcmToken = token

        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"))
        val firstCheck = fallbackWork!!
        // The token's listener waits on the main looper, which only waitUntil runs: the check ends first.
        val end = System.currentTimeMillis() + 10_000
        // A plain sleep loop is used instead of waitUntil, so the main looper stays idle and the
        // token listener cannot finish before the check starts.
        while (firstCheck.runAttemptCount == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("the check started before the token", firstCheck.runAttemptCount > 0)

        waitUntil("the token listener") { AppPreferences.isInstantEpisodeNotificationsAvailable() }
        assertTrue(backend.backend.registeredPushTokens.isEmpty())
        // Once the listener confirms push works, the fallback work is cancelled and fallbackWork
        // reads null.
        assertNull("push works, so the periodic check is cancelled", fallbackWork)
    }

    @Test
    fun aTokenRegisteredSevenHoursAgoOrAForcedOneIsSentAgain() {
        NotificationTestSupport.installPlayServices()
        backend.login("rivo")
        AppPreferences.registeredFcmToken = token
        // Back-dates the stored registration time by 7 hours, past the six-hour window; commit()
        // writes it synchronously before registration reads it.
        context.getSharedPreferences("zentetia_preferences", Context.MODE_PRIVATE).edit()
            .putLong("registered_fcm_token_at", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7)).commit()

        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"))
        waitUntil("the stale token sent again") { backend.backend.registeredPushTokens.size == 1 }

        // The resend above refreshed the stored time, so this second send happens only because
        // force is true; both sends carry the same token, hence counting calls rather than tokens.
        AppPreferences.registeredFcmToken = token
        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"), force = true)
        waitUntil("the forced token sent again") { backend.backend.calls.count { it == "notifications/token" } == 2 }
    }

    @Test
    fun withoutPlayServicesThePeriodicCheckTakesOver() {
        backend.login("rivo")

        // Play Services is not installed in this test, so no token can be obtained and the
        // periodic check stays scheduled.
        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"))

        assertFalse(AppPreferences.isInstantEpisodeNotificationsAvailable())
        assertNotNull(fallbackWork)
        assertTrue(backend.backend.registeredPushTokens.isEmpty())
        assertEquals(
            "Notifications instantanées non disponibles sur cet appareil. Vérification périodique activée.",
            EpisodeNotifications.getNotificationStatus(context),
        )
    }

    @Test
    fun aRefusedRegistrationLeavesThePeriodicCheckOn() {
        NotificationTestSupport.installPlayServices()
        backend.login("rivo")
        System.setProperty("zentetia.api.urls", "http://127.0.0.1:9/api")

        EpisodeNotifications.ensureDeviceRegistered(context, backend.device("dev-rivo"))
        waitUntil("the check scheduled") { fallbackWork != null }
        // A short pause gives any late registration callback time to run before the test checks
        // that availability stayed false.
        Thread.sleep(300)

        assertFalse(AppPreferences.isInstantEpisodeNotificationsAvailable())
        assertNotNull(fallbackWork)
    }

    // ---- The switch: ActionHandler's toggle ----

    @Test
    fun theSwitchOnSchedulesTheCheckAndForcesTheTokenAndOffCancelsTheCheck() {
        NotificationTestSupport.installPlayServices()
        backend.login("rivo")
        AppPreferences.registeredFcmToken = token
        AppPreferences.setEpisodeNotificationsEnabled(false)

        val enabled = androidx.compose.runtime.mutableStateOf<Any?>(false)
        val status = androidx.compose.runtime.mutableStateOf<Any?>(null)
        val toggle = app.support2.ActionHandler(context, enabled, status, 4)

        // Switching on persists the preference, schedules the check at once and forces a token
        // send, even though the same token is already stored.
        toggle(true)
        assertTrue(AppPreferences.isEpisodeNotificationsEnabled())
        assertNotNull(fallbackWork)
        waitUntil("the forced registration") { backend.backend.registeredPushTokens == listOf(token) }
        finishFallbackWork()

        toggle(false)
        assertNull(fallbackWork)
        // Switching off cancels the fallback work and writes "Désactivées" into the status holder.
        assertEquals("Désactivées", status.value)
    }
}
