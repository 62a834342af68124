/*
 * Launches VideosContent, or the whole MainActivity, under Host with a logged-in account and
 * checks what the series screen shows and what its taps change. The checks cover the route
 * holders, the like and favourite state on the server, and the notice requests made on resume. The
 * objects passed in as route and previous are kept by the test, so their value can be read after a
 * tap. Server-side effects are checked after the Host block closes, with a new repository call.
 */
package app.series

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import com.dorletia.madaflixapp.moviebox.VideosContent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Waits (up to 10 s) until a node with this description shows. */
private fun Host.waitForDescription(description: String): Boolean {
    // Polls every 25 ms, settling the UI one step before each lookup so that new nodes are
    // composed. It returns false rather than failing, leaving the decision to the caller's assert.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        settle(1)
        if (test.onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty()) return true
        Thread.sleep(25)
    }
    return false
}

/** The "videos" route's screen (VideosContent) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SeriesScreenTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = com.dorletia.madaflixapp.moviebox.MovieBoxStubRule()

    /**
     * Returns the value passed through p0.d_2.Q, cast to p0.v0_2; the tests read its value after
     * taps.
     */
    private fun state(value: Any?) = p0.d_2.Q(value, p0.p0_2.z) as p0.v0_2

    @Test
    fun openingASeriesShowsItsEpisodesAndNoticesAndAnEpisodeTapRoutesToThePlayer() {
        backend.login("rivo")
        val route = state("videos")
        val previous = state("main")
        ScreenActivity.screen = { activity ->
            VideosContent(route, activity, previous, state(AppCategory(id = "10", title = "Les Voisins")), state(0), state(null), 5)()
        }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            // Waits for an episode title, which needs the series' episodes from the server.
            assertTrue(texts().toString(), waitForText("Les Voisins – Épisode 2"))
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Les Voisins", "Nouvel épisode chaque lundi.", "Épisodes", "2 disponibles", "Les Voisins – Épisode 1")))
            // A notice with this text must not be shown.
            assertTrue(shown.none { it == "Ancienne annonce retirée." })
            screenshot("series")

            tap("Les Voisins – Épisode 2")
            // The tap sets route to the player for video 101 over http and records videos as the
            // screen to return to.
            assertTrue(route.value.toString(), (route.value as String).startsWith("player:101:http"))
            assertEquals("videos", previous.value)
        }
    }

    @Test
    fun theLikeAndFavouriteButtonsToggleOnTheServer() {
        backend.login("rivo")
        ScreenActivity.screen = { activity ->
            VideosContent(state("videos"), activity, state("main"), state(AppCategory(id = "10", title = "Les Voisins")), state(0), state(null), 5)()
        }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            assertTrue(waitForText("2 disponibles"))
            // The like count text "0" is tapped and must turn into "1".
            tap("0")
            assertTrue(texts().toString(), waitForText("1"))
            test.onNodeWithContentDescription("Ajouter aux favoris").performClick()
            assertTrue(waitForDescription("Retirer des favoris"))
        }
        // Checked after the screen has closed: both toggles reached the server, giving liked,
        // favourite and a like count of 1.
        val stored = runBlocking { ZentetiaRepository().categoryEngagement("10", fresh = true) }
        assertEquals(listOf(true, true, 1), listOf(stored.liked, stored.favorite, stored.likeCount))
        assertEquals("rivo", AppSession.user()?.username)
    }

    // From the start: in rivo's open series, the tap on the heart icon makes it a favourite on the server.
    @Test
    fun fromTheStartTheHeartMakesTheOpenSeriesAFavourite() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, File("target/test-launch")) {
            "wait:2000;type:Email=rivo;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            // An optional prompt after sign-in is dismissed only if it appears within 4 s.
            if (waitForText("Plus tard", 4_000)) tap("Plus tard")
            tap("Series")
            tap("Série familiale")
            assertTrue(texts().toString(), waitForDescription("Ajouter aux favoris"))
            tap("Ajouter aux favoris")
            assertTrue(waitForDescription("Retirer des favoris"))
        }
        assertTrue(runBlocking { ZentetiaRepository().categoryEngagement("10", fresh = true) }.favorite)
    }

    // Coming back to an open series (the activity resumed) refreshes its episodes quietly (MovieBoxLambda3 kind 5).
    @Test
    fun resumingTheScreenRefreshesTheSeries() {
        backend.login("rivo")
        ScreenActivity.screen = { activity ->
            VideosContent(state("videos"), activity, state("main"), state(AppCategory(id = "10", title = "Les Voisins")), state(0), state(null), 5)()
        }
        Host.launch(ScreenActivity::class.java, File("target/launch")) {
            assertTrue(waitForText("2 disponibles"))
            // Counts the series_notices requests the backend has received; a rise is the sign that
            // the series was loaded again.
            fun noticeCalls() = backend.server.calls.count { it == "series_notices" }
            assertTrue(waitUntil { noticeCalls() > 0 })
            // Taken after the first load has made its request, so any later rise comes from the
            // resume.
            val before = noticeCalls()
            val instrumentation = android.app.Instrumentation()
            // Pausing and then resuming through Instrumentation mimics leaving the activity and
            // coming back.
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnResume(activity)
            assertTrue(waitUntil { noticeCalls() > before })
        }
    }
}
