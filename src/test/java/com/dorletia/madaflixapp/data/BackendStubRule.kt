package com.dorletia.madaflixapp.data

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
