/*
 * Drives the whole app from MainActivity through text steps, with Host as the receiver of each
 * test. signedIn grants the notification permission, runs the login steps in order and dismisses
 * the photo reminder before the test body runs. The tests cover navigation and the back key, an
 * icon button found by its description, a button below the visible area, pushes and a picked photo
 * file. Results are read from shown texts, the semantics tree, started intents, posted
 * notifications and AppSession.
 */
package com.dorletia.madaflixapp.host

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import com.dorletia.madaflixapp.MainActivity
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.moviebox.MovieBoxStubRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launcher's steps for what Android or FCM does, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LauncherStepsTest {
    @get:Rule val stub = BackendStubRule()
    @get:Rule val catalogue = MovieBoxStubRule()
    @get:Rule val folder = TemporaryFolder()

    /** Starts MainActivity and signs rivo in (a member), past the photo reminder, then runs [block]. */
    private fun signedIn(block: Host.() -> Unit) {
        // Granted on the Robolectric application before launch, so the app finds notifications
        // already allowed; the push test later reads the notification that was posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(MainActivity::class.java, File("target/test-launch")) {
            "wait:2000;type:Email=rivo;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            // Asserting here makes every test stop at sign-in if the reminder never shows, instead
            // of failing later on an unrelated step.
            assertTrue(waitForText("Plus tard"))
            step("tap:Plus tard")
            block()
        }
    }

    private fun Host.openSeries() {
        step("tap:Series")
        step("tap:Série familiale")
        // The "Épisodes" heading marks the series page as open; both callers start from it.
        assertTrue(waitForText("Épisodes"))
    }

    @Test
    fun backFromASeriesReturnsToTheSeriesTab() = signedIn {
        openSeries()
        step("back")
        assertTrue(waitForText("Rechercher une série"))
        assertFalse(texts().contains("Épisodes"))
    }

    @Test
    fun anIconOnlyButtonIsTappedByItsDescription() = signedIn {
        openSeries()
        step("tap:Ajouter aux favoris")
        // The button has no text, so its changed description is looked up in the semantics tree
        // until some node carries it.
        assertTrue(waitUntil { test.onAllNodes(hasContentDescription("Retirer des favoris")).fetchSemanticsNodes().isNotEmpty() })
    }

    @Test
    fun aButtonComposedBelowTheVisibleAreaIsScrolledToAndTapped() = signedIn {
        step("tap:Settings")
        step("tap:Appeler") // the administrator's card, below the fold
        // The value is null when the tap starts nothing, and the assertion then fails on a null
        // action.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
    }

    @Test
    fun pushesReachTheMessagingService() = signedIn {
        // The seed's active announcement, pushed, shows (its title through AnnouncementContent's card head) until dismissed.
        step("""push:type=app_announcement,signal=s1,announcement={"id":"a1","title":"Bienvenue","message":"Merci d’utiliser l’application."}""")
        assertTrue(waitForText("Merci d’utiliser l’application."))
        assertTrue(texts().contains("Bienvenue"))
        step("tap:J'ai compris")
        assertFalse(texts().contains("Bienvenue"))
        // A new episode of the member's series is notified.
        step("push:type=new_episode,category_id=10,category_title=Les Voisins,video_id=102,episode_title=Les Voisins – Épisode 3")
        val shown = shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        // The push posts a system notification whose title is the pushed episode_title, read back
        // through the shadow NotificationManager.
        assertTrue(shown.any { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) == "Les Voisins – Épisode 3" })
    }

    @Test
    fun aPickedProfilePhotoIsSent() = signedIn {
        // The file lives in JUnit's temporary folder, which is removed after the test, and it is
        // set on the host before the Changer tap.
        pick = folder.newFile("portrait.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        step("tap:Settings")
        step("tap:Changer")
        // orEmpty turns a missing user or photo URL into a failed check, so waitUntil keeps
        // polling until the upload has updated the session.
        assertTrue(waitUntil { AppSession.user()?.profilePhotoUrl.orEmpty().startsWith("${stub.server.apiUrl}/uploads/profile-4-zentetia_message_") })
    }
}
