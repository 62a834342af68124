/*
 * Checks the update gate that AuthViewModel.checkForUpdate derives from the policy the backend
 * stub publishes, using the UpdateGateState it returns. Each test publishes a policy on
 * stub.server and then calls check(), so every result reflects only the latest publish.
 * launchUpdate is checked by the activity it starts. The last test launches MainActivity through
 * Host to see the blocking card.
 */
package app.update

import android.app.Activity
import com.dorletia.madaflixapp.data.BackendStubRule
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update gate from the server's policy (Play's stand-in offers no update). */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {
    @get:Rule val stub = BackendStubRule()

    /**
     * A bare Activity built without lifecycle, shared by both AuthViewModel instances so
     * shadowOf(activity) records what launchUpdate starts.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    // Play's update info arrives on the main thread, so the check runs beside it while it turns.
    private fun check(): UpdateGateState {
        val check = CoroutineScope(Dispatchers.IO).async { AuthViewModel(activity).checkForUpdate() }
        // The check runs on IO, and the main looper is idled until its Deferred completes, so
        // runBlocking's await returns at once.
        while (!check.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { check.await() }
    }

    /**
     * Gives the current time minus the given hours in ISO offset form; hoursAgo(2) subtracts
     * 7,200,000 ms.
     */
    private fun hoursAgo(hours: Int) =
        com.dorletia.madaflixapp.data.ZentetiaDateTime.format(System.currentTimeMillis() - hours * 3_600_000L, "yyyy-MM-dd'T'HH:mm:ssXXX")

    @Test
    fun seededPolicyOffersNothingAndAMinimumVersionForcesTheUpdate() {
        // With nothing published yet, the seeded policy still loads but offers no update.
        val none = check()
        assertTrue(none.serverPolicyLoaded)
        assertFalse(none.available)
        assertFalse(none.mandatory)

        stub.server.publishUpdatePolicy("enabled" to true, "latest_version_code" to 35, "min_version_code" to 35,
            "message" to "Version 35 obligatoire", "play_store_url" to "https://example.invalid/store")
        val forced = check()
        assertTrue(forced.available && forced.mandatory)
        assertEquals(35, forced.version)
        assertEquals("server", forced.source)
        assertEquals("Version 35 obligatoire", forced.message)
        assertEquals("https://example.invalid/store", forced.playStoreUrl)
        // Play starts no in-app flow for it, so « Mettre à jour » opens the app's store page.
        AuthViewModel(activity).launchUpdate(forced, object : e.i_2 { override fun v(input: Any?) = Unit }, true)
        // The store page is a market URI built from this build's package name.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)

        // A disabled policy offers nothing, whatever its versions say.
        stub.server.publishUpdatePolicy("enabled" to false, "latest_version_code" to 40, "min_version_code" to 40)
        assertFalse(check().available)
    }

    @Test
    fun aNewerVersionIsForcedOnceItsGraceHoursArePast() {
        stub.server.publishUpdatePolicy("enabled" to true, "latest_version_code" to 36, "published_at" to hoursAgo(2), "grace_hours" to 24)
        val offered = check()
        assertTrue(offered.available)
        assertFalse(offered.mandatory)
        // 24 grace hours minus the 2 already elapsed leaves 22.
        assertEquals(22L, offered.hoursLeft)

        stub.server.publishUpdatePolicy("enabled" to true, "latest_version_code" to 37, "published_at" to hoursAgo(30), "grace_hours" to 24)
        val late = check()
        assertTrue(late.mandatory)
        // Published 30 hours ago with 24 grace hours, so the update is overdue; hoursLeft reads 0,
        // not −6.
        assertEquals(0L, late.hoursLeft)
    }

    // From MainActivity: a minimum version above this build's keeps every route behind the first commit's card (MovieBoxLambda2 kind 6).
    @Test
    fun aMandatoryUpdateBlocksTheAppFromTheStart() {
        // Granting the notification permission first keeps the permissions screen from holding the
        // start.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        stub.server.publishUpdatePolicy("enabled" to true, "latest_version_code" to 40, "min_version_code" to 40, "message" to "Version 40 requise")
        com.dorletia.madaflixapp.host.Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, java.io.File("target/test-launch")) {
            assertTrue(texts().toString(), waitForText("Mise à jour requise"))
            // The login button must be absent, so the card is shown instead of the login screen.
            assertTrue(texts().toString(), texts().contains("Version 40 requise") && !texts().contains("Se connecter"))
        }
    }
}
