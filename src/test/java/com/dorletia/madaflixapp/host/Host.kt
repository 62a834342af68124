package com.dorletia.madaflixapp.host

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.time.Duration.Companion.minutes

/**
 * The host's part: builds an activity with Robolectric, composes the content it gave to setContent
 * in a desktop Compose scene with LocalContext provided, lets it settle and takes steps. The scene
 * composes, measures and dispatches input on the Android main thread (the test's thread, see
 * [MainThreadEvents]), as on a device: effects and their disposal may touch the activity's window.
 */
class Host(val test: ComposeUiTest, val activity: ComponentActivity, private val outDir: File) {

    /** Idles the main looper and advances the Compose clock until the scene is quiet. */
    fun settle(rounds: Int = 6) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        test.mainClock.advanceTimeBy(50)
        test.waitForIdle()
    }

    /** Waits ms of real time (network, IO threads) while keeping the main looper and clock moving. */
    fun waitMs(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var clock = 0L // the Compose clock moves 50 ms a round: at least ms of it too, however slow the machine
        while (System.currentTimeMillis() < end || clock < ms) { Thread.sleep(25); settle(1); clock += 50 }
    }

    /** Waits (up to ms) until the text shows. */
    fun waitForText(text: String, ms: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(1)
            if (texts().any { it.contains(text) }) return true
            Thread.sleep(25)
        }
        return false
    }

    fun type(label: String, text: String) {
        test.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)
        settle()
    }

    /**
     * Taps the first clickable node showing [text] (the first node showing it when none is clickable);
     * a text not composed yet is first scrolled to in the screen's scrollable lists.
     */
    fun tap(text: String) {
        if (test.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            val lists = test.onAllNodes(hasScrollToNodeAction())
            for (i in lists.fetchSemanticsNodes().indices) {
                runCatching { lists[i].performScrollToNode(hasText(text)) }.onSuccess { settle() }
                if (test.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) break
            }
        }
        val clickable = test.onAllNodes(hasText(text) and hasClickAction())
        (if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable else test.onAllNodesWithText(text)).onFirst().performClick()
        settle()
    }

    /** The texts on screen, in tree order (labels, field contents, ...). */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
            node.children.forEach(::walk)
        }
        // Every root: the screen, and the dialogs or popups open over it.
        test.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return out
    }

    fun screenshot(name: String): File {
        // The whole scene, so that a dialog open over the screen is in the picture too.
        val bitmap = (test as? androidx.compose.ui.test.SkikoComposeUiTest)?.captureToImage() ?: test.onRoot().captureToImage()
        val png = Image.makeFromBitmap(bitmap.asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)!!
        return File(outDir, "$name.png").also { it.parentFile.mkdirs(); it.writeBytes(png.bytes) }
    }

    /** Runs one step: `type:Label=text`, `tap:Text`, `wait:ms`, `shot:name` or `texts`. */
    fun step(step: String) {
        val (verb, arg) = step.split(":", limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        when (verb) {
            "type" -> arg.split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "tap" -> tap(arg)
            "wait" -> waitMs(arg.toLong())
            "shot" -> println("capture : " + screenshot(arg))
            "texts" -> println("textes : " + texts())
            else -> error("étape inconnue : $step")
        }
    }

    companion object {
        private var process: android.app.Application? = null

        /**
         * The device and the system's part at the app process's start, once per application: the
         * device has Google Play services (FCM's transport), and the content providers of the
         * manifest are created (Firebase's FirebaseInitProvider among them).
         */
        @Suppress("UNCHECKED_CAST")
        private fun startProcess(app: android.app.Application) {
            if (process === app) return
            process = app
            shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.gms" })
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
                .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }
        }

        /** Starts the activity, composes its content and hands the host to block. */
        fun <A : ComponentActivity> launch(activityClass: Class<A>, outDir: File, block: Host.() -> Unit) =
            launch(activityClass, outDir, null, block)

        /** The same, the activity started with [intent]. */
        fun <A : ComponentActivity> launch(activityClass: Class<A>, outDir: File, intent: android.content.Intent?, block: Host.() -> Unit) {
            // As on a device, the content is composed when the window first shows, before what
            // onCreate posted to the decor view runs (MainActivity's startup work): created now,
            // the activity is started and made visible once the scene has composed it.
            startProcess(org.robolectric.RuntimeEnvironment.getApplication())
            val controller = Robolectric.buildActivity(activityClass, intent).create()
            val activity = controller.get()
            val content = checkNotNull(activity.content) { "${activityClass.name} n'a pas appelé setContent" }
            // The desktop scene composes on AWT's event thread: the main thread is made that thread.
            MainThreadEvents.around { runComposeUiTest(runTestContext = kotlin.coroutines.EmptyCoroutineContext, testTimeout = 5.minutes) {
                setContent {
                    CompositionLocalProvider(
                        LocalContext provides activity,
                        LocalView provides activity.window.decorView,
                        LocalViewModelStoreOwner provides activity,
                    ) { content() }
                }
                waitForIdle()
                controller.start().postCreate(null).resume().visible()
                Host(this, activity, outDir).apply { settle() }.block()
                // The activity is taken down, then the scene closes: the content's disposal runs.
                controller.pause().stop().destroy()
            } }
        }
    }
}
