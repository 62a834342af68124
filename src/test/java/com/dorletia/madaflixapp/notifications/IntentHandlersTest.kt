/*
 * Tests how outside intents enter the app. VideoIntentHandler turns a VIEW intent for a video into
 * an encoded external player route, and EpisodeNotificationIntents turns an episode notification
 * intent into a pending open target. handleNotificationOpen then consumes that target, updating
 * the route, category and tab holders, but only while a session exists and the current route is
 * not splash, login or register. Both handlers keep their results in process-wide state, so
 * clearTargets runs before and after every test, and setUp clears AppSession so each test decides
 * for itself whether it is signed in.
 */
package com.dorletia.madaflixapp.notifications

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import app.support2.VideoIntentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.handleNotificationOpen
import kotlinx.coroutines.runBlocking
import navigation.MainTab

/** An external video and an episode notification opening the app; the series it targets opened. */
@RunWith(RobolectricTestRunner::class)
class IntentHandlersTest {
    /**
     * A built but not yet created ComponentActivity, used only as the Context for AppSession and
     * the video handler.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()

    @Before
    fun setUp() {
        AppSession.init(activity)
        AppSession.clear()
    }

    /** The targets are the process's: none is left for the next test's app (a player route would open). */
    @Before @After
    fun clearTargets() {
        VideoIntentHandler.externalPlayerUri.value = null
        EpisodeNotificationIntents.pendingOpenTarget.value = null
    }

    @Test
    fun aViewIntentForAVideoSetsTheExternalPlayerRoute() {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/Movies/clip:1.mp4"), "video/mp4")

        assertTrue(VideoIntentHandler.handleVideoIntent(activity, intent))

        // The route is "player:external:", then the URL-encoded uri, ":", the encoded file name,
        // and an empty last field; encoding turns ":" into %3A and "/" into %2F, so the colon
        // inside the file name cannot split the route.
        assertEquals("player:external:file%3A%2F%2F%2Fsdcard%2FMovies%2Fclip%3A1.mp4:clip%3A1.mp4:", VideoIntentHandler.externalPlayerUri.value)
    }

    @Test
    fun aVideoIsRecognisedByItsExtensionWithoutAType() {
        // No MIME type is set; the ".mkv" extension alone qualifies the uri as a video.
        assertTrue(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a.mkv"))))
    }

    @Test
    fun otherIntentsAreLeftAlone() {
        assertFalse(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/notes.txt"))))
        // A video uri sent with ACTION_SEND is refused as well, and neither refusal sets a route.
        assertFalse(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_SEND, Uri.parse("file:///sdcard/a.mp4"))))
        assertNull(VideoIntentHandler.externalPlayerUri.value)
    }

    @Test
    fun anEpisodeNotificationIntentPublishesItsOpenTarget() {
        val intent = Intent("com.dorletia.madaflixapp.OPEN_NEW_EPISODE")
            .putExtra("category_id", " 10 ")
            .putExtra("video_id", "101")
            .putExtra("episode_title", "Les Voisins – Épisode 2")

        EpisodeNotificationIntents.handleIntent(intent)

        val target = EpisodeNotificationIntents.pendingOpenTarget.value!!
        assertEquals("10", target.categoryId)
        assertEquals("Série Zentetia", target.categoryTitle)
        assertEquals("101", target.videoId)
        // targetFlow exposes the same target as pendingOpenTarget.
        assertEquals(target, EpisodeNotificationIntents.targetFlow.value)
    }

    @Test
    fun anIntentWithoutACategoryOrTargetIsIgnored() {
        // A missing category_id, or a category under another action, leaves pendingOpenTarget
        // null.
        EpisodeNotificationIntents.handleIntent(Intent("com.dorletia.madaflixapp.OPEN_NEW_EPISODE").putExtra("video_id", "101"))
        EpisodeNotificationIntents.handleIntent(Intent(Intent.ACTION_MAIN).putExtra("category_id", "10"))

        assertNull(EpisodeNotificationIntents.pendingOpenTarget.value)
    }

    /**
     * JUnit creates a new test object per test, so these holders start at "home", null and
     * Downloads every time.
     */
    private val route = mutableStateOf("home")
    private val category = mutableStateOf<AppCategory?>(null)
    private val tab = mutableStateOf(MainTab.Downloads)

    /**
     * Unlike the intent above, this one carries category_title, so the category that gets opened
     * takes that name.
     */
    private fun notificationFor(categoryId: String) = Intent("com.dorletia.madaflixapp.OPEN_NEW_EPISODE")
        .putExtra("category_id", categoryId)
        .putExtra("category_title", "Les Voisins")
        .putExtra("video_id", "101")

    @Test
    fun anEpisodeNotificationOpensItsSeriesVideosOnceSignedIn() {
        AppSession.save("jeton", ZentetiaUser(id = "u1", username = "rivo"))
        EpisodeNotificationIntents.handleIntent(notificationFor("10"))

        // Signed in and on "home": the route becomes "videos", the tab Series, the category is
        // built from the target's id and title, and the pending target is cleared.
        runBlocking { handleNotificationOpen(EpisodeNotificationIntents.pendingOpenTarget.asState(), route, category, tab) }

        assertEquals("videos", route.value)
        assertEquals(MainTab.Series, tab.value)
        assertEquals("10", category.value!!.id)
        assertEquals("Les Voisins", category.value!!.title)
        assertNull(EpisodeNotificationIntents.pendingOpenTarget.value)
    }

    @Test
    fun aTargetStaysPendingBeforeLoginAndOnTheLoginRoutes() {
        EpisodeNotificationIntents.handleIntent(notificationFor("10"))
        val target = EpisodeNotificationIntents.pendingOpenTarget.asState()

        // With no session, the route stays at "home" and the target stays pending.
        runBlocking { handleNotificationOpen(target, route, category, tab) }
        assertEquals("home", route.value)

        AppSession.save("jeton", ZentetiaUser(id = "u1", username = "rivo"))
        // Even when signed in, each of these three routes holds the target back and leaves the
        // route unchanged.
        for (screen in listOf("splash", "login", "register")) {
            route.value = screen
            runBlocking { handleNotificationOpen(target, route, category, tab) }
            assertEquals(screen, route.value)
        }
        assertNull(category.value)
        assertEquals("10", EpisodeNotificationIntents.pendingOpenTarget.value!!.categoryId)
    }

    @Test
    fun aNewerTargetArrivedMeanwhileStaysPending() {
        AppSession.save("jeton", ZentetiaUser(id = "u1", username = "rivo"))
        EpisodeNotificationIntents.handleIntent(notificationFor("10"))
        // The snapshot holds category 10; the second notification then replaces the flow's value
        // with 11.
        val handled = EpisodeNotificationIntents.pendingOpenTarget.asState()
        EpisodeNotificationIntents.handleIntent(notificationFor("11"))

        // Only the snapshot's target (10) is opened; the newer 11 is left pending rather than
        // cleared.
        runBlocking { handleNotificationOpen(handled, route, category, tab) }

        assertEquals("10", category.value!!.id)
        assertEquals("11", EpisodeNotificationIntents.pendingOpenTarget.value!!.categoryId)
    }

    /** The screen reads the pending target as Compose state, a snapshot of the flow's value. */
    private fun <T> kotlinx.coroutines.flow.StateFlow<T>.asState() = mutableStateOf(value)
}
