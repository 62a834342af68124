/*
 * Caches support threads, thread details and directory users in two tiers: ConcurrentHashMaps in
 * memory in front of JSON strings in a private SharedPreferences file. Every key is prefixed per
 * signed-in user by userKey, and thread and directory keys also by scope through scopedKey, so
 * reads and writes must build keys the same way. Reads check memory first, then decode from prefs.
 * Failed encodes and decodes are swallowed, except CancellationException, which is rethrown. Saves
 * trim the data, update memory and persist it with a saved_at timestamp.
 */
package app.support.cache

import android.content.Context
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object SupportCache {
    private const val PREFS_NAME = "zentetia_support_cache_v2"

    /**
     * Unknown keys in stored JSON are ignored, so extra fields in a stored entry do not make its
     * decode fail; explicitNulls=false leaves null fields out when encoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
        isLenient = true
    }

    /**
     * Each map is keyed by the same full string as the matching prefs entry.
     */
    private val threadsCache = ConcurrentHashMap<String, List<SupportThread>>()
    private val directoryCache = ConcurrentHashMap<String, List<SupportDirectoryUser>>()
    private val threadDetailCache = ConcurrentHashMap<String, SupportThreadDetail>()
    private val capabilitiesCache = ConcurrentHashMap<String, Any>()

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getDirectory(context: Context, scope: String = "own"): List<SupportDirectoryUser> {
        // With user id "7", scope "own" gives "u_7_directory_json" and scope "team" gives
        // "u_7_team_directory_json".
        val key = userKey(scopedKey("directory_json", scope))
        directoryCache[key]?.let { return it }

        // A missing entry reads as "", is blank, and yields an empty list.
        val raw = prefs(context).getString(key, "").orEmpty()
        if (raw.isBlank()) return emptyList()

        // A decode failure yields an empty list, and empty results are not cached, so the next
        // call reads prefs again.
        return runCatching {
            json.decodeFromString(
                ListSerializer(SupportDirectoryUser.serializer()),
                raw
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
            .also { items ->
                if (items.isNotEmpty()) {
                    directoryCache[key] = items
                }
            }
    }

    fun saveThreadDetail(
        context: Context,
        threadId: String,
        detail: SupportThreadDetail
    ) {
        val cleanId = threadId.trim()
        // A blank or whitespace-only id saves nothing.
        if (cleanId.isBlank()) return

        // Only the last 180 entries of messages are kept, in memory and on disk.
        val trimmedDetail = detail.copy(
            messages = detail.messages.takeLast(180)
        )

        val key = userKey("thread_${cleanId}_detail")
        // Memory is updated before encoding, so if encoding fails the detail stays in memory but
        // is not written to prefs.
        threadDetailCache[key] = trimmedDetail

        val raw = runCatching {
            json.encodeToString(
                SupportThreadDetail.serializer(),
                trimmedDetail
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return

        // apply writes asynchronously; the timestamp goes under its own key next to the detail.
        prefs(context).edit()
            .putString(key, raw)
            .putLong(userKey("thread_${cleanId}_saved_at"), System.currentTimeMillis())
            .apply()
    }

    /** Drops the whole support cache (threads, details, directory, capabilities), e.g. after a group is deleted. */
    fun clear(context: Context) {
        capabilitiesCache.clear()
        threadsCache.clear()
        directoryCache.clear()
        threadDetailCache.clear()
        // This wipes the whole prefs file, including entries keyed to other users, not just the
        // current user's.
        prefs(context).edit().clear().apply()
    }

    fun clearGroupCapabilities(context: Context) {
        val key = userKey("group_capabilities_json")
        // Only the current user's capabilities entry and its timestamp are removed.
        capabilitiesCache.remove(key)

        prefs(context)
            .edit()
            .remove(userKey("group_capabilities_json"))
            .remove(userKey("group_capabilities_saved_at"))
            .apply()
    }
    fun getThreadDetail(context: Context, threadId: String): SupportThreadDetail? {
        val cleanId = threadId.trim()
        if (cleanId.isBlank()) return null

        val key = userKey("thread_${cleanId}_detail")
        threadDetailCache[key]?.let { return it }

        val raw = prefs(context).getString(key, "").orEmpty()
        if (raw.isBlank()) return null

        return runCatching {
            json.decodeFromString(SupportThreadDetail.serializer(), raw)
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.also {
                threadDetailCache[key] = it
            }
    }

    fun getThreads(context: Context, scope: String = "own"): List<SupportThread> {
        val key = userKey(scopedKey("threads_json", scope))
        threadsCache[key]?.let { return it }

        val raw = prefs(context).getString(key, "").orEmpty()
        if (raw.isBlank()) return emptyList()

        return runCatching {
            json.decodeFromString(
                ListSerializer(SupportThread.serializer()),
                raw
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
            .also { items ->
                if (items.isNotEmpty()) {
                    threadsCache[key] = items
                }
            }
    }

    /**
     * Elements that are not SupportThread are dropped without error before saving.
     */
    fun save(context: Context, threads: List<*>, scope: String = "own") = saveThreads(context, threads.filterIsInstance<SupportThread>(), scope)

    fun saveThreads(
        context: Context,
        threads: List<SupportThread>,
        scope: String = "own"
    ) {
        // Only the first 80 threads are kept.
        val trimmed = threads.take(80)
        // Encoding happens before any cache change, so on failure neither memory nor prefs are
        // touched.
        val raw = runCatching {
            json.encodeToString(
                ListSerializer(SupportThread.serializer()),
                trimmed
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return

        val key = userKey(scopedKey("threads_json", scope))

        threadsCache[key] = trimmed
        prefs(context).edit()
            .putString(key, raw)
            .putLong(userKey(scopedKey("threads_saved_at", scope)), System.currentTimeMillis())
            .apply()
    }

    private fun scopedKey(base: String, scope: String): String {
        // Surrounding spaces are trimmed and a blank scope counts as "own", which adds no prefix.
        val safeScope = scope.trim().ifBlank { "own" }
        return if (safeScope == "own") base else "${safeScope}_$base"
    }

    // Keys are namespaced per signed-in user, falling back to "anonymous".
    private fun userKey(base: String): String {
        // With no user, or a blank id, keys use "anonymous", so signed-out data is shared under
        // one prefix.
        val userId = AppSession.user()?.id.orEmpty().ifBlank { "anonymous" }
        return "u_${userId}_$base"
    }

    /** [getThreadDetail] under the name ZentetiaTaskCoroutine.openDirectThread reads it by. */
    fun readThreadDetail(context: Context, threadId: String): SupportThreadDetail? = getThreadDetail(context, threadId)
}
