package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The player tests' host: media files on a loopback HTTP server (a path answers 200 with its bytes
 * and an X-Content-Duration, or the status it was given), an activity, and the player composed in
 * the Compose host with LocalContext provided.
 */
class PlayerHarness : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /** Paths asked for, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val statuses = mutableMapOf<String, Int>()

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path
            val status = statuses[path] ?: 200
            if (status == 200) {
                val body = ByteArray(2048)
                exchange.responseHeaders.add("Content-Type", if (path.endsWith(".vtt")) "text/vtt" else "video/mp4")
                exchange.responseHeaders.add("X-Content-Duration", "120")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                exchange.sendResponseHeaders(status, -1)
                exchange.close()
            }
        }
        server.start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"
    fun answer(path: String, status: Int) { statuses[path] = status }
    override fun close() = server.stop(0)

    /** Created, not shown: its window is not attached, so the player (composed on the host's UI thread)
     * may set its attributes, orientation and system bars as on the device's main thread. */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).create().start().get()

    fun show(content: @Composable () -> Unit, block: Screen.() -> Unit) =
        runComposeUiTest(runTestContext = kotlin.coroutines.EmptyCoroutineContext, testTimeout = 5.minutes) {
            // The clock moves only when a test says so (the controls' hide delay, the position poll).
            mainClock.autoAdvance = false
            setContent {
                CompositionLocalProvider(
                    LocalContext provides activity, LocalView provides activity.window.decorView,
                    LocalViewModelStoreOwner provides activity,
                ) { content() }
            }
            Screen(this).apply { settle() }.block()
        }

    class Screen(val test: ComposeUiTest) {
        /** Runs the main looper's posts and moves the Compose clock a little, a few times. */
        fun settle(rounds: Int = 4) = repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            test.mainClock.advanceTimeBy(50)
            test.waitForIdle()
        }

        /** Waits (real time, for the player's loading thread) until the condition holds. */
        fun until(what: String, ms: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + ms
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "toujours pas : $what ; textes : ${texts()}" }
                Thread.sleep(20)
                settle(1)
            }
        }

        /** Moves the device clock (the player's position) and the Compose clock by ms. */
        fun elapse(ms: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            test.mainClock.advanceTimeBy(ms)
            settle()
        }

        fun texts(): List<String> {
            val out = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
                node.children.forEach(::walk)
            }
            // The window and its popups (the overlay's menus), each a root.
            test.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
            return out
        }

        fun tap(text: String) {
            test.onAllNodesWithText(text).onFirst().performClick()
            settle()
        }

        fun tapIcon(description: String) {
            test.onAllNodesWithContentDescription(description).onFirst().performClick()
            settle()
        }
    }
}
