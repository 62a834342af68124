/*
 * Drives ZentetiaMessagingService under Robolectric against the stubbed backend, feeding it pushes
 * built from key/value pairs and checking what lands in the shadow NotificationManager, the
 * preferences, the session and the stub's records. Each test builds a fresh service after
 * notification permission is granted, and tearDown waits for the fallback work's first run, then
 * cancels it so the next test starts without it. Work the service finishes later (unread-count
 * reads, account refresh, token registration) is awaited with waitUntil, which idles the main
 * looper for up to 10 s. The announcement tests go through AnnouncementManager's shared current
 * value.
 */
package com.dorletia.madaflixapp.notifications

import android.app.Notification
import android.content.Intent
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.AccountRefreshSignal
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.context
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.finishFallbackWork
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.notifications
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.text
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.title
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.waitUntil
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.support2.PushTokenListener
import com.dorletia.madaflixapp.data.AppCategory
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push service's token and messages. */
@RunWith(RobolectricTestRunner::class)
class ZentetiaMessagingServiceTest {
    /**
     * The stub records each endpoint read in server.calls and each registered token in
     * backend.registeredPushTokens, which the tests compare before and after a push.
     */
    @get:Rule val backend = BackendStubRule()

    private lateinit var service: ZentetiaMessagingService

    @Before
    fun setUp() {
        // Permission is granted before the service exists, so a test that expects no notification
        // checks the service's own filters rather than a refused permission.
        NotificationTestSupport.allowNotifications()
        service = Robolectric.buildService(ZentetiaMessagingService::class.java).create().get()
    }

    @After
    fun tearDown() = finishFallbackWork()

    /**
     * Calls onMessageReceived directly, so the notification is posted synchronously; only the data
     * map is set.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("zentetia").setData(mapOf(*data)).build())

    /**
     * Only the category id varies: "rivo" is notified for "10" but not "11", and "tahina" is
     * notified for "12".
     */
    private fun episodePush(categoryId: String) = push(
        "type" to "new_episode", "category_id" to categoryId, "category_title" to "Les Voisins",
        "video_id" to "102", "episode_title" to "Les Voisins – Épisode 3", "created_at" to "2026-01-19 18:00:00",
    )

    @Test
    fun aNewEpisodePushIsNotified() {
        backend.login("rivo")

        episodePush("10")

        // single() fails on zero or several notifications, so a duplicate post also fails the
        // test.
        val shown = notifications.single()
        assertEquals("Les Voisins – Épisode 3", shown.title())
        assertEquals("Nouvel épisode disponible", shown.text())
        assertEquals("102", AppPreferences.getLastSeenEpisodeVideoId())
    }

    @Test
    fun aMemberIsNotNotifiedOfASeriesOutsideTheirAllowedSeries() {
        backend.login("rivo")

        episodePush("11")

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun anAdminIsNotifiedOfAnySeries() {
        backend.login("tahina")

        episodePush("12")

        assertEquals(1, notifications.size)
    }

    @Test
    fun anEpisodePushIsDroppedWhenSignedOutOrSwitchedOff() {
        // Two drops in one test: the first push arrives signed out, the second signed in but with
        // episode notifications off.
        episodePush("10")
        backend.login("rivo")
        AppPreferences.setEpisodeNotificationsEnabled(false)
        episodePush("10")

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aSupportMessagePushIsNotifiedAndTheUnreadCountsAreReadAgain() {
        backend.login("rivo")
        // The baseline count keeps earlier reads from satisfying the wait below; only a read after
        // the push raises the count.
        val readsBefore = backend.server.calls.count { it == "support/threads" }

        push("type" to "support_message", "thread_id" to "t1", "title" to "Tahina Admin", "body" to "Le lien est réparé.")

        val shown = notifications.single()
        assertEquals("zentetia_support_messages_v1", shown.channelId)
        assertEquals("Tahina Admin", shown.title())
        assertEquals("Le lien est réparé.", shown.text())
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
        waitUntil("the unread counts read again") { backend.server.calls.count { it == "support/threads" } > readsBefore }
    }

    @Test
    fun anAccountUpdatedPushFetchesTheAccountAgain() {
        backend.login("rivo", app.support2.collectDeviceInfo(context).deviceId)
        // The account fetch runs after the push returns, so the signal's version is read first and
        // the wait looks for it to rise.
        val version = AccountRefreshSignal.version.value

        push("type" to "account_updated")

        waitUntil("the account refresh") { AccountRefreshSignal.version.value > version }
        assertEquals("rivo", AppSession.user()?.username)
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        backend.login("rivo")

        service.onNewToken("fcm-new-token")

        // Registration is asynchronous; the list must hold exactly this one token.
        waitUntil("the token saved") { backend.backend.registeredPushTokens == listOf("fcm-new-token") }
    }

    @Test
    fun aNewTokenIsRegisteredForTheOpenAnonymousRequest() {
        // No user signs in here; the saved anonymous session is the only owner the new token can
        // go to.
        val ticket = runBlocking { ZentetiaApi().createAnonymousSupportRequest("Mamy", backend.device("dev-anon"), "Bonjour", listOf("10")) }
        AppPreferences.saveAnonymousSupportSession(
            AppPreferences.AnonymousSupportSession(ticket.userId, ticket.threadId, ticket.accessToken, "dev-anon"),
        )

        // As FCM hands it: the service started with the new-token intent, destroyed once it stops itself.
        val started = Robolectric.buildService(ZentetiaMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-anonymous-token")).create().startCommand(0, 1)
        // The assertion runs only after the service has stopped itself, which follows its handling
        // of the token.
        waitUntil("the service stopped") { shadowOf(started.get()).isStoppedBySelf }
        started.destroy()

        assertEquals(listOf("fcm-anonymous-token"), backend.backend.registeredPushTokens)
    }

    @Test
    fun aRefusedAnonymousTokenIsNotThrown() {
        // Ids and token the stub does not accept: run() must return without throwing, and no token
        // is recorded.
        val session = AppPreferences.AnonymousSupportSession("999", "t404", "wrong", "dev-anon")

        runBlocking { AnonymousTokenSync(service, session, "fcm-token").run() }

        assertTrue(backend.backend.registeredPushTokens.isEmpty())
    }

    // ---- The push side ----

    @Test
    fun anAnnouncementPushIsShownUntilDismissed() {
        val announcement = """{"id":"a2","title":"Maintenance","message":"Coupure ce soir.","updated_at":"2026-01-20 08:00:00"}"""

        push("type" to "app_announcement", "signal" to "s1", "announcement" to announcement)
        assertEquals("Maintenance", AnnouncementManager.current.value?.title)

        AnnouncementManager.acknowledge(AnnouncementManager.current.value!!)
        assertNull(AnnouncementManager.current.value)
        // Same announcement id "a2" under a new signal "s2": acknowledging it keeps it hidden.
        push("type" to "app_announcement", "signal" to "s2", "announcement" to announcement)
        assertNull("a dismissed announcement stays dismissed", AnnouncementManager.current.value)
    }

    @Test
    fun aSignalAlreadyHandledIsNotShownAgain() {
        push("type" to "app_announcement", "signal" to "s9", "announcement" to """{"id":"a3","title":"Une"}""")
        AnnouncementManager.acknowledge(AnnouncementManager.current.value!!)

        // Signal "s9" repeats with a different announcement, "a4", and nothing is shown, so a
        // repeated signal is dropped whatever it carries.
        push("type" to "app_announcement", "signal" to "s9", "announcement" to """{"id":"a4","title":"Deux"}""")

        assertNull(AnnouncementManager.current.value)
    }
}
