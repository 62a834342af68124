package app.session.state

import java.io.File

/**
 * Crash analytics' record of the app-quality session for one crash session: [config] is the
 * folder of the crash sessions' files, [key] the current crash session id (null before one
 * opens), [sessionId] the app-quality session id last taken on.
 */
class SessionState(val config: File, val key: String?) {
    @Volatile
    var sessionId: String? = null

    companion object {
        /**
         * Leaves an "aqs.<sessionId>" file in the crash session's folder, so its reports name the
         * app-quality session; without a crash session nothing is written. A failed write is
         * dropped.
         */
        @JvmStatic
        fun persist(config: File, key: String?, sessionId: String) {
            if (key == null) return
            runCatching {
                val folder = File(config, key).apply { mkdirs() }
                File(folder, "aqs.$sessionId").createNewFile()
            }
        }
    }
}
