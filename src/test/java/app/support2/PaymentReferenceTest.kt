/*
 * Checks how an anonymous access request's payment reference travels from the screens to the
 * backend held by BackendStubRule. Most tests start with requestAskedToPay, which signs staff in,
 * creates a request for two series, saves its session in AppPreferences and posts the staff's
 * payment message. The UI tests then drive MainActivity or MessagesActivity through Host.launch,
 * tapping and typing by visible text. Two tests call submitPaymentReferenceCoroutine directly with
 * plain mutable states, so every state it writes on refusal and on success can be checked. Results
 * are checked on screen and by reading the thread back through ZentetiaApi with the saved session.
 */
package app.support2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.host.ScreenActivity

/** The payment reference of an anonymous access request, from the payment dialog to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PaymentReferenceTest {
    /**
     * Backend rule the tests sign in through, register devices with and read threads from.
     */
    @get:Rule val backend = BackendStubRule()

    /** The anonymous discussion screen alone. */
    class MessagesActivity : ComponentActivity() {
        // Hosts only AnonymousMessagesScreen, so tests reach the payment banner without the app's
        // routing; back does nothing and refreshKey stays 0.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { MaterialTheme(colorScheme = darkColorScheme()) { AnonymousMessagesScreen(onBack = {}, refreshKey = 0) } }
        }
    }

    /** An anonymous request for two series, saved as the app saves it, and the staff asking for the payment. */
    private fun requestAskedToPay(): AppPreferences.AnonymousSupportSession = runBlocking {
        // Staff signs in first (a login on this device would claim a saved anonymous request).
        backend.login("roi")
        // Registers the device the anonymous request is tied to; its deviceId is stored in the
        // saved session.
        val device = backend.device("dev-anon")
        // Creates the request for series ids 10 and 11; the returned ticket carries the userId,
        // threadId and accessToken the session needs to read the thread later.
        val ticket = ZentetiaApi().createAnonymousSupportRequest("Haja", device, "Je voudrais ces séries", listOf("10", "11"))
        // selectedCount and totalAriary describe two series at 3000 each, so totalAriary is 6000,
        // the amount the banner shows as 6000 Ar and 6.000Ar.
        val session = AppPreferences.AnonymousSupportSession(
            userId = ticket.userId, threadId = ticket.threadId, accessToken = ticket.accessToken, deviceId = device.deviceId,
            selectedCount = 2, totalAriary = 2 * 3000, selectedSeries = listOf("Les Voisins", "Fitiavana"),
        )
        // Saved as the app saves it, so the screens and submitPaymentReferenceCoroutine find this
        // request through AppPreferences.
        AppPreferences.saveAnonymousSupportSession(session)
        // Posted into the request's thread by the signed-in staff account: the staff message that
        // asks for the payment.
        ZentetiaApi().sendSupportMessage(ticket.threadId, "Alefaso ny 3.000Ar isaky ny série azafady.")
        session
    }

    // From the start: signed out, the login screen's message button (the request's unread answers, under the
    // sign-in card) opens its discussion, whose banner guides the MVola payment and sends the number and reference.
    @Test
    fun fromTheStartTheBannerGuidesThePaymentAndSendsTheReference() {
        // The tests need the returned session later, to read the thread with the anonymous
        // request's own token.
        val session = requestAskedToPay()
        // Signs the staff out, so MainActivity opens on the login screen with only the saved
        // anonymous request left.
        com.dorletia.madaflixapp.data.AppSession.clear()
        // Grants POST_NOTIFICATIONS before launch, so the app starts with the permission already
        // held.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, File("target/test-launch")) {
            settle(40)
            // The 1 is the unread count on the login screen's message button, from the single
            // staff message posted above.
            assertTrue(texts().toString(), waitUntil { texts().containsAll(listOf("Se connecter", "1")) })
            tap("1")
            assertTrue(texts().toString(), waitForText("Montant à payer : 6000 Ar"))
            tap("Commencer")
            tap("Composer le code")
            // Composer le code starts a dial intent; in the tel: URI each # is percent-encoded as
            // %23.
            assertEquals("tel:%23111*1*2*0341234567*1*2*012%23", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
            type("Code secret MVola", "1234")
            // Confirming the guide opens the reference dialog with its Nom, Numéro and Référence
            // fields.
            tap("Confirmer")
            type("Nom", "Haja Rabe")
            type("Numéro", "034 12 345 67")
            type("Référence", "MP240501.1234.A56")
            tap("Envoyer")
            assertTrue(texts().toString(), waitForText("Paiement envoyé, en attente de validation."))
        }
        // Read with the anonymous session's token, as the request's own user would read it.
        val thread = runBlocking { ZentetiaApi().fetchAnonymousSupportMessages(session) }
        // Only the start of the body is matched here; the next test checks the full text.
        assertTrue(thread.messages.any { it.body.startsWith("Numéro mobile / Référence : 034 12 345 67 / MP240501.1234.A56") })
    }

    @Test
    fun envoyerSubmitsTheReferenceAndTheSessionWaitsForValidation() {
        val session = requestAskedToPay()
        // MessagesActivity skips the login screen, so the banner is on screen as soon as the
        // thread loads.
        Host.launch(MessagesActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Montant à payer : 6000 Ar"))
            // J’ai payé opens the reference dialog directly, without the MVola guide.
            tap("J’ai payé")
            type("Nom", "Haja Rabe")
            type("Numéro", "034 12 345 67")
            type("Référence", "MP240501.1234.A56")
            tap("Envoyer")
            assertTrue(texts().toString(), waitForText("Paiement envoyé, en attente de validation."))
            // Once submitted, the banner no longer offers J’ai payé.
            assertFalse(texts().contains("J’ai payé"))
        }
        // paymentSubmitted is persisted in AppPreferences, not only held in screen state.
        assertTrue(AppPreferences.anonymousSupportSession()!!.paymentSubmitted)
        // The stand-in keeps it pending: the thread carries the reference and nothing marks it paid.
        val thread = runBlocking { ZentetiaApi().fetchAnonymousSupportMessages(session) }
        // The body is the number and reference on one line, then the name and the amount on the
        // next: 6000 is 2 × 3000 from the session.
        assertTrue(thread.messages.any { it.body == "Numéro mobile / Référence : 034 12 345 67 / MP240501.1234.A56\nHaja Rabe, 6000 Ar" })
        // Exactly one reference message, so the single Envoyer tap posted once.
        assertEquals(1, thread.messages.count { it.body.startsWith("Numéro mobile / Référence") })
    }

    @Test
    fun theBannerShowsTheMvolaCardAndItsGuideWhoseConfirmationOpensTheReferenceDialog() {
        requestAskedToPay()
        Host.launch(MessagesActivity::class.java, File("target/launch")) {
            // 2 série(s) • 6.000Ar comes from selectedCount 2 and totalAriary 6000.
            assertTrue(texts().toString(), waitForText("2 série(s) • 6.000Ar"))
            assertTrue(texts().contains("Paiement MVola"))
            tap("Commencer")
            // The guide shows the code as text with its # intact, unlike the encoded tel: URI of
            // the first test.
            assertTrue(texts().toString(), waitForText("#111*1*2*0341234567*1*2*012#"))
            type("Code secret MVola", "1234")
            tap("Confirmer")
            // Confirmer on the guide leads to the reference dialog, titled Confirmer le paiement.
            assertTrue(texts().toString(), waitForText("Confirmer le paiement"))
        }
    }

    @Test
    fun theRequestCardSendsItsSeriesAndSavesTheSessionThePaymentIsAskedFor() {
        // The second series has a title but no name; the saved session still lists it as
        // Fitiavana, as the last assertion shows.
        val series = listOf(AppCategory(id = "10", name = "Les Voisins", title = "Les Voisins"), AppCategory(id = "11", title = "Fitiavana"))
        // sent is typed Any? and set to true once the request goes out; the test polls it.
        val sent = mutableStateOf<Any?>(false)
        val ids = mutableStateListOf<String>()
        // RequestContent returns a composable lambda, invoked by hand with the Column scope, the
        // current composer and 0; the states passed are the ones the request screen would own.
        ScreenActivity.screen = { activity ->
            Column {
                RequestContent(false, series, rememberCoroutineScope(), backend.device("dev-anon"), mutableStateOf(null), sent, activity,
                    mutableStateOf(false), mutableStateOf(null), mutableStateOf(series), ids, 0xFF5B5FEFL, mutableStateOf(false), 0)
                    .invoke(this, currentComposer, 0)
            }
        }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // Each series is listed with a bullet before any is chosen.
            assertTrue(texts().toString(), texts().containsAll(listOf("• Les Voisins", "• Fitiavana")))
            // Tapping a chosen series again takes it back out.
            tap("Les Voisins")
            // The first tap adds the series to ids and the second removes it.
            tap("Les Voisins")
            // ids ends empty, yet the saved session below still names both series.
            assertEquals(emptyList<String>(), ids.toList())
            tap("Envoyer la demande")
            // Polled, since the request is sent from the coroutine scope the card was given.
            assertTrue(waitUntil { sent.value == true })
        }
        assertEquals(listOf("Les Voisins", "Fitiavana"), AppPreferences.anonymousSupportSession()!!.selectedSeries)
    }

    @Test
    fun aRefusedReferenceLeavesTheSessionUnpaidAndShowsTheError() {
        // The session is saved in AppPreferences, so the refusals below can be checked against the
        // stored flag.
        val session = requestAskedToPay()
        val sessionState = mutableStateOf<AppPreferences.AnonymousSupportSession?>(session)
        val detail = mutableStateOf<SupportThreadDetail?>(null)
        val dialog = mutableStateOf(true)
        // A reference of three spaces counts as missing, not as a value.
        val reference = mutableStateOf("   ")
        val message = mutableStateOf("034")
        val processing = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        runBlocking {
            // Called directly, with the states the screen would own, so each write can be checked.
            submitPaymentReferenceCoroutine(session, "   ", "Haja", RuntimeEnvironment.getApplication(), sessionState, detail, dialog,
                reference, message, processing, error, loading)
        }
        assertEquals("Indiquez la référence du paiement.", error.value)
        assertFalse(AppPreferences.anonymousSupportSession()!!.paymentSubmitted)
        assertNull(detail.value)
        // On refusal the dialog stays open, the typed reference is kept, loading is cleared and
        // processing keeps the true it was given.
        assertEquals(listOf(true, "   ", true, false), listOf(dialog.value, reference.value, processing.value, loading.value))

        // An unknown request (closed on the server) is refused the same way.
        val stale = session.copy(accessToken = "perime")
        runBlocking {
            submitPaymentReferenceCoroutine(stale, "MP1", "Haja", RuntimeEnvironment.getApplication(), sessionState, detail, dialog,
                reference, message, processing, error, loading)
        }
        // The server's error text is shown as it comes.
        assertEquals("Demande introuvable", error.value)
        assertFalse(AppPreferences.anonymousSupportSession()!!.paymentSubmitted)
    }

    @Test
    fun aSubmittedReferenceClearsTheFormAndTellsTheThreadReaders() {
        val session = requestAskedToPay()
        // The counter is read first and compared after, so the check holds whatever value it
        // starts from.
        val tickBefore = app.support.cache.SupportUnreadState.unreadMessages.value
        val sessionState = mutableStateOf<AppPreferences.AnonymousSupportSession?>(session)
        val detail = mutableStateOf<SupportThreadDetail?>(null)
        val dialog = mutableStateOf(true)
        val reference = mutableStateOf("MP2")
        val message = mutableStateOf("034")
        val processing = mutableStateOf(true)
        // A leftover error, to show that success clears it.
        val error = mutableStateOf<String?>("ancienne erreur")
        val loading = mutableStateOf(true)
        runBlocking {
            submitPaymentReferenceCoroutine(session, "MP2", "Haja", RuntimeEnvironment.getApplication(), sessionState, detail, dialog,
                reference, message, processing, error, loading)
        }
        // The session state is replaced by a copy marked paymentSubmitted.
        assertTrue(sessionState.value!!.paymentSubmitted)
        // detail holds the thread reloaded after the send, with the new reference message in it.
        assertTrue(detail.value!!.messages.any { it.body.startsWith("Numéro mobile / Référence : MP2") })
        // Success closes the dialog, empties the reference and message fields, and clears
        // processing, error and loading.
        assertEquals(listOf(false, "", "", false, null, false), listOf(dialog.value, reference.value, message.value, processing.value, error.value, loading.value))
        // The unread counter goes up by exactly one, so thread readers hear of the new message.
        assertEquals(tickBefore + 1, app.support.cache.SupportUnreadState.unreadMessages.value)
    }
}
