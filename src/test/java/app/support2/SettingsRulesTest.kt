/*
 * Checks the access and display rules behind the settings screen against BackendStubRule. Each
 * test logs an account in through the rule, then either calls the API directly or launches
 * SettingsActivity and reads its texts. The rules covered are: only the "roi" account gets the
 * administrator contact editor; a member whose administrator left no contact is told so; a refused
 * save keeps the form open and the stored phone unchanged; getSubscriptionLabel picks the account
 * chip's label.
 */
package app.support2

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import app.profile.getSubscriptionLabel
import com.dorletia.madaflixapp.data.AdminContactUpdateRequest
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.assertFailsWith
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules the settings jobs rest on: who edits a contact, what a member without one sees, labels. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    @get:Rule val backend = BackendStubRule()

    /**
     * Runs block with the launched Host as receiver, so texts(), tap() and settle() inside it act
     * on this SettingsActivity.
     */
    private fun settings(block: Host.() -> Unit) = Host.launch(SettingsActivity::class.java, File("target/launch"), block)

    @Test
    fun onlyAdministratorsAndTheKingChangeAContact() {
        // The refusal is checked on the API call itself rather than only through the screen, and
        // assertFailsWith expects this exact server message.
        backend.login("rivo")
        assertFailsWith("Accès réservé aux administrateurs.") {
            ZentetiaApi().updateAdminContact(AdminContactUpdateRequest("0340000000"))
        }
        backend.login("roi")
        settings {
            // Passing texts() as the assertion message prints everything on screen when a label is
            // missing.
            assertTrue(texts().toString(), texts().containsAll(listOf("Roi", "Mes contacts administrateur")))
            assertFalse(texts().contains("Contacter mon administrateur"))
        }
    }

    @Test
    fun aMemberWhoseAdministratorGaveNoContactIsToldSo() {
        // Fara's administrator (Naina, expired; Fara keeps access through the king) gave no contact.
        backend.login("fara")
        settings {
            // The settings list is lazy, so the keyed card is only composed after the list scrolls
            // to it; settle() waits for that before texts() is read.
            test.onNode(hasScrollToKeyAction()).performScrollToKey("settings_owner_contact")
            settle()
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Contacter mon administrateur", "Naina Admin", "Votre administrateur n’a pas encore renseigné de contact.")))
            // No "Appeler" button shows there is no call action when there is no number.
            assertFalse(shown.contains("Appeler"))
        }
    }

    @Test
    fun aRefusedContactStaysInTheFormWithTheServersMessage() {
        val admin = backend.login("tahina")
        // Keeps the administrator user but swaps in a token the backend rejects, so the screen
        // opens as an administrator and only the save fails, with the session-expired toast below.
        AppSession.save("revoked-token", admin)
        settings {
            test.onNode(hasScrollToKeyAction()).performScrollToKey("settings_admin_contact")
            settle()
            tap("Modifier")
            type("Numéro de téléphone", "032 00 000 00")
            tap("Enregistrer")
            // The first commit's sheet (BottomSheetContent → SupportActionLambda 3) has no error field: the refusal is a toast.
            assertTrue(waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Session expirée. Veuillez vous reconnecter." })
            // The form is still open after the refusal, because its field label remains on screen.
            assertTrue(texts().contains("Numéro de téléphone"))
            tap("Annuler")
            assertFalse(texts().contains("Numéro de téléphone"))
        }
        // The session user still carries the original number, so a refused save did not overwrite
        // it.
        assertEquals("034 11 222 33", AppSession.user()?.contactPhoneNumber)
    }

    @Test
    fun theAccountChipNamesThePlanOrTheStatus() {
        // With no user the label is "-". A plan name wins even over a past expiry. Without a plan,
        // a future expiry gives "Actif" and a past one "Expiré". blockedByAdminExpiration alone,
        // with no date, also gives "Expiré".
        assertEquals("-", getSubscriptionLabel(null))
        assertEquals("Premium", getSubscriptionLabel(ZentetiaUser(planName = "Premium", expiresAt = "2001-01-01")))
        assertEquals("Actif", getSubscriptionLabel(ZentetiaUser(expiresAt = "2099-12-31")))
        assertEquals("Expiré", getSubscriptionLabel(ZentetiaUser(expiresAt = "2001-01-01")))
        assertEquals("Expiré", getSubscriptionLabel(ZentetiaUser(blockedByAdminExpiration = true)))
    }
}
