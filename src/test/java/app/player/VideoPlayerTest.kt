package app.player

import androidx.media3.common.Player
import com.dorletia.madaflixapp.data.AppPreferences
import org.junit.After
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val host = PlayerHarness()

    @After fun close() = host.close()

    @Test
    fun smoke() {
        AppPreferences.init(RuntimeEnvironment.getApplication())
        host.show({ androidx.compose.material3.Text("avant"); EpisodeSubtitleSource.Play("v1", host.url("/v1.mp4"), "Épisode 1", null, {}); androidx.compose.material3.Text("apres") }) {
            test.onRoot(useUnmergedTree = true).printToLog("TREE0")
            println("CD " + test.onAllNodes(androidx.compose.ui.test.hasContentDescription("Lecture") or androidx.compose.ui.test.hasContentDescription("Pause"), useUnmergedTree = true).fetchSemanticsNodes().size)
            println("ALL " + test.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().size)
            repeat(20) { Thread.sleep(50); settle(1) }
            println("REQ " + host.requests + " TEXTS " + texts())
            test.onRoot(useUnmergedTree = true).printToLog("TREE")
            until("ready") { host.requests.contains("/v1.mp4") && "Pause" in texts() }
            println("TEXTS " + texts())
        }
    }
}
