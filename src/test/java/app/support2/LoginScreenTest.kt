package app.support2

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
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
    fun savedAccountsShowAWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        AppPreferences.init(RuntimeEnvironment.getApplication())
        AppPreferences.saveLoginAccount("rivo")
        Host.launch(LoginActivity::class.java, File("target/launch")) {
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Email", "rivo", "Mot de passe", "Se connecter", "Comptes enregistrés")))
            tap("Comptes enregistrés")
            assertEquals(2, texts().count { it == "rivo" })

            type("Mot de passe", "faux")
            tap("Se connecter")
            assertTrue(texts().toString(), waitForText("mot de passe incorrect"))

            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            val end = System.currentTimeMillis() + 10_000
            while (!(activity as LoginActivity).loggedIn && System.currentTimeMillis() < end) waitMs(50)
            assertTrue((activity as LoginActivity).loggedIn)
            assertEquals("rivo", AppSession.user()?.username)
        }
    }
}
