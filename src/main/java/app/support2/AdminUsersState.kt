/*
 * A process-wide singleton holds admin user search text, user list, stats, page index and
 * selection count.
 */
package app.support2

import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaUser

object AdminUsersState {
    var searchQuery = ""
    var users = emptyList<ZentetiaUser>()
    var stats = AdminUsersStats()
    var isLoaded = true
    var pageIndex = 0
    var selectedCount = 0
}
