/*
 * Checks the series access sheet: it loads the series the signed-in member does not have yet,
 * filters them by search, sends the chosen one as an access request and hands the new thread to
 * its caller. The close and open callbacks are counted and captured, and the request text is read
 * back from the thread through ZentetiaApi. A second test points ZentetiaApi at a URL where
 * loading fails to reach the error state, then restores the URLs before Réessayer.
 */
package app.support2

import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A member asks for more series from the sheet; the request's support thread opens. */
@RunWith(RobolectricTestRunner::class)
class SeriesAccessSheetTest {
    @get:Rule val backend = BackendStubRule()

    @Test
    fun theSeriesNotYetAllowedLoadTheChosenOneIsSentAndItsThreadOpens() {
        backend.login("rivo")
        // closed counts calls of the close callback; opened keeps the thread the sheet hands over.
        var closed = 0
        var opened: SupportThread? = null
        ScreenActivity.screen = { SeriesAccessSheet({ closed++ }, { opened = it }) }
        // Read before launch, so the check below is for exactly one increment.
        val unread = SupportUnreadState.unreadMessages.value
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // rivo has Les Voisins: the two other series are offered, the special category is not.
            assertTrue(texts().toString(), waitForText("Fitiavana"))
            assertTrue(texts().contains("Tany Masina"))
            assertFalse(texts().contains("Les Voisins") || texts().contains("Spécial Noël"))

            type("Rechercher une série", "tany")
            // Lowercase tany still matches Tany Masina, while Fitiavana drops out of the list.
            waitMs(300)
            assertFalse(texts().contains("Fitiavana"))
            tap("Tany Masina")
            assertTrue(texts().toString(), waitForText("1 série(s) sélectionnée(s)"))
            tap("Envoyer la demande")
            val end = System.currentTimeMillis() + 10_000
            // Polls until the open callback fires, for up to 10 s.
            while (opened == null && System.currentTimeMillis() < end) waitMs(50)
        }
        val thread = opened!!
        // The thread is an access_request, and the sheet was closed once.
        assertEquals(listOf("access_request", 1), listOf(thread.type, closed))
        assertEquals("Demande envoyée dans la messagerie", ShadowToast.getTextOfLatestToast())
        // The inbox readers are told a thread changed.
        assertEquals(unread + 1, SupportUnreadState.unreadMessages.value)
        // The last message on page 1 is the request naming the chosen series.
        val request = runBlocking { ZentetiaApi().fetchSupportMessages(thread.id, 1, 20) }.messages.last().body
        assertEquals("Demande d’accès : Tany Masina", request)
    }

    @Test
    fun aFailedLoadIsSaidAndRetryLoadsTheSeries() {
        backend.login("rivo")
        // Kept, so the real URLs can be restored for the retry.
        val urls = System.getProperty(ZentetiaApi.API_URLS_PROPERTY)
        // Port 1 on loopback, where the load fails.
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:1/api")
        ScreenActivity.screen = { SeriesAccessSheet({}, {}) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Réessayer"))
            // No series appear while the load has failed.
            assertFalse(texts().contains("Fitiavana"))
            // Restored before the tap, so the retry reaches the backend again.
            System.setProperty(ZentetiaApi.API_URLS_PROPERTY, urls)
            tap("Réessayer")
            // The retry loads the series that the failed load never showed.
            assertTrue(texts().toString(), waitForText("Fitiavana"))
        }
    }
}
