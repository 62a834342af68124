package app.support2

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** I6: the staff payment review in a thread, its « reçu » and « non reçu » replies sent into the thread. */
@RunWith(RobolectricTestRunner::class)
class PaymentReviewTest {
    @get:Rule val backend = BackendStubRule()
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun state(value: Any?) = p0.v0_2(mutableStateOf(value))
    private fun scope(context: kotlin.coroutines.CoroutineContext) = object : pe.CoroutineScope {
        override val coroutineContext = context
    }

    @Test
    fun theReceivedAndNotReceivedRepliesGoIntoTheThreadAsTheStaffMember() {
        backend.login("tahina")
        val busy = state(false)
        val loading = state(true)
        val thread = state(null)
        val pinned = state(emptyList<SupportMessage>())
        val messages = state(emptyList<SupportMessage>())
        val page = state(0)
        val hasMore = state(false)
        val error = state(null)
        // The card's two actions, as SupportScreenContent2 builds them for the quoted number.
        fun reply(kind: Int) = runBlocking {
            PaymentNoticeAction("0341234567", scope(coroutineContext), busy, app, "t1", loading, thread, pinned,
                messages, page, hasMore, error, kind).invoke()
        }
        reply(0)
        ShadowLooper.idleMainLooper()
        val received = (messages.value as List<SupportMessage>).last()
        assertTrue(received.body, received.body.startsWith("Misaotra tompoko fa voaray ny vola nalefanao avy amin'ny 0341234567"))
        assertEquals(listOf(false, "t1", 1, null), listOf(busy.value, (thread.value as SupportThread).id, page.value, error.value))

        reply(1)
        val notReceived = runBlocking { ZentetiaApi().fetchManagedSupportMessages("t1", 1, 50) }.messages.last()
        assertTrue(notReceived.body, notReceived.body.startsWith("Voaray ny fangatahanao saingy tsy mbola voarainay") && "0341234567" in notReceived.body)
        assertEquals(2, (messages.value as List<SupportMessage>).count { it.body.contains("0341234567") })
    }

    @Test
    fun aRefusedReplyIsSaidAndTheCardIsFreedAgain() {
        backend.login("rivo")
        val busy = state(false)
        val error = state(null)
        val messages = state(emptyList<SupportMessage>())
        // rivo is no staff of the group thread g1, whose replies are closed to its members.
        runBlocking {
            PaymentNoticeAction("0341234567", scope(coroutineContext), busy, app, "g1", state(true), state(null),
                state(emptyList<SupportMessage>()), messages, state(0), state(false), error, 0).invoke()
        }
        assertEquals(false, busy.value)
        assertTrue(error.value.toString(), (error.value as String).isNotBlank())
        assertEquals(emptyList<SupportMessage>(), messages.value)
    }
}
