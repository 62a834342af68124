// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves.
// Only what the app calls: the Firebase entry object and FirebaseApp.getApps. An app started here
// starts Crashlytics and the app-quality sessions (FirebaseSessions), as their registrars do. No app is
// registered unless FirebaseApp.initializeApp is called (FirebaseInitProvider does at start) and
// the app's resources hold a google_app_id, as with the google-services values. The apps belong to
// one process: a start under another application (a later Robolectric test) drops the earlier ones.
package com.google.firebase

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.LifecycleServiceBinder
import kotlinx.coroutines.Dispatchers

object Firebase

class FirebaseApp private constructor(val applicationContext: Context) {
    private val lifecycleListeners = mutableListOf<(String) -> Unit>()

    /** Listeners told when the app is deleted (this stand-in never deletes one). */
    fun addLifecycleEventListener(listener: (String) -> Unit) {
        synchronized(lifecycleListeners) { lifecycleListeners += listener }
    }

    companion object {
        private val apps = mutableListOf<FirebaseApp>()

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> =
            synchronized(apps) { apps.filter { it.applicationContext === context.applicationContext } }

        /** The default app; it must have been initialised in this process. */
        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(apps) { apps.lastOrNull() }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")

        /** Null when the resources hold no google_app_id. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val app = context.applicationContext
            val id = app.resources.getIdentifier("google_app_id", "string", app.packageName)
            if (id == 0 || app.getString(id).isBlank()) return null
            var started: FirebaseApp? = null
            return synchronized(apps) {
                apps.removeAll { it.applicationContext !== app }
                apps.firstOrNull() ?: FirebaseApp(app).also { apps.add(it); started = it }
            }.also {
                FirebaseCrashlytics.getInstance().start(it.applicationContext)
                started?.let { new -> FirebaseSessions(new, Dispatchers.Default, LifecycleServiceBinder(new.applicationContext)) }
            }
        }
    }
}
