/*
 * Checks the root router: the screen each route shows, the overlays drawn over it, the tab
 * callback and system back. router builds MainNavLambda from the class's route, tab, category and
 * admin-route states and composes RouteContent with them inside ScreenActivity. Tests then change
 * a state with set and read what is drawn. The back test calls BackNavigationHandler directly with
 * the same route and tab states and reads the route it leaves. The states are fields, so writes
 * made inside the router carry into a test's later steps.
 */
package app.support2

import android.app.Activity
import app.update.AuthViewModel
import app.update.UpdateGateState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.ScreenActivity
import com.dorletia.madaflixapp.moviebox.MovieBoxStubRule
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The root router, the bottom tabs and system back. */
@RunWith(RobolectricTestRunner::class)
class RouteContentTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = MovieBoxStubRule()

    private fun state(value: Any?) = p0.d_2.Q(value, p0.p0_2.z)

    /**
     * Starts at splash, whose loading text is the first screen checked.
     */
    private val route = state("splash")
    private val tab = state(SupportChannel.Accueil)
    private val category = state(null)
    private val adminRoute = state("main")
    private val update = state(UpdateGateState())
    private val adultPrompt = state(false)

    /** RouteContent with the root's states, the tab callback the root gives it (MainNavLambda kind 2). */
    private fun router(isAdmin: Boolean, block: Host.() -> Unit) {
        // The states are built untyped, so they are cast to the types MainNavLambda takes.
        @Suppress("UNCHECKED_CAST")
        val onTab = MainNavLambda(
            tab as MutableState<SupportChannel>, route as MutableState<String>, adminRoute as MutableState<String>,
            state(0) as MutableState<Int>, category as MutableState<AppCategory?>, isAdmin,
        )
        // The same isAdmin goes to both the tab callback and RouteContent.
        ScreenActivity.screen = { activity ->
            val auth = remember { AuthViewModel(activity) }
            val holder = rememberSaveableStateHolder()
            val launcher = object : e.i_2 { override fun v(input: Any?) = Unit }
            p0.slot(
                RouteContent(
                    auth, launcher, true, activity, route, state("main"), activity, onTab, state(0), state(0), update,
                    state(0), state(0), category, tab, state(null), adminRoute, y0.e_2(holder), isAdmin,
                    state(null), state(0), state(0), state(false), adultPrompt, state(null), state(null),
                    state(null), state(false), 0,
                ),
            )()
        }
        Host.launch(ScreenActivity::class.java, File("target/launch"), block)
    }

    /** Sets a state on the UI thread, as the screens do, and lets the scene recompose. */
    private fun Host.set(state: p0.v0_2, value: Any?) {
        // Writes on the UI thread once idle, then settle lets the new state compose before the
        // next check.
        test.runOnIdle { state.value = value }
        settle()
    }

    /**
     * Route changes go through set, so each one recomposes before the test reads the screen.
     */
    private fun Host.go(to: String) = set(route, to)

    @Test
    fun eachRouteShowsItsScreenAndTheOverlaysGoAbove() {
        // Signed in from this device: the device screen checks the session with the server on entry.
        backend.login("rivo", collectDeviceInfo(RuntimeEnvironment.getApplication()).deviceId)
        router(isAdmin = false) {
            assertTrue(texts().toString(), texts().contains("Chargement de votre cinéma privé"))
            go("login")
            assertTrue(texts().toString(), texts().contains("Se connecter"))
            go("device_info")
            // device_info needs a server round trip, hence the wait.
            assertTrue(texts().toString(), waitForText("Copier les identifiants") && texts().contains("Settings"))
            // The adult warning over the main screen: confirming it records it and opens the adult categories.
            go("main")
            set(adultPrompt, true)
            tap("J’ai 18 ans ou plus")
            // Confirming sets the route to adult_categories and records the confirmation in
            // AppPreferences.
            assertEquals("adult_categories", route.value)
            assertTrue(AppPreferences.isAdultWarningConfirmed())
            // A mandatory update blocks every route but the splash.
            set(update, UpdateGateState(updateAvailable = true, forceUpdate = true, targetVersionCode = 40, message = "Version 40 requise"))
            go("login")
            assertTrue(texts().toString(), texts().containsAll(listOf("Mise à jour requise", "Version 40 requise")))
            // The card's button (MovieBoxLambda2 kind 6) is the way on: no Play flow here, so the store page opens.
            tap("Mettre à jour avec Google Play")
            // With no in-app update flow, the button opens the store page through a market: URI
            // for this package.
            assertEquals("market://details?id=" + activity.packageName, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.dataString)
            // The login screen stays hidden under the gate.
            assertTrue(!texts().contains("Se connecter"))
        }
    }

    @Test
    fun theTabsSwitchSeriesWithACategoryOpensItsVideosAndAnAdminGoesBackToTheDashboard() {
        router(isAdmin = true) {
            go("main")
            tap("Support")
            // Support changes the tab but keeps the route on main.
            assertEquals(listOf(SupportChannel.Support, "main"), listOf(tab.value, route.value))
            assertTrue(texts().toString(), waitForText("Support"))
            set(category, AppCategory(id = "c1", title = "Ny Fitiavana"))
            // With a category chosen, Series opens the videos route instead of main.
            tap("Series")
            assertEquals(listOf(SupportChannel.Series, "videos"), listOf(tab.value, route.value))
            tap("Settings")
            // Settings goes back to the main route.
            assertEquals(listOf(SupportChannel.Settings, "main"), listOf(tab.value, route.value))
        }
        // An admin who leaves Accueil from a king screen comes back to the dashboard on Accueil.
        tab.value = SupportChannel.Accueil
        route.value = "king_announcements"
        @Suppress("UNCHECKED_CAST")
        val onTab = MainNavLambda(
            tab as MutableState<SupportChannel>, route as MutableState<String>, adminRoute as MutableState<String>,
            state(0) as MutableState<Int>, category as MutableState<AppCategory?>, true,
        )
        onTab(SupportChannel.Support)
        onTab(SupportChannel.Accueil)
        // Leaving Accueil and coming back sends an admin to admin_dashboard, not to the king route
        // it left.
        assertEquals(listOf(SupportChannel.Accueil, "admin_dashboard"), listOf(tab.value, route.value))
    }

    @Test
    fun backGoesToEachRoutesParentAndTwoPressesOnMainLeave() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // previous holds videos, the route back leads to from a player route.
        val previous = mutableStateOf("videos")
        val pressedAt = mutableStateOf(0L)
        @Suppress("UNCHECKED_CAST")
        fun back(from: String): String {
            route.value = from
            BackNavigationHandler(
                activity, activity, route as MutableState<String>, previous, tab as MutableState<SupportChannel>,
                adminRoute as MutableState<String>, mutableStateOf<String?>(null), pressedAt,
            ).invoke()
            return route.value as String
        }
        // From a player route back goes to previous, king screens go to admin_dashboard, the
        // dashboard to main, and register and anonymous_support to login.
        assertEquals(
            listOf("videos", "admin_dashboard", "main", "login", "login"),
            listOf(back("player:v1:u:t:"), back("king_series_notices"), back("admin_dashboard"), back("register"), back("anonymous_support")),
        )
        // The first back on main only warns by toast; pressedAt is shared with the second press.
        back("main")
        assertEquals("Appuie encore une fois pour quitter", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
        // A second press on main finishes the activity.
        back("main")
        assertTrue(activity.isFinishing)
        val external = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // An external player route finishes its activity on back instead of going to a parent; it
        // gets its own pressedAt of 0.
        route.value = "player:external:file"
        @Suppress("UNCHECKED_CAST")
        BackNavigationHandler(
            external, external, route as MutableState<String>, previous, tab as MutableState<SupportChannel>,
            adminRoute as MutableState<String>, mutableStateOf<String?>(null), mutableStateOf(0L),
        ).invoke()
        assertTrue(external.isFinishing)
    }
}
