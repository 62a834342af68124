/*
 * Checks how DownloadTasks kind 0 hands a new session id to the subscriber registered as
 * CRASHLYTICS. The subscriber's SessionState always takes the id on. An "aqs.<id>" marker file is
 * written inside the crash session's folder only when the id differs from the last one, and
 * nothing is written when the state has no crash session.
 */
package app.download

import app.session.SessionHolder
import app.session.SessionRepository
import app.session.SubscriberType
import app.session.state.SessionState
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules: a new app-quality session id reaches the crash analytics subscriber through
 * DownloadTasks kind 0 (MainActivityTest runs it from the start).
 */
@RunWith(RobolectricTestRunner::class)
class SessionLifecycleTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty temp folder,
     * which the empty-folder check at the end relies on.
     */
    private val folder: File = Files.createTempDirectory("crash-sessions").toFile()

    @Test
    fun aNewSessionIdIsPersistedOnceInTheCrashSessionAndTakenOn() = runBlocking {
        val state = SessionState(folder, "crash-1")
        SessionRepository.register(SubscriberType.CRASHLYTICS, SessionHolder(state))

        DownloadTasks(0, "aqs-A").run()
        // The marker is deleted before the same id is sent again, so its absence afterwards shows
        // that a repeated id writes nothing.
        File(folder, "crash-1/aqs.aqs-A").delete()
        DownloadTasks(0, "aqs-A").run()
        assertFalse("the same id is not persisted again", File(folder, "crash-1/aqs.aqs-A").exists())

        DownloadTasks(0, "aqs-B").run()
        assertTrue(File(folder, "crash-1/aqs.aqs-B").exists())
        assertEquals("aqs-B", state.sessionId)
    }

    @Test
    fun withoutACrashSessionNothingIsWrittenButTheIdIsTakenOn() = runBlocking {
        val state = SessionState(folder, null)
        SessionRepository.register(SubscriberType.CRASHLYTICS, SessionHolder(state))

        DownloadTasks(0, "aqs-C").run()

        assertEquals("aqs-C", state.sessionId)
        // No file or directory at all appears in the folder, not even an empty session directory,
        // when the crash session is null.
        assertEquals(0, folder.listFiles()!!.size)
    }
}
