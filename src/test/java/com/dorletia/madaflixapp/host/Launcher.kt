package com.dorletia.madaflixapp.host

import androidx.activity.ComponentActivity
import backend.MovieBoxStub
import backend.ZentetiaBackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (see README): starts the stand-in backend and the external catalogue's
 * stand-in on loopback, then the activity named by
 * `-Dlaunch.activity`, lets it settle, writes target/launch/start.png, prints the visible texts,
 * then runs the `;`-separated `-Dlaunch.steps` (type:Label=text, tap:Text, press:Text, back, push:key=value,...,
 * wait:ms, shot:name, texts). The app's runtime permissions are granted first, as on a device where
 * they were allowed, unless `-Dlaunch.permissions=denied` (a first start: the app asks for them and
 * keeps its permissions screen up). The start intent: `-Dlaunch.data=<uri>` (another app opening
 * that video) and `-Dlaunch.extras=key=value,...` (string extras, as a notification's intent
 * carries). `-Dlaunch.pick=<file>`: the system picker answers with that file (else the user backs
 * out). Without -Dlaunch.activity (as in the normal build) it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun launch() {
        val name = System.getProperty("launch.activity") ?: return
        @Suppress("UNCHECKED_CAST")
        val activity = runCatching { Class.forName(name) as Class<out ComponentActivity> }.getOrElse {
            error("$name n'est pas dans le build (voir build/excluded-sources.txt) ; essayez -Dlaunch.activity=${LoginActivity::class.java.name}")
        }
        val steps = System.getProperty("launch.steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
        if (System.getProperty("launch.permissions") != "denied") {
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val backend = ZentetiaBackendStub.startForApp()
        val catalogue = MovieBoxStub.startForApp()
        println("serveur : " + backend.apiUrl)
        println("catalogue : " + catalogue.host)
        try {
            launch(activity, steps)
        } finally {
            catalogue.stop()
            backend.stop()
        }
    }

    private fun launch(activity: Class<out ComponentActivity>, steps: List<String>) {
        // -Dlaunch.data=<uri>: the activity is started as by another app opening that video (ACTION_VIEW).
        val data = System.getProperty("launch.data")?.let {
            android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(it), "video/*")
        }
        // -Dlaunch.extras=key=value,...: string extras on the start intent (a notification's).
        val extras = System.getProperty("launch.extras")?.let { Host.pairs(it) }
        val intent = if (extras == null) data else (data ?: android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), activity))
            .apply { extras.forEach { (key, value) -> putExtra(key, value) } }
        Host.launch(activity, File("target/launch"), intent) {
            pick = System.getProperty("launch.pick")?.let(::File)
            println("capture : " + screenshot("start"))
            println("textes : " + texts())
            shown()
            steps.forEach { println("> $it"); step(it); shown() }
            println("textes : " + texts())
        }
    }

    /** What the device shows beside the app: its toasts, and the other screens it opened (the app's settings, a dialer, ...). */
    private fun Host.shown() {
        org.robolectric.shadows.ShadowToast.shownToastCount().takeIf { it > 0 }?.let {
            println("toast : " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); org.robolectric.shadows.ShadowToast.reset()
        }
        // Robolectric hands them newest first.
        generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.toList().asReversed().forEach { println("écran ouvert : $it") }
    }
}
