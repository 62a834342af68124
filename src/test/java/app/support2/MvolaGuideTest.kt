/*
 * Drives the payment guide's composables with state created by the test, so each check can set or
 * read the values the screen shares. PinEntryLambda receives the started flag, a step number, the
 * confirmed flag, the PIN text, an error flag and an activity. The activity is what starts the
 * dial intent, and the test reads that intent back from Robolectric's shadow of it. The payment
 * card takes its amount from its first argument and its series count from the session state.
 * DialerAction is also called directly with a context whose startActivity throws, to check the
 * toast shown in place of the dialer.
 */
package app.support2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.data.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The MVola payment guide, its USSD code handed to the phone's dialer. */
@RunWith(RobolectricTestRunner::class)
class MvolaGuideTest {
    // The guide gets the screen's context: an activity.
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun state(value: Any?) = p0.d_2.Q(value, p0.p0_2.z)

    /** Lets the main looper (where the text field's work runs) and the Compose clock move on. */
    private fun ComposeUiTest.settle() = repeat(3) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeBy(50)
        waitForIdle()
    }

    @Test
    fun theGuideBuildsTheUssdCodeOfItsStepAndOpensTheDialerWithIt() = runComposeUiTest {
        val started = state(false)
        val confirmed = state(false)
        val pin = state("")
        // Step 3 is passed here, and it appears both as the "Étape 3" heading and in the code
        // checked below.
        val entry = PinEntryLambda(started, 3, confirmed, state(""), app, pin, state(false))
        setContent { entry.invoke(p0.q_2(currentComposer), 0) }
        onNodeWithText("Commencer").performClick()
        assertEquals(true, started.value)
        onNodeWithText("Étape 3").assertExists()
        onNodeWithText("#111*1*2*0341234567*3*2*012#").assertExists()

        onNodeWithText("Composer le code").performClick()
        // Robolectric records the started intent on the activity instead of launching it, so the
        // test can read it back here.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The '#' are escaped so the whole code reaches the dialer (a raw '#' would end the number).
        assertEquals("tel:%23111*1*2*0341234567*3*2*012%23", dial.data.toString())
        // schemeSpecificPart turns each %23 back into '#', so the number the dialer receives
        // equals the code on screen.
        assertEquals("#111*1*2*0341234567*3*2*012#", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun confirmingNeedsFourDigitsAndNoPendingError() = runComposeUiTest {
        val confirmed = state(false)
        val pin = state("")
        val error = state(false)
        val entry = PinEntryLambda(state(true), 1, confirmed, state(""), app, pin, error)
        setContent { entry.invoke(p0.q_2(currentComposer), 0) }
        onNodeWithText("Code secret MVola").assertExists()
        // "1 2 3" holds only three digits, so Confirmer stays disabled.
        pin.value = "1 2 3"
        settle()
        onNodeWithText("Confirmer").assertIsNotEnabled()
        // Only digits count: "12 34" has four.
        pin.value = "12 34"
        settle()
        onNodeWithText("Confirmer").assertIsEnabled()
        // The error flag disables Confirmer even with four digits, and clearing it enables the
        // button again.
        error.value = true
        settle()
        onNodeWithText("Confirmer").assertIsNotEnabled()
        error.value = false
        settle()
        onNodeWithText("Confirmer").performClick()
        assertEquals(true, confirmed.value)
        // Confirming leaves the PIN text exactly as typed, spaces included.
        assertEquals("12 34", pin.value)
    }

    @Test
    fun thePaymentCardShowsTheSeriesCountAndTheAmountInAriary() = runComposeUiTest {
        val session = state(AppPreferences.AnonymousSupportSession(userId = "u", threadId = "t", accessToken = "a", selectedCount = 4))
        // 4 × 3000 = 12000, which the card shows with a dot as thousands separator and an Ar
        // suffix: "12.000Ar".
        setContent { Column { MvolaPaymentContent(4 * 3000, session).invoke(p0.q_2(currentComposer), 0) } }
        onNodeWithText("4 série(s) • 12.000Ar").assertExists()
        onNodeWithText("034 12 345 67").assertExists()
        // The amount comes from the argument, not the session, so it still reads 12.000Ar once the
        // session is gone.
        session.value = null
        settle()
        // Without a session the count reads 0.
        onNodeWithText("0 série(s) • 12.000Ar").assertExists()
    }

    @Test
    fun aPhoneWithoutDialerGetsANoticeInsteadOfACrash() {
        val context = object : android.content.ContextWrapper(app) {
            // Throws ActivityNotFoundException, as Android does when no installed app handles the
            // dial intent.
            override fun startActivity(intent: Intent?) = throw android.content.ActivityNotFoundException("no dialer")
        }
        DialerAction(0, context, "#111*1*2*0341234567*1*2*012#").invoke()
        // The toast text is matched exactly.
        assertEquals("Tsy afaka manokatra USSD amin’ity téléphone ity", ShadowToast.getTextOfLatestToast())
        // The wrapper threw instead of forwarding the call, so no intent reaches the activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
