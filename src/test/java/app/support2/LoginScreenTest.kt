/*
 * Tests sign-in in two ways: a full launch of the login activity through Host, driven by its
 * visible labels, and the saved-account menu composed on its own with its state passed in, so the
 * test can read what each pick changes. The backend rule supplies the accounts and the password
 * that a successful login needs. AppPreferences is initialised with the application before either
 * launched test saves an account or a support session. The third test creates a support request,
 * answers it from another account, then clears the session so the login screen is what opens.
 */
package app.support2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The login screen driven through the host against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val backend = BackendStubRule()

    @Test
    fun savedAccountsShowAnEmptyOrWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        // The preferences are initialised first, because the next line stores a saved account in
        // them.
        AppPreferences.init(RuntimeEnvironment.getApplication())
        AppPreferences.saveLoginAccount("rivo")
        Host.launch(LoginActivity::class.java, File("target/launch")) {
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Email", "rivo", "Mot de passe", "Se connecter", "Comptes enregistrés")))
            tap("Comptes enregistrés")
            // The saved username is already in the field before the tap, so opening the list
            // brings a second copy as a menu entry.
            assertEquals(2, texts().count { it == "rivo" })

            // The password is still empty here. The test expects it to be refused with the same
            // message as a wrong password.
            tap("Se connecter")
            assertTrue(texts().toString(), waitForText("mot de passe incorrect"))

            type("Mot de passe", "faux")
            tap("Se connecter")
            assertTrue(texts().toString(), waitForText("mot de passe incorrect"))

            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            // loggedIn is polled every 50 ms for up to 10 s, because the login finishes some time
            // after the tap returns.
            val end = System.currentTimeMillis() + 10_000
            while (!(activity as LoginActivity).loggedIn && System.currentTimeMillis() < end) waitMs(50)
            assertTrue((activity as LoginActivity).loggedIn)
            assertEquals("rivo", AppSession.user()?.username)
        }
    }

    @Test
    fun theSavedAccountMenuPicksAnAccountOrStartsANewOne() = runComposeUiTest {
        // The menu starts open, with one saved account and a leftover password. The pick below
        // must therefore clear the password and close the menu.
        val accounts = p0.d_2.Q(listOf(AppPreferences.SavedLoginAccount("rivo", "Rivo Rakoto")), p0.p0_2.z)
        val menu = p0.d_2.Q(true, p0.p0_2.z)
        val username = p0.d_2.Q("", p0.p0_2.z)
        val password = p0.d_2.Q("faux", p0.p0_2.z)
        val focus = g1.o_2()
        setContent {
            Column {
                // Gives the focus requester a focusable node to attach to, which Compose needs
                // before focus can be requested through it.
                Box(Modifier.focusRequester(focus.real).focusable())
                AccountMenuLambda(menu, username, accounts, password, focus).invoke(w.v_2(this), p0.q_2(currentComposer), 0)
            }
        }
        onNodeWithText("Rivo Rakoto").performClick()
        // Picking the account fills in its username, empties the password and closes the menu in
        // one click.
        assertEquals(listOf("rivo", "", false), listOf(username.value, password.value, menu.value))
        // Adding a new account empties the username again, ready for a fresh entry.
        onNodeWithText("Ajouter un compte").performClick()
        assertEquals("", username.value)
    }

    // The way in: under the first commit's sign-in card (ResponsiveSupportLayout) a stored request shows its unread answers.
    @Test
    fun aStoredAnonymousRequestShowsItsUnreadAnswersUnderTheCard() {
        AppPreferences.init(RuntimeEnvironment.getApplication())
        // The request is tied to device "anon-3". The session saved below carries the same device
        // id, so the launched screen finds this request.
        val ticket = kotlinx.coroutines.runBlocking { ZentetiaApi().createAnonymousSupportRequest("Soa", backend.device("anon-3"), "Bonjour", listOf("10")) }
        backend.login("roi")
        // Sent from the signed-in "roi" account, this answer leaves the request with one unread
        // message.
        kotlinx.coroutines.runBlocking { ZentetiaApi().sendSupportMessage(ticket.threadId, "Bienvenue Soa") }
        // Without a signed-in session, the launch lands on the login screen.
        AppSession.clear()
        AppPreferences.saveAnonymousSupportSession(AppPreferences.AnonymousSupportSession(ticket.userId, ticket.threadId, ticket.accessToken, "anon-3"))
        Host.launch(LoginActivity::class.java, File("target/launch")) {
            // The "1" is the unread answer count, expected next to the sign-in button.
            assertTrue(texts().toString(), waitUntil(10_000) { texts().containsAll(listOf("Se connecter", "1")) })
        }
    }
}
