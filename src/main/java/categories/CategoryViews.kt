package categories

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import p0.run

/**
 * ContentLambda2 kind 1's name for the series' hero (`moviebox.CategoryStatsHero`: the category,
 * its episode count, its engagement, whether an action is running, « watch » and the reload).
 */
object CategoryViews {
    @JvmStatic
    fun categoryItem(category: AppCategory, episodes: Int, status: CategoryEngagementStatus, busy: Boolean, onWatch: (() -> Unit)?, onReload: () -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { com.dorletia.madaflixapp.moviebox.CategoryStatsHero(category, episodes, status, busy, onWatch, onReload) }
}
