// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves.
// Only what the app calls: the Firebase entry object and FirebaseApp.getApps. No app is
// registered unless FirebaseApp.initializeApp is called, as with no google-services config.
package com.google.firebase

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Firebase

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private val apps = mutableListOf<FirebaseApp>()

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = synchronized(apps) { apps.toList() }

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            synchronized(apps) { apps.firstOrNull() ?: FirebaseApp(context.applicationContext).also(apps::add) }
                .also { FirebaseCrashlytics.getInstance().start(it.applicationContext) }
    }
}
