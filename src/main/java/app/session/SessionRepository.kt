package app.session

import app.session.state.SessionState
import java.util.concurrent.ConcurrentHashMap

/**
 * The crash-analytics subscribers that are told about each new app-quality session, by type
 * (the session library's registered subscribers).
 */
object SessionRepository {
    private val subscribers = ConcurrentHashMap<SubscriberType, SessionHolder>()

    fun register(type: SubscriberType, holder: SessionHolder) {
        subscribers[type] = holder
    }

    suspend fun loadSessions(): Map<SubscriberType, SessionHolder> = subscribers.toMap()
}

/** A registered subscriber, with the session state it keeps; it is told only while it collects data. */
class SessionHolder(val state: SessionState, private val dataCollection: () -> Boolean = { true }) {
    val isDataCollectionEnabled: Boolean get() = dataCollection()
}

/** The libraries that subscribe to session changes. */
enum class SubscriberType { CRASHLYTICS, PERFORMANCE }

/** A new app-quality session. */
data class SessionEvent(val sessionId: String)
