/*
 * Loads one of four admin lists from the API: kind 0, 1 and 2 each pick a list, any other value
 * loads series options with duplicate ids removed.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.ZentetiaApi

// kind selects which admin list is loaded
private suspend fun fetchAdminDataCoroutine(api: ZentetiaApi, kind: Int): Any? = when (kind) {
    0 -> api.fetchKingAppAnnouncements()
    1 -> api.fetchKingAnnouncementTargets()
    2 -> api.fetchKingSeriesNotices()
    else -> api.fetchAdminSeriesOptions().distinctBy(AppCategory::id)
}
