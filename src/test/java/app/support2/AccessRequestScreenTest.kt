/*
 * Drives AccessRequestActivity through Host against the backend that BackendStubRule serves, then
 * checks what the screen left in AppPreferences and on the server. The first test starts with no
 * saved session, sends two series, and reads back the saved session, its thread's first message
 * and the registered push tokens. The second test seeds a session twice. A fresh one blocks a new
 * request. One 49 hours old does not, and with the API pointed at an unreachable address the send
 * fails, the form stays and no session is saved.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.host.AccessRequestActivity
import com.dorletia.madaflixapp.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The "register" route's access request, driven through the host against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccessRequestScreenTest {
    @get:Rule val backend = BackendStubRule()

    @Test
    fun theRequestableSeriesComeFromTheServerAndTheSubmitSendsTheRequestAndKeepsItsSession() {
        // Clearing first means the screen starts with no active request, so the submit is not
        // blocked and the session read afterwards can only be the one this submit saved.
        AppPreferences.clearAnonymousSupportSession()
        Host.launch(AccessRequestActivity::class.java, File("target/launch")) {
            // waitForText reports whether the text appeared in time, and the current texts are
            // passed as the failure message so that a timeout shows what the screen held.
            assertTrue(texts().toString(), waitForText("Les Voisins"))
            // Only the series the king opened to registration are offered.
            assertTrue(texts().contains("Fitiavana"))
            assertFalse(texts().contains("Tany Masina"))

            tap("Les Voisins")
            tap("Fitiavana")
            tap("Envoyer la demande")

            assertTrue(texts().toString(), waitForText("Votre demande a bien été envoyée"))
            assertTrue(texts().toString(), texts().contains("• Les Voisins"))
            assertEquals("Demande envoyée dans la messagerie", ShadowToast.getTextOfLatestToast())
        }
        // The !! fails the test outright if the submit saved no session.
        val session = AppPreferences.anonymousSupportSession()!!
        // Count and total are compared as strings, so the two series chosen here must give "2" and
        // a total of "6000".
        assertEquals(listOf("Demande accès", "2", "6000", "Les Voisins", "Fitiavana"),
            listOf(session.displayName, session.selectedCount.toString(), session.totalAriary.toString()) + session.selectedSeries)
        // The saved time must fall within a minute of now, because the second test's 48-hour block
        // is measured from this timestamp.
        assertTrue(System.currentTimeMillis() - session.savedAt < 60_000)
        // The session opens the request's thread on the server, with the first commit's message (SupportActionLambda kind 2):
        // the greeting, then the chosen series one a line.
        val request = runBlocking { ZentetiaApi().fetchAnonymousSupportMessages(session) }.messages.first().body
        // The expected text is matched as a substring, so text before its leading newline or after
        // the last series line does not fail the check.
        assertTrue(request, "\nSalama, te hanaokatra compte Zentetia aho.\nIreo série teny gasy safidiko :\nLes Voisins\nFitiavana\n" in request)
        // The request went out through the push token's listener, and the token reached the new session.
        val token = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.result
        assertTrue(backend.backend.registeredPushTokens.toString(), token in backend.backend.registeredPushTokens)
    }

    @Test
    fun aRequestStillActiveBlocksANewOneAndAFailedSendStaysOnTheFormWithoutASession() {
        // A session saved just now counts as an active request, so the pending notice shows and
        // the submit must do nothing.
        AppPreferences.saveAnonymousSupportSession(AppPreferences.AnonymousSupportSession(
            userId = "anon-1", threadId = "t-1", accessToken = "x", savedAt = System.currentTimeMillis()))
        Host.launch(AccessRequestActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Les Voisins"))
            assertTrue(texts().toString(), texts().containsAll(listOf("Demande en cours", "Votre demande reste active encore 48 h.")))
            tap("Les Voisins")
            tap("Envoyer la demande")
            // The 300 ms wait gives a send time to show its confirmation; none may appear, and the
            // stored thread id must still be t-1.
            waitMs(300)
            assertFalse(texts().any { "bien été envoyée" in it })
            assertEquals("t-1", AppPreferences.anonymousSupportSession()?.threadId)
        }

        // An expired request no longer blocks; a server that cannot be reached leaves the form as it was.
        AppPreferences.saveAnonymousSupportSession(AppPreferences.AnonymousSupportSession(
            userId = "anon-1", threadId = "t-1", accessToken = "x", savedAt = System.currentTimeMillis() - 49 * 3_600_000L))
        Host.launch(AccessRequestActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Les Voisins"))
            assertFalse(texts().contains("Demande en cours"))
            // Clearing after the screen has loaded lets the final assertNull show that the failed
            // send saved no new session.
            AppPreferences.clearAnonymousSupportSession()
            System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:1/api")
            tap("Fitiavana")
            tap("Envoyer la demande")
            val end = System.currentTimeMillis() + 10_000
            // The failure arrives asynchronously, so this polls every 50 ms for up to 10 seconds
            // until some toast is shown.
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) waitMs(50)
            assertNotEquals(null, ShadowToast.getTextOfLatestToast())
            // Any toast passes except the success one.
            assertNotEquals("Demande envoyée dans la messagerie", ShadowToast.getTextOfLatestToast())
            assertTrue(texts().toString(), texts().contains("Envoyer la demande"))
        }
        assertNull(AppPreferences.anonymousSupportSession())
    }
}
