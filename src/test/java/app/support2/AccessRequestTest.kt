/*
 * Checks a member's series access request in two ways. Through ZentetiaApi calls against
 * BackendStubRule, it fetches the options, sends a request, reads the thread it opened, and
 * fetches the options again to show that nothing was granted. In a Compose UI test, it renders the
 * request's pieces with two categories and finds their texts.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.assertFailsWith
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A member asks for more series. The sheet's submit and retry actions are not in yet (they
 * launch MultiStepCoroutine and FetchEpisodesAction, still out of the build); the calls they make
 * and the request's pieces that are in are checked here.
 */
@RunWith(RobolectricTestRunner::class)
class AccessRequestTest {
    @get:Rule val backend = BackendStubRule()

    @Test
    fun theOptionsLeaveOutAllowedSeriesAndTheRequestOpensAThreadWithTheAdministrator() = runBlocking {
        // Signing in as rivo gives the ZentetiaApi instances below his session.
        backend.login("rivo")
        val options = ZentetiaApi().fetchSeriesAccessRequestOptions()
        // Only series 11 and 12 are offered to him.
        assertEquals(listOf("11", "12"), options.categories.map { it.id })

        val result = ZentetiaApi().sendSeriesAccessRequest(listOf("12"))
        val thread = result.thread!!
        assertEquals("2", thread.adminId)
        val messages = ZentetiaApi().fetchSupportMessages(thread.id, 1, 30).messages
        // Requesting id 12 yields a message naming Tany Masina, the same title the third test
        // gives id 12.
        assertEquals("Demande d’accès : Tany Masina", messages.last().body)
        // Nothing is granted by the request itself.
        assertEquals(listOf("11", "12"), ZentetiaApi().fetchSeriesAccessRequestOptions().categories.map { it.id })
    }

    @Test
    fun anEmptySelectionIsRefused() {
        backend.login("rivo")
        // assertFailsWith matches the message of the failure thrown for an empty list.
        assertFailsWith("Choisissez au moins une série.") { ZentetiaApi().sendSeriesAccessRequest(emptyList()) }
    }

    @Test
    fun theAccessRequestPiecesShowTheSelectionTheWaitAndTheChip() = runComposeUiTest {
        val selected = listOf(AppCategory(id = "11", title = "Fitiavana"), AppCategory(id = "12", title = "Tany Masina"))
        setContent {
            Column {
                // onNodeWithText fails when several nodes match, so the two SelectionContent calls
                // on the same selection must render different lines, such as the bullets and the
                // count of 2.
                SelectionContent(1, selected)(p0.q_2(currentComposer), 0)
                SelectionContent(3, selected)(p0.q_2(currentComposer), 0)
                // The 36L shows up in the text as « environ 36 h ».
                ExchangeContentLambda(1, 36L)()
                AccessRequestContent(isPending = false, onClick = {})
            }
        }
        onNodeWithText("Votre sélection").assertExists()
        onNodeWithText("• Fitiavana").assertExists()
        onNodeWithText("• Tany Masina").assertExists()
        onNodeWithText("2 série(s) sélectionnée(s)").assertExists()
        onNodeWithText("Une nouvelle demande sera disponible dans environ 36 h. Continuez votre échange dans Message.").assertExists()
        onNodeWithText("Zentetia · Messagerie").assertExists()
    }
}
