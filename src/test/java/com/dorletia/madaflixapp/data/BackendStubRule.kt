package com.dorletia.madaflixapp.data

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import backend.ZentetiaBackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the backend stand-in on loopback, freshly seeded, for one test, points the API URL
 * setting at it and starts from an empty session; stops it afterwards.
 */
class BackendStubRule : ExternalResource() {
    lateinit var backend: ZentetiaBackendStub
        private set

    /** The running stand-in, for what it received. */
    val server: ZentetiaBackendStub get() = backend

    override fun before() {
        backend = ZentetiaBackendStub.startForApp()
        val context = RuntimeEnvironment.getApplication()
        AppSession.init(context)
        AppPreferences.init(context)
        AppSession.clear()
    }

    override fun after() {
        backend.stop()
        System.clearProperty(ZentetiaApi.API_URLS_PROPERTY)
    }

    fun device(id: String) = DeviceInfo(id, "Pixel", "Google", "Pixel 8", "15", "1.2.27")

    /** Signs in through the repository with the seed's password. */
    fun login(username: String, deviceId: String = "dev-$username"): ZentetiaUser =
        runBlocking { ZentetiaRepository().login(username, PASSWORD, device(deviceId)) }

    companion object {
        const val PASSWORD = "tsiambaratelo"
    }
}

/** A picked image drawn as the stand-ins draw theirs ([backend.PlaceholderImages]: a circle of its name's colour on white), in [dir]. */
fun placeholderImage(dir: java.io.File, name: String) = java.io.File(dir, name).apply { writeBytes(backend.PlaceholderImages.png(name)) }

/** Whether this node shows, in its middle, the colour of the placeholder image [name] (give or take a light tint over it): that image loaded and drawn. */
fun androidx.compose.ui.test.SemanticsNodeInteraction.showsImage(name: String): Boolean = runCatching {
    val shown = captureToImage().toPixelMap().let { it[it.width / 2, it.height / 2].toArgb() }
    (0..16 step 8).all { Math.abs((shown shr it and 255) - (backend.PlaceholderImages.colour(name).rgb shr it and 255)) <= 32 }
}.getOrDefault(false)

/** Asserts that [block] fails with a message containing [expected]. */
fun assertFailsWith(expected: String, block: suspend () -> Unit) = runBlocking {
    try {
        block()
        fail("expected a failure containing: $expected")
    } catch (error: IllegalStateException) {
        if (expected !in error.message.orEmpty()) assertEquals(expected, error.message)
    } catch (error: java.io.IOException) {
        if (expected !in error.message.orEmpty()) assertEquals(expected, error.message)
    }
}
