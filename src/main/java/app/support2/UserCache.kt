/*
 * Keeps user data in a single process-wide object: a time-limited user list, admin responses keyed
 * by normalized query parameters, and users indexed by id. Each cached response also adds its
 * users to the id index.
 */
package app.support2

import com.dorletia.madaflixapp.data.AdminUsersResponse
import com.dorletia.madaflixapp.data.ZentetiaUser
import java.util.Locale

object UserCache {
    var cachedUsers: List<ZentetiaUser> = emptyList<ZentetiaUser>()
    var lastFetchTime: Long = 0L
    @JvmField val responsesByKey = linkedMapOf<String, AdminUsersResponse>()
    @JvmField val usersById = linkedMapOf<String, ZentetiaUser>()

    fun getFreshUsers(): List<ZentetiaUser> {
      // The list counts as fresh only if it is non-empty and was stored less than 120000 ms ago.
      // Otherwise callers get an empty list; for example, a list stored 3 minutes ago returns
      // empty.
      var valid = cachedUsers.isNotEmpty() && System.currentTimeMillis() - lastFetchTime < 2 * 60 * 1000
      var list = if (valid) cachedUsers else null
      if (list == null) {
        return emptyList()
      }
      return list
    }

    fun cacheUser(user: ZentetiaUser) {
        // Blank ids are skipped. A repeated id replaces the earlier user but keeps that entry's
        // insertion position.
        if (!user.id.isBlank()) {
            usersById.put(user.id, user)
        }
    }

    fun cacheResponse(key: String, response: AdminUsersResponse) {
        responsesByKey.put(key, response)
        val items = response.data
        val itemsKt = items
        for (user in itemsKt) {
            cacheUser(user)
        }
    }

  /**
   * The query is trimmed and lowercased with Locale.US. For example, " Bob " with page 2 and size
   * 20 gives "bob|2|20|" followed by sort.value.
   */
  fun buildCacheKey(query: String, page: Int, size: Int, sort: AdminUsersQuery): String {
    return query.trim().lowercase(Locale.US) + "|" + page + "|" + size + "|" + sort.value
  }
}
