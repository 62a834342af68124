// Stand-in for an R8-merged DataStore helper under the name mc.j_2 (unidentified): a store of
// preferences; a(store, preferences) writes the edited preferences back to the store.
package mc

class j_2 {
    @JvmField var data: w3.b_2? = null

    companion object {
        // Firebase sessions' setting keys: c enabled, d sampling rate, e restart timeout,
        // f cache duration, g cache update time.
        @JvmField val c = "firebase_sessions_enabled"
        @JvmField val d = "firebase_sessions_sampling_rate"
        @JvmField val e = "firebase_sessions_restart_timeout"
        @JvmField val f = "firebase_sessions_cache_duration"
        @JvmField val g = "firebase_sessions_cache_updated_time"

        @JvmStatic fun a(store: j_2, preferences: w3.b_2) {
            store.data = preferences
        }
    }
}
