/*
 * Drives the adult_categories route through RouteScreenContent inside ScreenActivity. It checks
 * the age warning dialog, its saved confirmation, and the path from a special category to the
 * player. The confirmation is kept in AppPreferences. That is why a second launch in the same test
 * no longer shows the warning, and why cancelling leaves it unset.
 */
package app.series

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.getOrNull
import app.support2.RouteScreenContent
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The texts of every root, the dialog's included. */
private fun Host.dialogTexts(): List<String> =
    test.onAllNodes(androidx.compose.ui.test.hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The "adult_categories" route (RouteScreenContent = the first commit's AdminEditSlotLambda, kind 1) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SpecialCategoriesTest {
    @get:Rule val backend = BackendStubRule()

    private fun state(value: Any?) = p0.d_2.Q(value, p0.p0_2.z) as p0.v0_2

    @Test
    fun theAgeConfirmationComesOnceThenTheSpecialCategoriesAndTheirVideosPlay() {
        backend.login("rivo")
        val route = state("adult_categories")
        val previous = state("main")
        // The screen is composed by calling the content directly with zero padding and the current
        // composer.
        ScreenActivity.screen = { RouteScreenContent(route, previous, state(0), 1).invoke(PaddingValues(0.dp), p0.q_2(currentComposer), 0) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            val warning = dialogTexts()
            assertTrue(warning.toString(), warning.containsAll(listOf("Section réservée aux adultes", "J’ai 18 ans ou plus", "Annuler")))
            tap("J’ai 18 ans ou plus")
            // The confirmation is saved at once, before any category loads.
            assertTrue(AppPreferences.isAdultWarningConfirmed())
            assertTrue(texts().toString(), waitForText("Spécial Noël"))
            tap("Spécial Noël")
            assertTrue(texts().toString(), waitForText("Spécial Noël – Veillée"))
            screenshot("special")
            tap("Spécial Noël – Veillée")
            // The video tap routes to the player for video 200 over http, with adult_categories as
            // the screen to return to.
            assertTrue(route.value.toString(), (route.value as String).startsWith("player:200:http"))
            assertEquals("adult_categories", previous.value)
        }
        // Confirmed once: the warning does not come back.
        ScreenActivity.screen = { RouteScreenContent(state("adult_categories"), state("main"), state(0), 1).invoke(PaddingValues(0.dp), p0.q_2(currentComposer), 0) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            assertTrue(waitForText("Catégories Adult"))
            assertFalse(texts().contains("Section réservée aux adultes"))
        }
    }

    @Test
    fun cancellingTheWarningGoesBackToTheMainScreen() {
        backend.login("rivo")
        val route = state("adult_categories")
        ScreenActivity.screen = { RouteScreenContent(route, state("main"), state(0), 1).invoke(PaddingValues(0.dp), p0.q_2(currentComposer), 0) }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            assertTrue(dialogTexts().contains("Annuler"))
            tap("Annuler")
            // Cancelling sets route back to main.
            assertEquals("main", route.value)
        }
        // Cancelling leaves the confirmation unsaved, so the warning would show again.
        assertFalse(AppPreferences.isAdultWarningConfirmed())
    }
}
