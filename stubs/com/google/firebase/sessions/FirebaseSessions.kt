// Stand-in for Firebase's app-quality sessions library (com.google.firebase:firebase-sessions, not
// served here): the session id that crash reports are tagged with. FirebaseApp.initializeApp builds
// FirebaseSessions, as the library's component registrar does; it launches the app's
// AppCoroutineTask kind 10 (startSessionLifecycle), which binds a SessionLifecycleClient to the
// session service. The service runs in process (no Android Service): the first foreground, and one
// after 30 minutes in the background, opens a new session, and each bound client hands its id to
// the subscribers (DownloadTasks kind 0). Remote settings are not fetched: sessions stay enabled.
package com.google.firebase.sessions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.coroutine.tasks.AppCoroutineTask
import app.download.DownloadTasks
import com.google.firebase.FirebaseApp
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseSessions(
    val firebaseApp: FirebaseApp,
    backgroundDispatcher: CoroutineContext,
    lifecycleServiceBinder: LifecycleServiceBinder,
) {
    val settings = SessionsSettings()

    init {
        // A new app is a new process for the service: its session and clients start over.
        SessionService.reset()
        SessionsActivityLifecycleCallbacks.lifecycleClient = null
        (firebaseApp.applicationContext as? Application)?.registerActivityLifecycleCallbacks(SessionsActivityLifecycleCallbacks)
        val task = AppCoroutineTask(this, backgroundDispatcher, lifecycleServiceBinder, null, 10)
        CoroutineScope(backgroundDispatcher).launch { task(this) }
    }
}

class SessionsSettings {
    var sessionsEnabled = true
        private set

    /** The library fetches its remote settings here; no settings server is reached. */
    suspend fun updateSettings() = Unit
}

/** Binds clients to the session service; here the service is [SessionService], in process. */
class LifecycleServiceBinder(@Suppress("unused") val context: Context) {
    fun bindClient(client: SessionLifecycleClient) = SessionService.bind(client)
}

internal object SessionService {
    private const val RESTART_TIMEOUT_MS = 30 * 60 * 1000L
    private val clients = mutableListOf<SessionLifecycleClient>()
    private var sessionId: String? = null
    private var backgroundedAt = 0L

    @Synchronized fun reset() {
        clients.clear()
        sessionId = null
        backgroundedAt = 0L
    }

    @Synchronized fun bind(client: SessionLifecycleClient) {
        clients += client
        sessionId?.let(client::onSessionChanged)
    }

    @Synchronized fun foregrounded() {
        val now = System.currentTimeMillis()
        if (sessionId != null && (backgroundedAt == 0L || now - backgroundedAt < RESTART_TIMEOUT_MS)) return
        val id = UUID.randomUUID().toString().replace("-", "")
        sessionId = id
        clients.forEach { it.onSessionChanged(id) }
    }

    @Synchronized fun backgrounded() {
        backgroundedAt = System.currentTimeMillis()
    }
}

class SessionLifecycleClient(private val backgroundDispatcher: CoroutineContext) {
    fun bindToService(binder: LifecycleServiceBinder) = binder.bindClient(this)

    fun foregrounded() = SessionService.foregrounded()

    fun backgrounded() = SessionService.backgrounded()

    /** Tells the registered subscribers about the new session, off the caller's thread. */
    internal fun onSessionChanged(sessionId: String) {
        CoroutineScope(backgroundDispatcher).launch { DownloadTasks(0, sessionId).run() }
    }
}

/** Reports the app's foreground and background to the bound client; a foreground seen before it binds is kept. */
object SessionsActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var pendingForeground = false

    var lifecycleClient: SessionLifecycleClient? = null
        set(value) {
            field = value
            if (value == null) pendingForeground = false
            if (value != null && pendingForeground) {
                pendingForeground = false
                value.foregrounded()
            }
        }

    override fun onActivityResumed(activity: Activity) {
        lifecycleClient?.foregrounded() ?: run { pendingForeground = true }
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleClient?.backgrounded()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
