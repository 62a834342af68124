/*
 * Drives the "device_info" page through DeviceInfoActivity against the backend stub. Each test
 * first signs the account in with this device's id, then checks the page's texts, the clipboard
 * contents after the copy buttons, the account sheet opened by a tap, and the toasts. The last
 * test releases the device on the server and restores the old session, so the page finds the
 * release and redirects to login.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.ClipboardManager
import android.content.Context
import app.support2.collectDeviceInfo
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.host.DeviceInfoActivity
import com.dorletia.madaflixapp.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The "device_info" route's content (RouteSection 21) driven through the host. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoRouteTest {
    @get:Rule val backend = BackendStubRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The id is recomputed on each read from collectDeviceInfo, so the login, the expected texts
     * and the copied identifiers all use the same id the page collects.
     */
    private val thisDevice get() = collectDeviceInfo(context).deviceId
    private val clipboard get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun theDevicePageShowsTheLinkedDeviceAndItsLastDownloadDiagnosticAndCopiesTheIdentifiers() {
        backend.login("rivo", thisDevice)
        // The report is sent through the API as the signed-in user before launch, so the page
        // finds this failure as the account's last diagnostic; the call's Boolean result must be
        // true.
        assertTrue(runBlocking {
            ZentetiaApi().reportDownloadDiagnostic(DownloadDiagnosticReport(status = "failed", code = "HTTP_403",
                summary = "Le lien de la vidéo a expiré", failureStage = "download"))
        })
        Host.launch(DeviceInfoActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Le lien de la vidéo a expiré"))
            val shown = texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Informations de l’appareil", "Identifiant", thisDevice,
                "Dernier téléchargement", "Échec du téléchargement", "Code diagnostic", "HTTP_403", "Étape", "download")))
            tap("Copier le log")
            // The log copy joins code and summary as "code : summary".
            assertEquals("HTTP_403 : Le lien de la vidéo a expiré", clipboard.primaryClip?.getItemAt(0)?.text.toString())
            tap("Copier les identifiants")
        }
        // This is checked after the launch block ends: the identifiers clip is the handle prefixed
        // with @, a newline, then the device id.
        assertEquals("@rivo\n$thisDevice", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        assertEquals("Identifiants copiés dans le presse-papier.", ShadowToast.getTextOfLatestToast())
    }

    // A tap on the device's card opens the linked device sheet, which lists the account's devices from the backend.
    @Test
    fun aTapOnTheDeviceOpensItsLinkedDeviceSheet() {
        backend.login("rivo", thisDevice)
        Host.launch(DeviceInfoActivity::class.java, File("target/launch")) {
            assertTrue(waitForText("Informations de l’appareil"))
            // The account sheet is not open before the tap.
            assertFalse(texts().contains("Informations du compte"))
            tap("Informations de l’appareil")
            assertTrue(texts().toString(), waitForText("Informations du compte"))
            val shown = texts()
            val name = AppSession.user()!!.linkedDevices.single().deviceName!! // as the server keeps it
            assertTrue(shown.toString(), shown.containsAll(listOf("@rivo", "Appareils", "Renommer", "Fermer")))
            assertEquals(shown.toString(), 3, shown.count { it == name }) // the page's card, the sheet's profile and its list
        }
    }

    @Test
    fun withoutADiagnosticTheNoteShowsAndAReleasedDeviceGoesBackToLogin() {
        backend.login("rivo", thisDevice)
        Host.launch(DeviceInfoActivity::class.java, File("target/launch")) {
            assertTrue(texts().toString(), waitForText("Aucun diagnostic de téléchargement reçu pour ce compte."))
            // Without a diagnostic, the route stays on device_info.
            assertEquals("device_info", (activity as DeviceInfoActivity).route.value)
        }

        // The first session is kept first. Then the other account releases user "4"'s device, and
        // the first account logs in from another device id. Restoring the saved token and user
        // leaves the app holding a session whose device was released.
        val token = AppSession.token()!!
        val user = AppSession.user()!!
        backend.login("tahina")
        runBlocking { ZentetiaApi().resetAdminUsersDevice(listOf("4")) }
        backend.login("rivo", "dev-autre")
        AppSession.save(token, user)
        Host.launch(DeviceInfoActivity::class.java, File("target/launch")) {
            val route = (activity as DeviceInfoActivity).route
            // The test polls every 50 ms for up to 10 s, because the redirect to login comes only
            // after the page has started.
            val end = System.currentTimeMillis() + 10_000
            while (route.value != "login" && System.currentTimeMillis() < end) waitMs(50)
            assertEquals("login", route.value)
        }
        // Leaving for login also ended the session and showed the release toast.
        assertFalse(AppSession.isLoggedIn())
        assertEquals("Cet appareil a été libéré par l’administrateur. Veuillez vous reconnecter.", ShadowToast.getTextOfLatestToast())
    }
}
