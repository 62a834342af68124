package com.dorletia.madaflixapp.notifications

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import app.support2.VideoIntentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N1 and N3: an external video and an episode notification opening the app. */
@RunWith(RobolectricTestRunner::class)
class IntentHandlersTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()

    @Before
    fun setUp() {
        VideoIntentHandler.externalPlayerUri.value = null
        EpisodeNotificationIntents.pendingOpenTarget.value = null
    }

    // ---- N1 ----

    @Test
    fun aViewIntentForAVideoSetsTheExternalPlayerRoute() {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/Movies/clip:1.mp4"), "video/mp4")

        assertTrue(VideoIntentHandler.handleVideoIntent(activity, intent))

        assertEquals("player:external:file%3A%2F%2F%2Fsdcard%2FMovies%2Fclip%3A1.mp4:clip%3A1.mp4:", VideoIntentHandler.externalPlayerUri.value)
    }

    @Test
    fun aVideoIsRecognisedByItsExtensionWithoutAType() {
        assertTrue(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a.mkv"))))
    }

    @Test
    fun otherIntentsAreLeftAlone() {
        assertFalse(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/notes.txt"))))
        assertFalse(VideoIntentHandler.handleVideoIntent(activity, Intent(Intent.ACTION_SEND, Uri.parse("file:///sdcard/a.mp4"))))
        assertNull(VideoIntentHandler.externalPlayerUri.value)
    }

    // ---- N3 ----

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
        assertEquals(target, EpisodeNotificationIntents.targetFlow.value)
    }

    @Test
    fun anIntentWithoutACategoryOrTargetIsIgnored() {
        EpisodeNotificationIntents.handleIntent(Intent("com.dorletia.madaflixapp.OPEN_NEW_EPISODE").putExtra("video_id", "101"))
        EpisodeNotificationIntents.handleIntent(Intent(Intent.ACTION_MAIN).putExtra("category_id", "10"))

        assertNull(EpisodeNotificationIntents.pendingOpenTarget.value)
    }
}
