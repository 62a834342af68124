/*
 * Checks the staff-side payment card in a support thread: copying the quoted number, sending the
 * received and not-received replies, and showing the card only to staff. One test renders
 * SupportScreenContent2 in ScreenActivity with states it holds and waits for each reply to reload
 * the thread. Another invokes PaymentNoticeAction inside runBlocking to see a refused reply free
 * the card. The last opens the thread screen with false and then with true. Replies are checked by
 * reading the thread back through ZentetiaApi.
 */
package app.support2

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import java.io.File
import app.groups.ActionStrings as ThreadScreen

/** The staff payment review in a thread, its « reçu » and « non reçu » replies sent into the thread. */
@RunWith(RobolectricTestRunner::class)
class PaymentReviewTest {
    @get:Rule val backend = BackendStubRule()
    /**
     * A plain activity, passed as the context PaymentNoticeAction takes in the refusal test.
     */
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun state(value: Any?) = p0.v0_2(mutableStateOf(value))
    private fun scope(context: kotlin.coroutines.CoroutineContext) = object : pe.CoroutineScope {
        override val coroutineContext = context
    }

    @Test
    fun theCardCopiesTheNumberAndItsReceivedAndNotReceivedRepliesGoIntoTheThread() {
        backend.login("tahina")
        val busy = state(false)
        val thread = state(null)
        val messages = state(emptyList<SupportMessage>())
        val page = state(0)
        val error = state(null)
        // Keeps whatever the card copies, so the test reads it back without a system clipboard.
        val clipboard = object : ClipboardManager {
            var copied: AnnotatedString? = null
            override fun getText() = copied
            override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
        }
        // The card as the thread screen builds it for the number quoted in the thread t1.
        ScreenActivity.screen = {
            SupportScreenContent2(clipboard, "0341234567", it, "034 12 345 67", rememberCoroutineScope(), "t1",
                state(true), busy, thread, state(emptyList<SupportMessage>()), messages, page, state(false), error)()
        }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // The card shows the spaced number, while Copier puts the raw digits on the clipboard.
            assertTrue(texts().toString(), texts().containsAll(listOf("Paiement à vérifier", "034 12 345 67")))
            tap("Copier")
            assertEquals("0341234567", clipboard.copied?.text)
            tap("Reçu")
            // One deadline serves both waits, 30 s in all.
            val end = System.currentTimeMillis() + 30_000
            // t1 holds two messages already: each reply reloads it with one more.
            while ((messages.value as List<*>).size < 3 && System.currentTimeMillis() < end) waitMs(50)
            tap("Non reçu")
            // The second reply raises the count to four.
            while ((messages.value as List<*>).size < 4 && System.currentTimeMillis() < end) waitMs(50)
        }
        // The last two messages of page 1, fetched 50 at a time, are the two replies in tap order.
        val sent = runBlocking { ZentetiaApi().fetchManagedSupportMessages("t1", 1, 50) }.messages.takeLast(2).map { it.body }
        assertTrue(sent[0], sent[0].startsWith("Misaotra tompoko fa voaray ny vola nalefanao avy amin'ny 034 12 345 67"))
        assertTrue(sent[1], sent[1].startsWith("Voaray ny fangatahanao saingy tsy mbola voarainay") && "034 12 345 67" in sent[1])
        // The thread shown takes the server's copies; the card is free again.
        assertEquals(sent, (messages.value as List<SupportMessage>).takeLast(2).map { it.body })
        // After both replies busy is false, the thread is t1, page is 1 and no error is set.
        assertEquals(listOf(false, "t1", 1, null), listOf(busy.value, (thread.value as SupportThread).id, page.value, error.value))
    }

    @Test
    fun aRefusedReplyIsSaidAndTheCardIsFreedAgain() {
        backend.login("rivo")
        val busy = state(false)
        val error = state(null)
        val messages = state(emptyList<SupportMessage>())
        // rivo is no staff of the group thread g1, whose replies are closed to its members.
        runBlocking {
            // The signed-in member tries to reply in g1 through PaymentNoticeAction, with
            // runBlocking's context as its scope.
            PaymentNoticeAction("0341234567", scope(coroutineContext), busy, app, "g1", state(true), state(null),
                state(emptyList<SupportMessage>()), messages, state(0), state(false), error, 0).invoke()
        }
        // The refusal still frees the card.
        assertEquals(false, busy.value)
        // Only non-blank error text is required, not a particular message.
        assertTrue(error.value.toString(), (error.value as String).isNotBlank())
        // A refused reply leaves the shown messages untouched.
        assertEquals(emptyList<SupportMessage>(), messages.value)
    }

    @Test
    fun staffSeeTheCardInTheThreadWhereTheMemberQuotedTheNumberAndTheMemberDoesNot() {
        backend.login("rivo")
        // Posts a message in the reference format the anonymous payment uses, so the thread quotes
        // the number.
        runBlocking { ZentetiaApi().sendSupportMessage("t1", "Numéro mobile / Référence : 034 12 345 67") }
        // The thread screen gets false here and true in the staff run below.
        ScreenActivity.screen = { ThreadScreen.Thread("t1", false, {}) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // Waits for a message already in t1, so the thread has loaded before checking that the
            // card is absent.
            assertTrue(texts().toString(), waitForText("La vidéo ne démarre pas."))
            assertTrue(texts().none { it == "Paiement à vérifier" })
        }
        backend.login("tahina")
        ScreenActivity.screen = { ThreadScreen.Thread("t1", true, {}) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // The same thread, opened with true by the staff account, shows the card for the
            // quoted number.
            assertTrue(texts().toString(), waitForText("Paiement à vérifier"))
            tap("Reçu")
            // The reply sent by Reçu appears in the thread once it is reloaded.
            assertTrue(texts().toString(), waitForText("Misaotra tompoko fa voaray ny vola"))
        }
    }
}
