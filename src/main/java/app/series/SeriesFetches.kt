package app.series

import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.notifications.SeriesNotice

// The three fetches ParallelFetchCoroutine runs side by side when a series opens.

/** The category's episodes: memory, then the disk copy, then the network. */
internal suspend fun fetchVideos(viewModel: SeriesViewModel, categoryId: String): List<VideoModel> =
    viewModel.repository.videos(categoryId)

/** The series' notices: the server's merged with the ones saved on the device. */
internal suspend fun fetchNotices(viewModel: SeriesViewModel, categoryId: String, @Suppress("UNUSED_PARAMETER") categoryTitle: String): List<SeriesNotice> =
    viewModel.repository.seriesNotices(categoryId)

/** The user's like and favourite of the category, and its like count. */
internal suspend fun fetchStatus(viewModel: SeriesViewModel, categoryId: String): CategoryEngagementStatus =
    viewModel.repository.categoryEngagement(categoryId)
