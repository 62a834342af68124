/*
 * Checks how DialerAction turns a phone number or a Facebook link into an Intent started from an
 * Activity, and that a signed-in member reaches the dialer from the Settings tab. Kind 1 dials and
 * kind 2 opens a page. Input with no number, or a blank link, only shows a toast.
 */
package app.support2

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.host.Host
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Contacting the administrator from the contact card's actions: a call or the Facebook page. */
@RunWith(RobolectricTestRunner::class)
class ContactAdministratorTest {
    // The actions get the screen's context: an activity.
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = com.dorletia.madaflixapp.moviebox.MovieBoxStubRule()

    // From the start: a member's « Appeler » on the Paramètres tab's contact card dials the administrator.
    @Test
    fun fromTheStartAMemberCallsTheAdministratorFromTheSettings() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, File("target/test-launch")) {
            "wait:2000;type:Email=rivo;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            // The « Plus tard » prompt may not appear within 4 seconds, so it is tapped only when
            // it shows.
            if (waitForText("Plus tard", 4_000)) tap("Plus tard")
            tap("Settings")
            tap("Appeler")
            // nextStartedActivity takes the next intent the host's activity started, here the one
            // from « Appeler ».
            val call = shadowOf(activity).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:0341122233"), listOf(call.action, call.dataString))
        }
    }

    @Test
    fun callAndFacebookOpenTheDialerAndTheBrowser() {
        DialerAction(1, app, "+261 34-12 345 67").invoke()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // Only the digits are kept: "+261 34-12 345 67" becomes tel:261341234567, losing the plus
        // sign, the spaces and the hyphen.
        assertEquals("tel:261341234567", call.dataString)

        DialerAction(2, app, "facebook.com/tahina.admin").invoke()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://facebook.com/tahina.admin", page.dataString)

        DialerAction(2, app, "  HTTP://m.facebook.com/tahina  ").invoke()
        // Surrounding spaces are trimmed, and a scheme that is already there is kept as written,
        // even in upper case, with no second prefix.
        assertEquals("HTTP://m.facebook.com/tahina", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aMissingNumberOrLinkIsSaidAndOpensNothing() {
        // Text without any digit counts as a missing number.
        DialerAction(1, app, "pas de numéro").invoke()
        assertEquals("Numéro non renseigné", ShadowToast.getTextOfLatestToast())
        DialerAction(2, app, "   ").invoke()
        assertEquals("Lien Facebook non renseigné", ShadowToast.getTextOfLatestToast())
        // Null here shows that neither call above started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
