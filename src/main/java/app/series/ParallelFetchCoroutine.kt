/*
 * Runs the video, notice and engagement-status fetches for one category at the same time, as three
 * async children of the caller's scope, and returns their results as a Triple. Because the
 * children belong to that scope, one failing fetch cancels the other two, and the failure comes
 * out of the caller's coroutineScope.
 */
package app.series

import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ParallelFetchCoroutine(
    private val viewModel: SeriesViewModel,
    private val categoryId: String,
    private val categoryTitle: String,
    private val mode: Int
) {
    /**
     * The scope passed in should be a coroutineScope block's receiver, as both callers do, so that
     * the three children finish or fail before that block returns.
     */
    suspend operator fun invoke(scope: CoroutineScope): Triple<List<VideoModel>, List<SeriesNotice>, CategoryEngagementStatus> {
        val videosDeferred: Deferred<List<VideoModel>>
        val noticesDeferred: Deferred<List<SeriesNotice>>
        val statusDeferred: Deferred<CategoryEngagementStatus>
        // All three requests run in parallel and are awaited in order.
        if (mode == 0) {
            videosDeferred = scope.async { fetchVideos(viewModel, categoryId) }
            noticesDeferred = scope.async { fetchNotices(viewModel, categoryId, categoryTitle) }
            statusDeferred = scope.async { fetchStatus(viewModel, categoryId) }
        } else {
            videosDeferred = scope.async { fetchVideos(viewModel, categoryId) }
            noticesDeferred = scope.async { fetchNotices(viewModel, categoryId, categoryTitle) }
            statusDeferred = scope.async { fetchStatus(viewModel, categoryId) }
        }
        val videos = videosDeferred.await()
        val notices = noticesDeferred.await()
        return Triple(videos, notices, statusDeferred.await())
    }
}
