/*
 * Drives the Paramètres tab of SettingsActivity through a Host, one account logged in through
 * BackendStubRule per test. The helpers scroll the lazy settings list to a keyed section and poll
 * Robolectric's latest toast. Each test reads texts(), taps entries, then checks the effect in the
 * activity's state (route, loggedOut, darkTheme), in AppPreferences, in AppSession or in what
 * ZentetiaRepository returns to another account. The preference test launches the screen twice, so
 * the second launch has to read back what the first one saved.
 */
package app.support2

import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToKey
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.host.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Paramètres tab (ComposeHelpers.SettingsScreen over SettingsListContent) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val backend = BackendStubRule()

    /**
     * Each call starts a new SettingsActivity and runs block against it.
     */
    private fun settings(block: Host.() -> Unit) = Host.launch(SettingsActivity::class.java, File("target/launch"), block)

    /**
     * Only the lazy list exposes the scroll-to-key action, so this finds the list and brings the
     * keyed item into composition. settle() then waits for those items to compose before texts()
     * reads them.
     */
    private fun Host.scrollTo(key: String) {
        test.onNode(hasScrollToKeyAction()).performScrollToKey(key)
        settle()
    }

    /**
     * Polls every 50 ms until the deadline 10 000 ms from now. The final comparison also counts a
     * toast that arrives just at the deadline. Only the latest toast is compared, so a matching
     * toast that another one has replaced reads as false.
     */
    private fun Host.waitForToast(text: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) waitMs(50)
        return ShadowToast.getTextOfLatestToast() == text
    }

    @Test
    fun aMemberSeesProfileAccountAndOwnerContactAndTheEntriesOpenTheDeviceScreenAndLogOut() {
        backend.login("rivo")
        settings {
            // Captured before any scroll, so it holds only what the top of the list composes: the
            // profile card and the account facts.
            val top = texts()
            // The profile card (name, @username, role, series count, account, device) and the account facts.
            assertTrue(top.toString(), top.containsAll(listOf("Rivo Rakoto", "@rivo", "Membre", "Séries", "Actif", "Lié", "COMPTE")))
            assertTrue(top.toString(), top.containsAll(listOf("Date d’expiration", "31 déc. 2099 00:00", "Séries autorisées", "Appareils liés", "Administrateur", "Tahina Admin")))
            // A member gets their administrator's contact card, not the contact form.
            scrollTo("settings_owner_contact")
            // A member sees the administrator's number, an operator name and a call button.
            assertTrue(texts().toString(), texts().containsAll(listOf("Contacter mon administrateur", "034 11 222 33", "Telma", "Appeler")))
            assertFalse(texts().contains("Mes contacts administrateur"))

            // The first commit's permission card (ComposeItemRenderer kind 3).
            scrollTo("settings_permissions")
            assertTrue(texts().toString(), texts().containsAll(listOf("Autorisations obligatoires", "Notifications", "J'ai autorisé, vérifier")))

            scrollTo("settings_device")
            tap("Appareils liés")
            // Opening the device entry changes the activity's route state rather than starting
            // another activity.
            assertEquals("device_info", (activity as SettingsActivity).route.value)

            // The first commit's logout row (MovieBoxScreenContent2 kind 7).
            scrollTo("settings_logout")
            assertTrue(texts().toString(), texts().containsAll(listOf("Fermer la session", "Les téléchargements locaux restent conservés.")))
            tap("Se déconnecter")
            // Logging out sets the activity's loggedOut flag.
            assertTrue((activity as SettingsActivity).loggedOut)
        }
    }

    @Test
    fun theAppearanceOptionsSaveTheDarkThemeAndSwitchTheThemeColors() {
        backend.login("rivo")
        settings {
            val screen = activity as SettingsActivity
            // Samples one pixel 4 px in from the bottom-right corner of the root capture, taken as
            // the background. A 1080×1920 capture gives pixel (1076, 1916).
            fun background() = test.onRoot().captureToImage().toPixelMap().let { it[it.width - 4, it.height - 4] }
            // A new installation starts dark.
            assertEquals(true, screen.darkTheme.value)
            scrollTo("settings_appearance")
            assertTrue(texts().toString(), texts().contains("Mode sombre actif"))
            assertEquals(screen.darkColors.scheme.background, background())

            tap("Clair")
            // One tap updates both the in-memory state and the stored preference.
            assertEquals(false, screen.darkTheme.value)
            assertFalse(AppPreferences.isDarkTheme())
            assertTrue(texts().contains("Mode clair actif"))
            // The sampled pixel now matches the light scheme's background, so the theme switch
            // reached the drawing and not just the state.
            assertEquals(screen.lightColors.scheme.background, background())

            tap("Sombre")
            assertTrue(AppPreferences.isDarkTheme())
            assertEquals(screen.darkColors.scheme.background, background())
        }
    }

    @Test
    fun theSavedThemeAndNotificationChoiceAreReadBackByTheNextScreen() {
        backend.login("rivo")
        // Set before launch, so the screen has to read the stored choice at start.
        AppPreferences.setDarkTheme(false)
        // The switch has no text of its own, so it is found as the toggleable node that sits
        // beside its label.
        val notificationSwitch = isToggleable() and hasAnySibling(hasText("Nouveaux épisodes de vos séries"))
        settings {
            assertEquals(false, (activity as SettingsActivity).darkTheme.value)
            scrollTo("settings_notifications")
            // assertIsOn shows that notifications start enabled, and the click turns them off.
            test.onNode(notificationSwitch).assertIsOn().performClick()
            settle()
            assertFalse(AppPreferences.isEpisodeNotificationsEnabled())
            // The status the toggle reads back shows under the switch.
            assertTrue(texts().toString(), texts().contains("Désactivées"))
        }
        // A second launch is a new activity, so the light theme and the off switch can only come
        // from AppPreferences.
        settings {
            scrollTo("settings_appearance")
            assertTrue(texts().contains("Mode clair actif"))
            scrollTo("settings_notifications")
            test.onNode(notificationSwitch).assertIsOff()
        }
    }

    @Test
    fun theAppSectionShowsMemoryStorageAndTheFilesGuideInFrenchAndMalagasy() {
        backend.login("rivo")
        settings {
            scrollTo("settings_app")
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Mémoire & stockage", "Mémoire app max", "Stockage interne", "Disponible", "Téléchargements", "/Download/Zentetia")))
            // Accepts any storage line of the form "… libres / …". The endsWith branch also
            // matches a text that begins with "libres" and has no space before it.
            assertTrue(shown.toString(), shown.any { it.endsWith("libres / 0 o") || it.contains(" libres / ") })
            // The bilingual guide stays hidden until its entry is tapped.
            assertFalse(shown.contains("MALAGASY"))

            tap("Où trouver les fichiers ?")
            // Expanding the guide makes the section taller, so the list is scrolled to it again
            // before its lines are read.
            scrollTo("settings_app")
            val guide = texts()
            assertTrue(guide.toString(), guide.containsAll(listOf("Emplacement : dossier privé de l’application", "FRANÇAIS", "MALAGASY")))
            assertTrue(guide.toString(), guide.any { it.startsWith("Les vidéos téléchargées sont enregistrées dans le dossier Download/Zentetia") })
            assertTrue(guide.toString(), guide.any { it.startsWith("Ao amin’ny Download/Zentetia ireo vidéo voatahiry") })
        }
    }

    @Test
    fun anAdministratorEditsTheContactTheirMembersSee() {
        backend.login("tahina")
        settings {
            // The first commit's contact card (ComposeItemRenderer kind 5).
            scrollTo("settings_admin_contact")
            assertTrue(texts().toString(), texts().containsAll(listOf("Mes contacts administrateur", "034 11 222 33")))
            assertFalse(texts().contains("Contacter mon administrateur"))
            tap("Modifier")
            // The form is the first commit's optional profile form (CategoryPanelContent kind 5).
            assertTrue(texts().contains("Ces informations sont optionnelles et seront affichées aux utilisateurs créés par vous."))
            type("Numéro de téléphone", "032 55 666 77")
            // The preview line pairs the typed number with an operator name. Here 032 55 666 77
            // reads as Orange, while the earlier 034 number showed Telma.
            assertTrue(texts().toString(), texts().contains("032 55 666 77 · Orange"))
            type("Lien profil Facebook", "facebook.com/tahina.admin")
            type("Nom Facebook", "Tahina Admin")
            // « Enregistrer » is the first commit's BottomSheetContent (SupportActionLambda kind 3, SupportLaunchTask mode 4).
            tap("Enregistrer")
            // Adding the latest toast to the message shows which toast appeared instead when the
            // wait fails.
            assertTrue(texts().toString() + ShadowToast.getTextOfLatestToast(), waitForToast("Informations de contact mises à jour"))
            settle()
            assertTrue(texts().toString(), texts().containsAll(listOf("032 55 666 77", "Orange", "Tahina Admin")))
            // The form is closed and the old operator is gone, so the card shows only the saved
            // contact.
            assertFalse(texts().contains("Numéro de téléphone") || texts().contains("Telma"))
        }
        // A successful save updates the session's user, unlike the refused save in
        // SettingsRulesTest.
        assertEquals("032 55 666 77", AppSession.user()?.contactPhoneNumber)
        // A member of this administrator now reads the new contact.
        backend.login("rivo")
        // Logged in as a member, ZentetiaRepository().me() returns the administrator's new phone
        // and Facebook fields, so the edit reached the people it is meant for.
        val member = runBlocking { ZentetiaRepository().me() }
        assertEquals(listOf("032 55 666 77", "facebook.com/tahina.admin", "Tahina Admin"),
            listOf(member.adminPhoneNumber, member.adminFacebookProfileUrl, member.adminFacebookName))
    }
}
