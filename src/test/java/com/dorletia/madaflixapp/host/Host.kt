package com.dorletia.madaflixapp.host

import app.download2.TestMediaStoreProvider
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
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

    /** The file the system picker answers with (`-Dlaunch.pick`); none: the user backs out of it. */
    var pick: File? = null

    /** Idles the main looper and advances the Compose clock until the scene is quiet. */
    fun settle(rounds: Int = 6) = repeat(rounds) {
        runStartedServices()
        answerSystem()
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
    fun waitForText(text: String, ms: Long = 10_000): Boolean = waitUntil(ms) { texts().any { it.contains(text) } }

    /** Waits (up to ms), settling, until [condition] holds. */
    fun waitUntil(ms: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(1)
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    fun type(label: String, text: String) {
        test.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)
        settle()
    }

    /** Taps the node [find] finds. */
    fun tap(text: String) {
        find(text).performClick()
        settle()
    }

    /** Long-presses the node [find] finds (a message, whose actions sheet opens so). */
    fun press(text: String) {
        find(text).performTouchInput { longClick() }
        settle()
    }

    /**
     * The first clickable node showing [text], else whose content description is [text] (an icon),
     * the first such node when none is clickable; a node not composed yet is first scrolled to in
     * the screen's scrollable lists, then waited for, up to 5 s, as an answer may still be on its way:
     * meanwhile a list that grew past the end it was scrolled to (its next page) is scrolled on, and
     * the rows at its end are left in view until they show (the Support inbox's rows appear a moment
     * after they are composed). One composed out of sight is scrolled into view.
     */
    private fun find(text: String): SemanticsNodeInteraction {
        fun found(matcher: SemanticsMatcher) = test.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        val shown = hasText(text) or hasContentDescription(text)
        fun scrolledTo(grown: Boolean): Boolean {
            val lists = test.onAllNodes(hasScrollToNodeAction())
            for ((i, list) in lists.fetchSemanticsNodes().withIndex()) {
                val range = list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: list.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                if (grown && range != null && range.value() >= range.maxValue()) continue
                runCatching { lists[i].performScrollToNode(shown) }.onSuccess { settle() }
                if (found(shown)) return true
            }
            return false
        }
        if (!found(shown) && !scrolledTo(false)) waitUntil(5_000) { found(shown) || scrolledTo(true) }
        val matcher = listOf(hasText(text), hasContentDescription(text)).firstOrNull(::found) ?: shown
        val target = (if (found(matcher and hasClickAction())) test.onAllNodes(matcher and hasClickAction()) else test.onAllNodes(matcher)).onFirst()
        scrollIntoView(target.fetchSemanticsNode())
        return target
    }

    /** Taps the point ([x], [y]) in pixels of a `shot:` picture (an icon button with no text or description). */
    fun tapAt(x: Float, y: Float) {
        test.onAllNodes(isRoot()).onFirst().performTouchInput { click(androidx.compose.ui.geometry.Offset(x, y)) }
        settle()
    }

    /** As a finger would: a node not wholly in sight is scrolled into view, through each scrolling ancestor. */
    private fun scrollIntoView(node: SemanticsNode) {
        if (node.boundsInRoot.size == node.size.toSize()) return
        var current = node
        while (true) {
            val parent = generateSequence(current.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return
            val id = current.id
            test.onNode(SemanticsMatcher("node $id") { it.id == id }).performScrollTo()
            settle(1)
            current = parent
        }
    }

    /** The system back press. */
    fun back() {
        activity.onBackPressed()
        settle()
    }

    /**
     * A push from FCM: a RemoteMessage with [data] goes through FCM's receiver to the app's messaging
     * service, which handles it off the main thread; waits until it has.
     */
    fun push(data: Map<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (key, value) -> putExtra(key, value) } }
        com.google.firebase.messaging.i_2.a(app, message, false)
        check(waitUntil { services.isEmpty() }) { "le message n'a pas été traité : ${services.keys}" }
        settle()
        // The notification shade: what the app shows there.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("notification : " + it.extras.getCharSequence(Notification.EXTRA_TITLE) + " — " + it.extras.getCharSequence(Notification.EXTRA_TEXT))
        }
    }

    /** The app's live services by class, with their last start id, as the system keeps them. */
    private val services = mutableMapOf<String, Pair<ServiceController<out Service>, Int>>()

    /**
     * The system's part for started services (Robolectric only records them): each intent the app
     * started at one of its own services (an implicit one resolved by the package manager) is
     * handed to the live instance, created first; stopSelf with the last start id ends it.
     */
    private fun runStartedServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val component = intent.component
                ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) }
            if (component?.packageName != app.packageName) { println("service non lancé : $intent"); continue }
            val (controller, lastId) = services[component.className]
                ?: (Robolectric.buildService(Class.forName(component.className).asSubclass(Service::class.java), intent).create() to 0)
            services[component.className] = controller to lastId + 1
            controller.withIntent(Intent(intent).setComponent(component)).startCommand(0, lastId + 1)
        }
        services.entries.removeAll { (_, running) ->
            val shadow = shadowOf(running.first.get())
            (shadow.isStoppedBySelf && shadow.stopSelfId in setOf(0, running.second)).also { if (it) running.first.destroy() }
        }
    }

    /**
     * The system's dialogs for what the app started for a result. The permission dialog: the user
     * answers, leaving each permission as it stands (granted beforehand, or denied with
     * `-Dlaunch.permissions=denied`). The picker (a content request): answers with [pick] when its
     * type is the one asked for, else as when the user backs out.
     */
    private fun answerSystem() {
        val started = shadowOf(activity).peekNextStartedActivityForResult()?.intent ?: return
        if (started.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            shadowOf(activity).nextStartedActivityForResult
            val names = started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", names.map(activity::checkSelfPermission).toIntArray())
            return shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer)
        }
        if (started.action !in setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK)) return
        shadowOf(activity).nextStartedActivityForResult
        val file = pick?.takeIf { file ->
            val type = java.net.URLConnection.guessContentTypeFromName(file.name).orEmpty()
            val asked = started.type ?: "*/*"
            (asked.substringBefore('/') == "*" || asked.substringBefore('/') == type.substringBefore('/')).also {
                if (!it) println("sélecteur : ${file.name} ($type) n'est pas du type $asked")
            }
        }
        if (file == null) shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        else shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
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

    /** Runs one step: `type:Label=text`, `tap:Text`, `press:Text`, `tapat:x,y`, `back`, `push:key=value,...`, `wait:ms`, `shot:name` or `texts`. */
    fun step(step: String) {
        val (verb, arg) = step.split(":", limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        when (verb) {
            "type" -> arg.split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "tap" -> tap(arg)
            "press" -> press(arg)
            "tapat" -> arg.split(",").map { it.trim().toFloat() }.let { (x, y) -> tapAt(x, y) }
            "back" -> back()
            "push" -> push(pairs(arg))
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
         * device has Google Play services (FCM's transport) and its shared media store (a copy to
         * Download/Zentetia, which Robolectric's own refuses), and the content providers of the
         * manifest are created (Firebase's FirebaseInitProvider among them).
         */
        @Suppress("UNCHECKED_CAST")
        private fun startProcess(app: android.app.Application) {
            if (process === app) return
            process = app
            shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.gms" })
            Robolectric.setupContentProvider(TestMediaStoreProvider::class.java, "media")
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
                .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }
        }

        /** `key=value,...`: a comma starts a new pair only before `key=` (a value may hold commas, as JSON does). */
        fun pairs(text: String): Map<String, String> = text.split(Regex(",(?=[\\w.]+=)")).filter { it.isNotBlank() }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=', "") }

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
