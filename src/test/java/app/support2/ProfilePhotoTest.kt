/*
 * Checks profile photo upload from the settings card: a picked image is sent, and the card and
 * AppSession take the user the server returns, or a toast says why nothing changed. pickAndSend
 * composes ProfilePhotoUpload beside SettingsProfileSection over shared picked, status and user
 * states, taps Changer and waits for a toast. It then hands the final user and status to each
 * test's checks. The picker object answers with the chosen Uri through MutableStateUpdater,
 * filling picked, the state ProfilePhotoUpload is given.
 */
package app.support2

import android.net.Uri
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaUser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The profile card's photo: "Changer" opens the picker (here a stand-in for the system picker that
 * answers through MutableStateUpdater kind 21, as the screen's launcher does), the picked image is
 * sent and the card takes the user the server answers with.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val folder = TemporaryFolder()

    /**
     * Starts from the session's current user, so refused uploads can be checked against it.
     */
    private fun pickAndSend(photo: Uri, check: (user: ZentetiaUser?, status: String?) -> Unit) = runComposeUiTest {
        val context = RuntimeEnvironment.getApplication()
        val picked = mutableStateOf<Any?>(null)
        val status = mutableStateOf<String?>(null)
        val user = mutableStateOf(AppSession.user())
        val picker = object : e.i_2 {
            override fun v(input: Any?) {
                // The card asks only for images; any other input fails the test here.
                assertEquals("image/*", input)
                MutableStateUpdater(21, picked).invoke(photo)
            }
        }
        // Prepares a Looper on the UI thread only when it has none, since Looper.prepare throws if
        // called twice.
        runOnUiThread { if (Looper.myLooper() == null) Looper.prepare() }
        setContent {
            CompositionLocalProvider(LocalContext provides context) {
                Column {
                    ProfilePhotoUpload(picked, status, user)
                    // The card shares user and status with ProfilePhotoUpload, so what the upload
                    // writes shows on the card.
                    SettingsProfileSection(picker, {}, b2.t1_2(context), context, user, status)
                }
            }
        }
        // 25 % shows the card composed before anything is picked.
        onNodeWithText("25 %").assertExists()
        onNodeWithText("Changer").performClick()
        // Each case here ends in a toast, so the wait covers success and refusal alike;
        // waitForIdle then lets the states settle.
        waitUntil(timeoutMillis = 10_000) { ShadowToast.getTextOfLatestToast() != null }
        waitForIdle()
        check(user.value, status.value)
    }

    @Test
    fun aPickedPhotoIsSentAndTheCardAndTheSessionTakeTheUpdatedUser() {
        backend.login("rivo")
        // A small file whose bytes are compared below with what the server serves back.
        val photo = folder.newFile("portrait.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        pickAndSend(Uri.fromFile(photo)) { user, status ->
            assertEquals("Photo de profil mise à jour", ShadowToast.getTextOfLatestToast())
            // Only the shape is checked: the backend's API address, /uploads/, a profile file name
            // ending in digits, then .jpg.
            assertTrue(user?.profilePhotoUrl.orEmpty().matches(Regex("${Regex.escape(backend.server.apiUrl)}/uploads/profile-4-zentetia_message_\\d+\\.jpg")))
            // The session's stored user takes the same URL as the card.
            assertEquals(user?.profilePhotoUrl, AppSession.user()?.profilePhotoUrl)
            // The backend keeps the photo and serves it at that URL, where the card's avatar loads it.
            assertArrayEquals(photo.readBytes(), java.net.URL(user!!.profilePhotoUrl).readBytes())
            assertNull(status)
        }
    }

    @Test
    fun aRefusedUploadSaysWhyAndKeepsTheUser() {
        backend.login("rivo")
        val before = AppSession.user()
        // The server no longer knows this session.
        AppSession.save("revoked-token", before!!)
        val photo = folder.newFile("portrait.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pickAndSend(Uri.fromFile(photo)) { user, status ->
            assertEquals("Session expirée. Veuillez vous reconnecter.", ShadowToast.getTextOfLatestToast())
            // The card's user keeps its empty photo URL.
            assertEquals("", user?.profilePhotoUrl)
            // AppSession still holds the user saved before the upload.
            assertEquals(before, AppSession.user())
            assertNull(status)
        }
    }

    @Test
    fun anImageOverFiveMegabytesIsNotSent() {
        backend.login("rivo")
        // One byte over 5 × 1024 × 1024 = 5 242 880, so the 5 242 881-byte file is just over the
        // limit.
        val large = folder.newFile("grande.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        pickAndSend(Uri.fromFile(large)) { user, _ ->
            assertEquals("Image trop volumineuse. Maximum 5 Mo.", ShadowToast.getTextOfLatestToast())
            assertEquals("", user?.profilePhotoUrl)
        }
        // The refused size leaves the user signed in.
        assertTrue(AppSession.isLoggedIn())
    }
}
