/*
 * Checks two groups of SessionActions behaviour under Robolectric, with a session from
 * BackendStubRule. The first test sets up the signed-in state that the logout entry is expected to
 * tear down: Crashlytics keys from CrashReporter.init, the stored push token, a unique WorkManager
 * entry, the unread badge and the notification owner id. It then invokes kind 6 once and asserts
 * that each of these is reset and the route holder reads "login". The second test drives the copy
 * constructors: the one that takes a notice callback, and kind 8, which copies a trimmed username
 * and leaves the clipboard untouched when the username is blank.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.work.WorkManager
import badges.UnreadBadge
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.notifications.NotificationHelper
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings' logout entry (SessionActions kind 6) against a signed-in session. */
@RunWith(RobolectricTestRunner::class)
class SessionActionsTest {
    /**
     * As a JUnit rule it gives each test its own backend state; login returns the user whose id is
     * later passed to NotificationHelper.
     */
    @get:Rule val backend = BackendStubRule()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theLogoutEntryClearsThePushTokenWorkBadgeSessionAndCrashKeysThenGoesToLogin() {
        val user = backend.login("rivo")
        FirebaseApp.initializeApp(context)
        CrashReporter.init(context)
        // Confirms that the username reached Crashlytics before logout, so the empty value
        // asserted later shows the key was cleared rather than never set.
        assertEquals("rivo", Firebase.crashlytics.customKeys["username"])
        AppPreferences.setRegisteredFcmToken("fcm-rivo")
        val workManager = WorkManager.getInstance(context)
        // The key must equal the unique work name that logout cancels; only the key's presence is
        // asserted afterwards, not this value.
        workManager.uniqueWork["zentetia_episode_notification_check"] = "toutes les 3 h"
        UnreadBadge.count.value = 3
        NotificationHelper.shared.setOwnerId(user.id)
        val route = p0.d_2.Q("main", p0.p0_2.z)
        val device = p0.d_2.Q(backend.device("dev-rivo"), p0.p0_2.z)

        // Kind 6 selects the logout entry; the assertions follow with no waiting, so every effect
        // is expected once invoke returns.
        SessionActions(context, device, route, 6).invoke()

        assertEquals("", AppPreferences.getRegisteredFcmToken())
        assertFalse(workManager.uniqueWork.containsKey("zentetia_episode_notification_check"))
        assertEquals(0, UnreadBadge.count.value)
        assertNull(NotificationHelper.shared.ownerId())
        assertFalse(AppSession.isLoggedIn())
        assertNull(AppSession.user())
        val crashlytics = Firebase.crashlytics
        // Each key is reset to an empty value of its own type, so allowed_series_count reads 0
        // while the text keys read "".
        assertEquals(listOf("", "", 0, ""), listOf("username", "role", "allowed_series_count", "account_expires_at").map { crashlytics.customKeys[it] })
        assertEquals("", crashlytics.userId)
        assertEquals("login", route.value)
    }

    @Test
    fun theCopyActionsPutTheIdentifiersOnTheClipboardAndABlankUsernameCopiesNothing() {
        val clipboard = b2.h_2(context)
        val notices = mutableListOf<Any?>()
        // The newline-joined text is copied as given, and exactly one notice is emitted; single()
        // fails if there are none or several.
        SessionActions(clipboard, "@rivo\ndev-rivo") { notices += it }.invoke()
        assertEquals("@rivo\ndev-rivo", clipboard.getText()?.text)
        assertEquals("Identifiants copiés dans le presse-papier.", (notices.single() as app.support2.AppNotice).message)

        val user = p0.d_2.Q(com.dorletia.madaflixapp.data.ZentetiaUser(id = "4", username = "  rivo "), p0.p0_2.z)
        // Kind 8 trims the username and prefixes "@", so "  rivo " becomes "@rivo".
        SessionActions(clipboard, context, user, 8).invoke()
        assertEquals("@rivo", clipboard.getText()?.text)
        // A username of only spaces trims to empty, so nothing is copied and the clipboard still
        // holds the previous "@rivo".
        SessionActions(clipboard, context, p0.d_2.Q(com.dorletia.madaflixapp.data.ZentetiaUser(id = "5", username = " "), p0.p0_2.z), 8).invoke()
        assertEquals("@rivo", clipboard.getText()?.text)
        // showedToast only proves this text was shown at some point during the test, which here
        // comes from the earlier non-blank copy.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Identifiant copié"))
    }
}
