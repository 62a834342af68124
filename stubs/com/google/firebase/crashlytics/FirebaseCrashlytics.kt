// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), a crash-reporting
// service that is not rebuilt here. It keeps what the app records in memory (keys, user id, log
// lines, non-fatal exceptions) and sends nothing anywhere.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    var collectionEnabled = false
        private set
    var userId = ""
        private set
    val customKeys: MutableMap<String, Any> = linkedMapOf()
    val logs: MutableList<String> = mutableListOf()
    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }
    fun setUserId(id: String) { userId = id }
    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Int) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Long) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Boolean) { customKeys[key] = value }
    fun log(message: String) { logs += message }
    fun recordException(throwable: Throwable) { recordedExceptions += throwable }

    /** No crash is ever recorded by this stand-in, so a previous run never crashed. */
    fun didCrashOnPreviousExecution(): Boolean = false

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
