/*
 * Covers the series tab rendered by SeriesTabContent inside ScreenActivity and, for flows across
 * accounts, the whole MainActivity with real sign-in and sign-out. The launch helper installs the
 * screen factory before Host.launch, so each launch builds fresh content around the route and
 * category objects passed in. The tests then read those objects to see where a tap navigated.
 * Server availability is changed by rewriting the API URL system property. Persisted effects, such
 * as visit history and the sort order, are checked after the Host block ends.
 */
package app.series

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import app.support2.SeriesTabContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.dorletia.madaflixapp.MainActivity

/** The Séries tab (SeriesTabContent over CategoriesViewModel) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SeriesTabTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = com.dorletia.madaflixapp.moviebox.MovieBoxStubRule()

    private fun state(value: Any?) = p0.d_2.Q(value, p0.p0_2.z) as p0.v0_2

    /**
     * ScreenActivity.screen is static, so it is set before each launch; the trailing {} hands
     * SeriesTabContent an empty callback.
     */
    private fun launch(route: p0.v0_2 = state("main"), category: p0.v0_2 = state(null), block: Host.() -> Unit) {
        ScreenActivity.screen = { activity -> SeriesTabContent(route, activity, category) {}() }
        Host.launch(ScreenActivity::class.java, File("target/launch"), block)
    }

    @Test
    fun theKingSeesEverySeriesWithTheHighlightsAndATapRecordsTheVisitAndOpensIt() {
        backend.login("roi")
        val route = state("main")
        val category = state(null)
        launch(route, category) {
            // The list comes first, the highlights right after it.
            assertTrue(texts().toString(), waitForText("Tany Masina – Épisode 1"))
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Séries", "Les Voisins", "Fitiavana", "Nouveautés", "Nouveauté", "Dernière mise à jour : Les Voisins – Épisode 2")))
            // The special category is kept out of the ordinary list.
            assertTrue(shown.none { it == "Spécial Noël" })
            screenshot("series_tab")

            // Tapping a highlight sets route to videos and category to the tapped series, 11.
            tap("Dernière mise à jour : Fitiavana – Épisode 1")
            assertEquals("videos", route.value)
            assertEquals("11", (category.value as AppCategory).id)
            // A pause before the next tap, letting the navigation settle.
            waitMs(500)
            // The special categories have their own route.
            tap("Catégories Adult")
            assertEquals("adult_categories", route.value)
        }
        // Only the highlight tap is recorded, both in local preferences and on the server.
        assertEquals(listOf("11"), AppPreferences.getCategoryVisitHistory(AppSession.user()!!.id))
        assertEquals(listOf("11"), runBlocking { ZentetiaRepository().categoryVisitHistory(fresh = true) }.visits.map { it.categoryId })
    }

    @Test
    fun aUserSeesOnlyTheSeriesOfTheSubscriptionAndTheCachedListComesFirst() {
        backend.login("rivo")
        launch {
            assertTrue(waitForText("Les Voisins"))
            // Series outside this account's subscription are not listed.
            assertTrue(texts().none { it == "Fitiavana" || it == "Tany Masina" })
        }
        // With the server out of reach, a second start still shows the saved list.
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:9/api")
        // Nothing answers now, so Les Voisins can only come from the list saved by the first
        // launch.
        launch {
            assertTrue(texts().toString(), waitForText("Les Voisins"))
        }
    }

    @Test
    fun searchFiltersTheListAndTheChosenOrderIsSaved() {
        backend.login("roi")
        launch {
            assertTrue(waitForText("Tany Masina"))
            // Z → A orders the three titles Tany Masina, Les Voisins, Fitiavana; takeLast(3) keeps
            // the last occurrences and ignores titles shown earlier on the screen.
            tap("Z → A")
            val titles = texts().filter { it in listOf("Les Voisins", "Fitiavana", "Tany Masina") }
            assertEquals(listOf("Tany Masina", "Les Voisins", "Fitiavana"), titles.takeLast(3))
            type("Rechercher une série", "fiti")
            assertTrue(texts().none { it == "Tany Masina" || it == "Les Voisins" })
            assertTrue(texts().contains("Fitiavana"))
        }
        // The chosen order outlives the screen as the saved sort mode.
        assertEquals("z_a", AppPreferences.getCategorySortMode())
    }

    @Test
    fun aFailedLoadIsFetchedAgainFiveMinutesLater() {
        backend.login("rivo")
        val server = System.getProperty(ZentetiaApi.API_URLS_PROPERTY)
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:9/api")
        launch {
            assertTrue(texts().toString(), waitForText("Réessayer"))
            // 297 s of test clock is 3 s short of five minutes, so no retry has happened yet and
            // the retry text remains.
            test.mainClock.advanceTimeBy(297_000)
            settle()
            assertTrue(texts().toString(), "Réessayer" in texts())
            // The server is back just before the five minutes are up.
            System.setProperty(ZentetiaApi.API_URLS_PROPERTY, server)
            // The remaining 3 s reach the five-minute mark, and the retry then succeeds against
            // the restored server.
            test.mainClock.advanceTimeBy(3_000)
            assertTrue(texts().toString(), waitForText("Les Voisins"))
        }
    }

    @Test
    fun afterALogoutTheNextAccountSeesItsOwnSeriesAndNotTheOneLeftOpen() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(MainActivity::class.java, File("target/test-launch")) {
            // Lets the main activity come up before the sign-in form is used.
            settle(40)
            signIn("tahina")
            tap("Series")
            tap("Fitiavana")
            assertTrue(waitForText("1 disponible"))
            // The next series opened in the session loads its own episodes.
            tap("Retour")
            tap("Série familiale")
            assertTrue(texts().toString(), waitForText("Les Voisins – Épisode 2"))
            tap("Settings")
            tap("Se déconnecter")
            // A different account signs in after logout, and the series left open by the previous
            // account must not remain.
            signIn("rivo")
            tap("Series")
            assertTrue(texts().toString(), waitForText("Série familiale"))
            assertTrue(texts().toString(), texts().none { it == "Fitiavana" || it.startsWith("Épisodes") })
        }
    }

    /**
     * Signs in through the form and waits for the home screen, then dismisses the optional Plus
     * tard prompt if it appears within 2 s.
     */
    private fun Host.signIn(name: String) {
        assertTrue(waitForText("Se connecter"))
        type("Email", name)
        type("Mot de passe", BackendStubRule.PASSWORD)
        tap("Se connecter")
        assertTrue(waitForText("Accueil"))
        if (waitForText("Plus tard", 2_000)) tap("Plus tard")
    }

    @Test
    fun anAccountWithNoSeriesThenTahinaSeesTahinasList() {
        backend.login("roi")
        // Uses the logged-in session to save user 4 with an empty allowedSeries list, then clears
        // the session so the app starts signed out.
        runBlocking { ZentetiaApi().saveAdminUser(com.dorletia.madaflixapp.data.AdminUserSaveRequest(userId = "4", expiresAt = "2099-12-31", allowedSeries = emptyList())) }
        AppSession.clear()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(MainActivity::class.java, File("target/test-launch")) {
            settle(40)
            signIn("rivo")
            tap("Series")
            // The empty state shows for the account without series; after the account switch it
            // must give way to the next account's list.
            assertTrue(texts().toString(), waitForText("Aucune série disponible"))
            tap("Settings")
            tap("Se déconnecter")
            signIn("tahina")
            tap("Series")
            assertTrue(texts().toString(), waitForText("Fitiavana"))
            assertTrue(texts().toString(), texts().none { it.startsWith("Aucune série disponible") })
        }
    }
}
