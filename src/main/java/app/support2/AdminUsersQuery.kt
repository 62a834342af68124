package app.support2

import java.util.Locale

/**
 * What the managed-users list asks the server for: [query] is the search text sent as the
 * `query` of `admin/users`; [value] is the same text as it enters the cache key, trimmed and
 * lowercased so " Bob " and "bob" share one cached page.
 */
data class AdminUsersQuery(val query: String = "") {
    val value: String
        get() = query.trim().lowercase(Locale.US)
}
