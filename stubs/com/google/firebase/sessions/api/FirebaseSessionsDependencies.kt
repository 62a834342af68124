// Stand-in for the sessions library's subscriber registry (com.google.firebase:firebase-sessions,
// not served here): the subscribers are the app's SessionRepository, the registry that
// DownloadTasks kind 0 notifies (Crashlytics registers there as it starts).
package com.google.firebase.sessions.api

import app.session.SessionHolder
import app.session.SessionRepository
import app.session.SubscriberType

object FirebaseSessionsDependencies {
    suspend fun getRegisteredSubscribers(): Map<SubscriberType, SessionHolder> = SessionRepository.loadSessions()
}
