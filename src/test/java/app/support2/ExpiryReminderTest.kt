package app.support2

import android.Manifest
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.MainActivity
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.moviebox.MovieBoxStubRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import work.state.DiagnosticStrings
import java.io.File
import java.time.LocalDate

/** The expiry reminder in the last four days, once a day. */
@RunWith(RobolectricTestRunner::class)
class ExpiryReminderTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = MovieBoxStubRule()

    private fun p0.v0_2.set(value: Any?) = apply { this.value = value }

    /** Today where the app counts the days (Madagascar), not in the machine's zone. */
    private fun today() = LocalDate.now(ZentetiaDateTime.timeZone.toZoneId())

    @Test
    fun theReminderShowsTheDaysLeftAndLaterRecordsTheDayAndContactSendsToSupport() = runComposeUiTest {
        // The signed-in user's account, renewed to end in three days.
        val user = backend.login("rivo").copy(expiresAt = today().plusDays(3).toString())
        val reminder = p0.v0_2(mutableStateOf<Any?>(user))
        val channel = p0.v0_2(mutableStateOf<Any?>(SupportChannel.Series))
        val screen = p0.v0_2(mutableStateOf<Any?>("videos"))
        val refresh = p0.v0_2(mutableStateOf<Any?>(0))
        setContent {
            // RouteContent's actions: « Plus tard » and the contact button.
            DiagnosticStrings.UserDialog(reminder.value as ZentetiaUser?, MutableStateUpdater(0, reminder),
                AdminCallbackLambda(reminder, channel, screen, refresh, 0) as (Any?) -> Unit, p0.q_2(currentComposer), 48)
        }
        onNodeWithText("Votre compte expire dans 3 jour(s)", substring = true).assertExists()
        onNodeWithText("Plus tard").performClick()
        waitForIdle()
        assertNull(reminder.value)
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(user, 3))

        // The last day, shown again: contacting the administrator opens the support tab's main screen.
        val lastDay = user.copy(expiresAt = today().toString())
        reminder.set(lastDay)
        waitForIdle()
        onNodeWithText("aujourd’hui ou dans moins de 24h", substring = true).assertExists()
        onNodeWithText("Communiquer avec mon administrateur").performClick()
        waitForIdle()
        assertEquals(listOf(null, SupportChannel.Support, "main", 1), listOf(reminder.value, channel.value, screen.value, refresh.value))
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(lastDay, 0))
    }

    @Test
    fun theReminderShowsOnceADayInTheLastFourDaysOnly() {
        val user = ZentetiaUser(id = "5", expiresAt = "2030-01-04")
        assertEquals(listOf(true, true, false, false), listOf(0L, 4L, 5L, -1L).map { AppPreferences.shouldShowExpirationReminder(user, it) })
        AppPreferences.markExpirationReminderShown(user)
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(user, 3))
        // A renewed account (another expiry date) is reminded again the same day.
        assertEquals(true, AppPreferences.shouldShowExpirationReminder(user.copy(expiresAt = "2030-02-04"), 3))
        // An account without id is never reminded.
        assertEquals(false, AppPreferences.shouldShowExpirationReminder(ZentetiaUser(expiresAt = "2030-01-04"), 1))
    }

    @Test
    fun aMemberSignedInFromTheStartIsRemindedOnceADayAndContactOpensHisThread() {
        // Rivo's administrator sets his account to end in two days.
        backend.login("tahina")
        runBlocking { ZentetiaApi().updateAdminUsers(listOf("4"), today().plusDays(2).toString()) }
        AppSession.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(MainActivity::class.java, File("target/test-launch"), null) {
            settle(40)
            assertTrue(waitForText("Se connecter"))
            type("Email", "rivo")
            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            assertTrue(waitForText("Votre compte expire dans 2 jour(s)"))
            // The contact button goes to the Support panel (the tab switch's), which opens his thread (its composer, « Message... »).
            tap("Communiquer avec mon administrateur")
            assertTrue(texts().toString(), waitUntil { texts().contains("Message...") })
        }
        // Started again the same day, still signed in: no reminder.
        Host.launch(MainActivity::class.java, File("target/test-launch"), null) {
            settle(40)
            assertTrue(waitForText("Accueil"))
            assertFalse(waitForText("Votre compte expire dans 2 jour(s)", 2_000))
        }
    }
}
