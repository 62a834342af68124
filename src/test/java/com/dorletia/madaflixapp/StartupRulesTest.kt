/*
 * Tests three start-up rules under Robolectric, with the backend rule's local server: the splash
 * router's timed switch, the settings redirect for a permission denied for good, and the startup
 * sync that reaches the server only once signed in. The router test runs on runTest's virtual
 * clock, so its delays pass at once and can be stepped to the millisecond. The sync test runs
 * StartupTasks in a blocking call and then polls what the server recorded. The rule starts each
 * test from an empty session, so any signed-in state comes only from stub.login inside the test.
 */
package com.dorletia.madaflixapp

import android.app.Activity
import app.support2.StartupTasks
import app.support2.collectDeviceInfo
import app.support2.handlePermissionResult
import app.support2.routeByLoginState
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.installPlayServices
import com.dorletia.madaflixapp.notifications.NotificationTestSupport.waitUntil
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the start rests on: the splash router, a permission blocked for good, the signed-in sync. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StartupRulesTest {
    /**
     * Rebuilt for each test: it starts a freshly seeded server and clears the session, and
     * stub.server records every call the app makes.
     */
    @get:Rule val stub = BackendStubRule()

    @Test
    fun splashLeavesAfter1850msForLoginOrMainButKeepsAnExternalPlayer() {
        // Collects values across both runTest blocks, so the last assertion checks the whole
        // order: the signed-out run first, then the signed-in one.
        var seen = emptyList<String>()
        runTest {
            val route = mutableStateOf("splash")
            launch { routeByLoginState(route) }
            // At 1849 ms of virtual time the route must still be "splash". runCurrent also runs
            // work due at exactly this instant, so nothing scheduled now is missed.
            advanceTimeBy(1849); runCurrent(); seen = seen + route.value
            // Two more milliseconds moves the clock to 1851, past the switch; with no one signed
            // in, the route becomes "login".
            advanceTimeBy(2); runCurrent(); seen = seen + route.value
        }
        assertEquals(listOf("splash", "login"), seen)

        // Signing in before the second block makes the same router choose "main".
        stub.login("rivo")
        runTest {
            val route = mutableStateOf("splash")
            launch { routeByLoginState(route) }
            advanceTimeBy(1851); runCurrent(); seen = seen + route.value
            // A video opened from another app during the splash keeps its player route.
            val external = mutableStateOf("splash")
            launch { routeByLoginState(external) }
            // The route is changed while the router is still waiting; after the delay it must be
            // left exactly as set, not replaced by "main".
            external.value = "player:external:file%3A%2F%2Fv.mp4:v.mp4:"
            advanceTimeBy(1851); runCurrent(); seen = seen + external.value
        }
        assertEquals(listOf("splash", "login", "main", "player:external:file%3A%2F%2Fv.mp4:v.mp4:"), seen)
    }

    @Test
    fun aPermissionDeniedForGoodOpensTheAppSettings() {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Denied, and the system would not ask again (no rationale): the settings screen opens.
        handlePermissionResult({}, activity, activity, emptyMap())
        // The settings intent may be recorded on the activity or on the application, depending on
        // which context started it, so both shadows are checked.
        val opened = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The data URI names this app's own package, so the system settings open on this app's
        // details page.
        assertEquals("package:" + activity.packageName, opened.dataString)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSignedInStartupSyncRegistersTheDeviceAndReadsTheUnreadCounts() {
        val context = RuntimeEnvironment.getApplication()
        // Firebase and Play services are set up before any sync, because the signed-in run
        // registers a push token.
        FirebaseApp.initializeApp(context)
        installPlayServices()
        val device = mutableStateOf<Any?>(collectDeviceInfo(context))
        // The StartupTasks value is cast to a suspending CoroutineScope lambda and invoked with
        // runBlocking's scope. Work it launches may finish after the call returns, which is why
        // the results below are polled with waitUntil.
        fun sync() = runBlocking { (StartupTasks(context, device, null, 1) as suspend CoroutineScope.() -> Unit)(this) }

        sync()
        // Signed out, the sync must make no server call at all.
        assertTrue(stub.server.calls.isEmpty())

        // The login uses the same device id that collectDeviceInfo reports, so the session and the
        // syncing device match.
        stub.login("rivo", collectDeviceInfo(context).deviceId)
        sync()
        waitUntil("the push token registered") { stub.server.registeredPushTokens.isNotEmpty() }
        waitUntil("the unread counts read") { "support/threads" in stub.server.calls }
        assertTrue(AppSession.isLoggedIn())
    }
}
