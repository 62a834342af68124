// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), a crash-reporting
// service that is not rebuilt here. It keeps what the app records in memory (keys, user id, log
// lines, non-fatal exceptions) and sends nothing anywhere; each start opens a crash session
// (a folder name) that takes on the app-quality session ids.
package com.google.firebase.crashlytics

import android.content.Context
import com.google.firebase.Firebase
import app.session.SessionHolder
import app.session.SessionRepository
import app.session.SubscriberType
import app.session.state.SessionState
import java.io.File
import java.util.UUID

class FirebaseCrashlytics internal constructor() {
    var collectionEnabled = false
        private set
    var userId = ""
        private set
    val customKeys: MutableMap<String, Any> = linkedMapOf()
    val logs: MutableList<String> = mutableListOf()
    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    // Until the app chooses, collection follows the default of an app that does not turn it off.
    private var collectionChosen = false
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled; collectionChosen = true }
    fun setUserId(id: String) { userId = id }
    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Int) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Long) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Boolean) { customKeys[key] = value }
    fun log(message: String) { logs += message }
    fun recordException(throwable: Throwable) { recordedExceptions += throwable }

    private var crashedBefore = false
    private var crashMarker: File? = null

    /**
     * Whether the run before this start crashed: the crash handler [start] installs leaves
     * Crashlytics' crash marker file, and the next start reads and removes it.
     */
    fun didCrashOnPreviousExecution(): Boolean = crashedBefore

    /** A start of the app (FirebaseApp.initializeApp): reads the crash marker, installs the handler. */
    internal fun start(context: Context) {
        val marker = File(context.filesDir, ".com.google.firebase.crashlytics/crash_marker")
        crashedBefore = marker.exists()
        marker.delete()
        // Each start opens a crash session, which subscribes to the app-quality sessions: their
        // ids are left in its folder (DownloadTasks kind 0) while collection is enabled.
        val session = SessionState(File(context.filesDir, ".com.google.firebase.crashlytics/open-sessions"), UUID.randomUUID().toString().replace("-", ""))
        SessionRepository.register(SubscriberType.CRASHLYTICS, SessionHolder(session) { collectionEnabled || !collectionChosen })
        val installed = crashMarker != null
        crashMarker = marker
        if (installed) return
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching {
                crashMarker?.run {
                    parentFile?.mkdirs()
                    createNewFile()
                }
            }
            previous?.uncaughtException(thread, error)
        }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
