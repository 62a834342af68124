/*
 * Keeps process-wide, insertion-ordered registries of support directory pages and of per-role
 * scope names and queries, filled only through the two register methods.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportDirectoryUser
import java.util.Locale

object RoleRegistry {

    @JvmField
    val directoryGroups = linkedMapOf<String, SupportDirectorySnapshot>()

    @JvmField
    val roleScopes = linkedMapOf<String, String>()

    @JvmField
    val roleQueries = linkedMapOf<String, String>()

    @JvmStatic
    fun registerRole(role: String, scopeName: String, query: String) {
        // Roles are lowercased with Locale.ROOT, so "Admin" and "ADMIN" share one entry and the
        // later call overwrites both values.
        roleScopes[role.lowercase(Locale.ROOT)] = scopeName
        roleQueries[role.lowercase(Locale.ROOT)] = query
    }

    @JvmStatic
    fun registerGroup(key: String, users: List<SupportDirectoryUser>, page: Int, hasMore: Boolean, total: Int) {
        // distinctBy keeps the first user per id: ids a, b, a are stored as [a, b]. A repeated key
        // replaces the earlier snapshot.
        directoryGroups[key] = SupportDirectorySnapshot(ArrayList(users.distinctBy(SupportDirectoryUser::id)), page, hasMore, total)
    }
}
