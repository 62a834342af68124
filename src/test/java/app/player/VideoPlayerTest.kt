/*
 * Tests the video player on loopback media through both its route screen
 * (EpisodeSubtitleSource.Play) and the embedded panel (AccountStrings.videoPlayerPanel), composed
 * by PlayerHarness. Each test drives the player with taps, drags, slider actions and clock moves,
 * then checks the shown texts, the paths the server was asked for, the player's own state and what
 * AppPreferences saved. The player under test is read as the last entry of
 * ExoPlayer.Builder.built, which setUp clears first. Two tests instead launch MainActivity through
 * Host, sign in against the stubbed backend and open an episode, so the whole path from login to
 * the player is covered.
 */
package app.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.click
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.components.PlayerComponents
import app.player.ui.PlayerEpisodeOption
import app.player.ui.PlayerSubtitleOption
import app.player.ui.PlayerVideoQualityOption
import app.support.AccountStrings
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.moviebox.PlayerCloseAction
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import androidx.lifecycle.viewmodel.initializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.dorletia.madaflixapp.MainActivity
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.moviebox.MovieBoxStubRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The video player, through its route screen and the embedded panel, on loopback media. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * The Robolectric application, used for the preferences, the session, the files folder and the
     * audio service.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so each test gets its own server, port and request
     * list; close() stops it.
     */
    private val host = PlayerHarness()
    @get:Rule val backend = BackendStubRule()
    @get:Rule val catalogue = MovieBoxStubRule()

    /**
     * Read again on every access, so after a quality or episode switch it points at whichever
     * player was built last.
     */
    private val player get() = ExoPlayer.Builder.built.last() as o4.y_2

    /**
     * Preferences and session must be ready before the player composes and reads them; clearing
     * the built list keeps last() from returning an earlier test's player.
     */
    @Before fun setUp() {
        AppPreferences.init(context)
        AppSession.init(context)
        ExoPlayer.Builder.built.clear()
    }

    @After fun close() = host.close()

    /**
     * Playback counts as started once a control reads "Pause"; until re-settles every 20 ms and
     * fails after 10 s, listing the texts seen.
     */
    private fun PlayerHarness.Screen.playing() = until("lecture") { "Pause" in texts() }

    @Test
    fun aPlayerRouteOpensItsVideoFromTheSavedPosition() {
        // A saved position of 30 s out of 120 s: the player must start at 0:30 and show 2:00 as
        // the length.
        AppPreferences.setVideoPosition("v1", 30_000, 120_000)
        host.show({ EpisodeSubtitleSource.Play("v1", host.url("/v1.mp4"), "Épisode 1", null, {}) }) {
            playing()
            elapse(500)
            assertTrue(texts().containsAll(listOf("Épisode 1", "Lecture en cours", "0:30", "2:00")))
            // Exactly one request: the video is fetched once, with no retry and no subtitle file.
            assertEquals(listOf("/v1.mp4"), host.requests)
            assertEquals(host.url("/v1.mp4"), player.currentMediaItem?.uri.toString())
        }
    }

    @Test
    fun anOfflineOrExternalFileOpensWithoutTheNetwork() {
        val file = File(context.filesDir, "Ma vidéo.mp4").apply { writeBytes(ByteArray(64)) }
        host.show({ EpisodeSubtitleSource.Play("external", "file://${file.path}", "Ma vidéo.mp4", null, {}) }) {
            playing()
            assertTrue("Ma vidéo.mp4" in texts())
            assertTrue(host.requests.isEmpty())
        }
    }

    @Test
    fun theControlsPlayPauseSkipSeekAndHideAfterAWhile() {
        host.show({ EpisodeSubtitleSource.Play("v2", host.url("/v2.mp4"), "Épisode 2", null, {}) }) {
            playing()
            tapIcon("Pause")
            assertFalse(player.isPlaying)
            // Lets the pause settle before the skip, so the position checked afterwards is the
            // skip alone.
            elapse(600)
            tapIcon("Avancer 10 secondes")
            elapse(500)
            assertEquals(10_000, player.currentPosition)
            assertTrue("0:10" in texts())
            tapIcon("Reculer 10 secondes")
            // The second skip back starts from 0 and must stay at 0 rather than going negative.
            tapIcon("Reculer 10 secondes")
            assertEquals(0, player.currentPosition)
            // The seek bar exposes SetProgress in milliseconds: 61_000 must land the player at 61
            // s and show 1:01.
            test.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
                .performSemanticsAction(SemanticsActions.SetProgress) { it(61_000f) }
            settle()
            assertEquals(61_000, player.currentPosition)
            assertTrue("1:01" in texts())

            tapIcon("Lecture")
            assertTrue(player.isPlaying)
            // While playing and left alone for 4.1 s, the overlay must be gone; the tap at (700,
            // 300) on the video brings it back.
            elapse(4_100)
            assertFalse("Lecture en cours" in texts())
            test.onRoot().performTouchInput { click(Offset(700f, 300f)) }
            settle()
            assertTrue("Lecture en cours" in texts())
        }
    }

    @Test
    fun aQualityFromTheMenuSwitchesTheStreamAtThePosition() {
        // Two qualities with their own URLs; the panel is told which key is selected by matching
        // the current URL.
        val options = listOf(
            PlayerVideoQualityOption("quality:720", "720p", host.url("/720.mp4")),
            PlayerVideoQualityOption("quality:480", "480p", host.url("/480.mp4")),
        )
        // Held in Compose state so that changing it from the callback recomposes the panel with
        // the new stream.
        val url = mutableStateOf(options[0].url)
        val picked = mutableListOf<Pair<Any?, Any?>>()
        host.show({
            AccountStrings.videoPlayerPanel(
                "s1", url.value, "Film", null, null, null, emptyList<Any?>(), emptyList<Any?>(), null, {}, options,
                options.first { it.url == url.value }.key, { key, position ->
                    picked += key to position
                    // The callback receives the picked key and the position; switching the URL
                    // here is what loads the 480p file.
                    url.value = options.first { it.key == key }.url
                }, false,
            )
        }) {
            playing()
            // Five seconds of play, so the callback must report 5_000 and the new stream must
            // resume there.
            elapse(5_000)
            // The controls hid while it played: a tap on the video shows them.
            test.onRoot().performTouchInput { click(Offset(700f, 300f)) }
            settle()
            tapIcon("Qualité vidéo")
            assertTrue(texts().containsAll(listOf("Qualité du fichier", "720p", "480p", "Auto")))
            tap("480p")
            // Real-time wait: the new file is loaded off the test thread, and playing resumes only
            // after the request arrives.
            until("480p") { host.requests.contains("/480.mp4") && "Pause" in texts() }
            assertEquals(listOf<Pair<Any?, Any?>>("quality:480" to 5_000L), picked)
            assertEquals(host.url("/480.mp4"), player.currentMediaItem?.uri.toString())
            assertEquals(5_000, player.currentPosition)
        }
    }

    @Test
    fun sideLoadedSubtitlesAreListedAndOneIsTurnedOnOrOff() {
        // Side-loaded subtitles must reach the media item as subtitle configurations, in the given
        // order.
        val subtitles = listOf(
            PlayerSubtitleOption("fr", "Français", "fr", host.url("/fr.vtt")),
            PlayerSubtitleOption("en", "English", "en", host.url("/en.vtt")),
        )
        host.show({
            AccountStrings.videoPlayerPanel(
                "s2", host.url("/s2.mp4"), "Série", null, "Sous-titres", null, emptyList<Any?>(), subtitles, null, {},
                emptyList<Any?>(), null, { _, _ -> }, false,
            )
        }) {
            playing()
            assertEquals(listOf("fr", "en"), player.currentMediaItem!!.subtitleConfigurations.map { it.language })
            tap("CC")
            assertTrue(texts().containsAll(listOf("Sous-titres", "Désactivés", "Français", "English")))
            tap("English")
            // After picking English, of the two text groups only the second is selected.
            val text = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
            assertEquals(listOf(false, true), text.map { it.isSelected })
            assertFalse("Désactivés" in texts())
            tap("CC")
            // "Désactivés" turns subtitles off: no track group stays selected.
            tap("Désactivés")
            assertTrue(player.currentTracks.groups.none { it.isSelected })
        }
    }

    @Test
    fun theEpisodeListShowsTheEpisodesAndHandsOnThePickedOne() {
        // The panel hands back only the picked episode's id and closes its list.
        val episodes = listOf(PlayerEpisodeOption("e1", "Épisode 1"), PlayerEpisodeOption("e2", "Épisode 2"))
        val picked = mutableListOf<Any?>()
        host.show({
            AccountStrings.videoPlayerPanel(
                "s3", host.url("/e1.mp4"), "Série", null, null, "e1", episodes, emptyList<Any?>(), null, { picked += it },
                emptyList<Any?>(), null, { _, _ -> }, false,
            )
        }) {
            playing()
            tapIcon("Épisodes")
            assertTrue(texts().containsAll(listOf("Épisode 1", "Épisode 2")))
            tap("Épisode 2")
            assertEquals(listOf<Any?>("e2"), picked)
            assertFalse("Épisode 2" in texts())
        }
    }

    @Test
    fun thePlayerRouteListsTheSeriesEpisodesAndPlaysThePickedOne() {
        // The view model is created in the activity's store under the same key the route uses for
        // the signed-in account, so the route finds these two episodes already loaded.
        val series = androidx.lifecycle.ViewModelProvider.create(
            host.activity, androidx.lifecycle.viewmodel.viewModelFactory { initializer { app.series.SeriesViewModel() } },
        )["series:" + app.series.CategoriesViewModel.currentUserId(), app.series.SeriesViewModel::class] // the signed-in account's, as the route keeps it
        series.uiState.value = app.series.ItemComparator(
            currentCategoryId = "10",
            items = listOf(
                com.dorletia.madaflixapp.data.VideoModel(id = "101", title = "Les Voisins – Épisode 1", videoUrlRaw = host.url("/101.mp4")),
                com.dorletia.madaflixapp.data.VideoModel(id = "102", title = "Les Voisins – Épisode 2", videoUrlRaw = host.url("/102.mp4")),
            ),
        )
        host.show({ EpisodeSubtitleSource.Play("101", host.url("/101.mp4"), "Les Voisins – Épisode 1", null, {}) }) {
            playing()
            tapIcon("Épisodes")
            tap("Les Voisins – Épisode 2")
            // Picking episode 2 must rebuild the media item with id 102 and its own URL.
            until("épisode 2") { player.currentMediaItem?.mediaId == "102" }
            assertEquals(host.url("/102.mp4"), player.currentMediaItem?.uri.toString())
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun fullscreenTurnsToLandscapeAndLeavingGivesTheWindowBack() {
        // Setting this to false removes the player from composition, so the test can check what
        // leaving restores.
        val shown = mutableStateOf(true)
        val decor = host.activity.window.decorView
        host.show({ if (shown.value) EpisodeSubtitleSource.Play("v6", host.url("/v6.mp4"), "Film", null, {}) }) {
            playing()
            // While the player is shown, the navigation bar is hidden.
            assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0)
            tapIcon("Plein écran")
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.activity.requestedOrientation)
            assertTrue("Quitter le plein écran" in texts())
            tapIcon("Retour")
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, host.activity.requestedOrientation)
            assertTrue("Plein écran" in texts())

            // Once the player leaves composition, the orientation goes back to unspecified and the
            // system bars to visible.
            shown.value = false
            settle()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, host.activity.requestedOrientation)
            assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.systemUiVisibility)
        }
    }

    @Test
    fun dragsSeekAndSetTheVolumeAndLeavingSavesPositionZoomAndVolume() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volume starts at 2 so the upward drag must raise it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        val shown = mutableStateOf(true)
        host.show({ if (shown.value) EpisodeSubtitleSource.Play("v7", host.url("/v7.mp4"), "Film", null, {}) }) {
            playing()
            tapIcon("Pause")
            elapse(600)
            // Half the width to the right: a minute ahead (the width spans two minutes).
            test.onRoot().performTouchInput { swipe(Offset(300f, 250f), Offset(812f, 250f), 300) }
            settle()
            // The drag counts from where it passed the touch slop, a few pixels after the finger went down.
            assertTrue(player.currentPosition in 55_000L..60_000L)
            // Upwards on the right half: the volume goes up, and is saved.
            test.onRoot().performTouchInput { swipe(Offset(900f, 600f), Offset(900f, 200f), 300) }
            settle()
            // The saved volume is the stream volume divided by its maximum.
            val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2)
            assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max, AppPreferences.playerVolumePercent, 0.001f)
            tapIcon("Zoom")
            assertTrue(AppPreferences.playerZoom)

            // The volume is changed outside the player before leaving: what is saved must be the
            // current 3, not the value the drag set.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
            shown.value = false
            settle()
            elapse(400)
            // Leaving saves the position under the video's id and leaves the player idle.
            assertEquals(player.currentPosition, AppPreferences.getVideoPosition("v7"))
            assertEquals(3f / max, AppPreferences.playerVolumePercent, 0.001f)
            assertEquals(androidx.media3.common.Player.STATE_IDLE, player.playbackState)
        }
    }

    @Test
    fun anExpiredLinkIsRenewedTwiceThenTheHttpCodeIsShownAndReported() {
        // Firebase and the crash reporter must be set up for reports to be recorded; earlier ones
        // are cleared.
        AppSession.init(context)
        FirebaseApp.initializeApp(context)
        CrashReporter.init(context)
        Firebase.crashlytics.recordedExceptions.clear()
        // The server answers 403 every time, so each renewal fails in turn.
        host.answer("/expired.mp4", 403)
        host.show({ EpisodeSubtitleSource.Play("v8", host.url("/expired.mp4"), "Film", null, {}) }) {
            until("message") { texts().any { it.startsWith("Lecture impossible") } }
            assertTrue("Lecture impossible (HTTP 403). Réessayez ou choisissez une autre qualité." in texts())
            // Three requests: the first try and two renewals, then the error is shown.
            assertEquals(3, host.requests.count { it == "/expired.mp4" })
            val reported = Firebase.crashlytics.recordedExceptions.filterIsInstance<h4.m0_2>()
            // Each of the three attempts is reported; the last carries code 2004 and a cause
            // holding the 403.
            assertEquals(3, reported.size)
            assertEquals("2004", Firebase.crashlytics.customKeys["player_playback_error_error_code"])
            assertEquals(2004, reported.last().u)
            assertEquals(403, (reported.last().cause as m4.w_2).x)
        }
    }

    // From the start (MainActivity, as the launcher runs it): the own series' first episode in the player: route.

    private fun fromTheStart(block: Host.() -> Unit) {
        // Granted up front so no notification permission dialog covers the screens below.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Launches the app as the launcher would; the long settle lets its start-up run before the
        // login screen is awaited.
        Host.launch(MainActivity::class.java, File("target/test-launch")) {
            settle(40)
            assertTrue(waitForText("Se connecter"))
            type("Email", "rivo")
            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            assertTrue(waitForText("Accueil"))
            // A prompt that may or may not appear within 2 s; it is dismissed only when shown.
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            tap("Series")
            tap("Série familiale")
            assertTrue(waitForText("Les Voisins – Épisode 1"))
            tap("Les Voisins – Épisode 1")
            block()
        }
    }

    // From the start: the icon buttons pause and skip, fullscreen turns landscape; leaving saves the position it resumes from.
    @Test
    fun anEpisodeFromTheStartPausesSkipsGoesFullscreenAndResumesWhereItWasLeft() = fromTheStart {
        // Real-time waits here because the launched app loads the media on its own thread.
        assertTrue(waitUntil { player.isPlaying })
        tap("Pause")
        assertFalse(player.isPlaying)
        val at = player.currentPosition
        tap("Avancer 10 secondes")
        // On failure the message gives the start, current and total positions.
        assertTrue("$at ${player.currentPosition} ${player.duration}", waitUntil { player.currentPosition == at + 10_000L })
        tap("Plein écran")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        tap("Quitter le plein écran")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)
        // After a toggle the first back only clears the overlay's landscape flag (OrientationLockAction); the second leaves.
        repeat(2) { activity.onBackPressed(); settle() }
        assertTrue(texts().toString(), waitForText("Épisodes"))
        // The first episode's position is saved under id "100", and the orientation lock is
        // released.
        assertEquals(at + 10_000L, AppPreferences.getVideoPosition("100"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        tap("Les Voisins – Épisode 1")
        // Reopening the episode resumes from at least the saved position.
        assertTrue(waitUntil { player.currentPosition >= at + 10_000L })
        // An episode picked in the player has its position saved under its own id, the one left keeps its own.
        tap("Pause")
        val first = player.currentPosition
        // The position is saved after the pause, not only on leaving.
        assertTrue(waitUntil { AppPreferences.getVideoPosition("100") == first })
        tap("Épisodes")
        tap("Les Voisins – Épisode 2")
        // Episode 2 plays as media item "101"; its position is kept apart from episode 1's.
        assertTrue(waitUntil { player.currentMediaItem?.mediaId == "101" && player.isPlaying })
        tap("Pause")
        val second = player.currentPosition
        activity.onBackPressed()
        settle()
        assertTrue(texts().toString(), waitForText("Épisodes"))
        // Each episode keeps its own position: first under "100", second under "101".
        assertEquals(listOf(first, second), listOf(AppPreferences.getVideoPosition("100"), AppPreferences.getVideoPosition("101")))
    }

    // From the start: a video the server no longer has shows its HTTP code.
    @Test
    fun anEpisodeTheServerRefusesShowsItsHttpCodeFromTheStart() {
        // The stubbed backend refuses the media with 404, so the message shows that code.
        backend.server.mediaStatus = 404
        fromTheStart { assertTrue(texts().toString(), waitForText("Lecture impossible (HTTP 404). Réessayez ou choisissez une autre qualité.")) }
    }

    // rules and error paths

    @Test
    fun aStatusOtherThanAnExpiryIsShownAtOnceWithoutRenewal() {
        // A 404 is not an expiry: one request, no renewal.
        host.answer("/missing.mp4", 404)
        host.show({ EpisodeSubtitleSource.Play("v9", host.url("/missing.mp4"), "Film", null, {}) }) {
            until("message") { texts().any { it.startsWith("Lecture impossible") } }
            assertTrue("Lecture impossible (HTTP 404). Réessayez ou choisissez une autre qualité." in texts())
            assertEquals(1, host.requests.size)
        }
    }

    @Test
    fun aFailureWithoutAnHttpStatusAsksToCheckTheConnection() {
        // A file that does not exist fails with no HTTP status, which gives the connection message
        // instead.
        host.show({ EpisodeSubtitleSource.Play("v10", "file:///nulle/part.mp4", "Film", null, {}) }) {
            until("message") { "Lecture interrompue. Vérifiez la connexion puis réessayez." in texts() }
        }
    }

    @Test
    fun closingGoesBackToThePreviousRouteOrClosesAnExternalFilesActivity() {
        val previous = p0.d_2.Q("videos", p0.p0_2.z)
        val route = p0.d_2.Q("player:v1:u:t:", p0.p0_2.z)
        // For a normal video id the action sets the route back to the previous one and keeps the
        // activity open.
        PlayerCloseAction("v1", host.activity, previous, route).invoke()
        assertEquals("videos", route.value)
        assertFalse(host.activity.isFinishing)
        // For "external" the action finishes the activity instead.
        PlayerCloseAction("external", host.activity, previous, route).invoke()
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun timesReadAsMinutesAndSecondsThenHours() {
        // Negative times show 0:00, milliseconds are dropped (9_999 is 0:09), and hours appear
        // only from one hour up (3_601_000 is 1:00:01).
        assertEquals(listOf("0:00", "0:09", "1:05", "59:59", "1:00:01"),
            listOf(-5L, 9_999L, 65_000L, 3_599_000L, 3_601_000L).map(PlayerComponents::formatTime))
    }
}
