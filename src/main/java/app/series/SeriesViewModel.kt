/*
 * Holds the series screen's state in a MutableStateFlow of ItemComparator, exposed read-only as
 * observableState. refreshVideos drops calls while a refresh runs, syncs the current key from
 * LabeledText and launches RefreshVideosCoroutine. That coroutine fetches through
 * ParallelFetchCoroutine and later clears the refreshing flag. The like and favourite buttons
 * share toggleEngagement, which applies the server's answer only to the category still shown.
 * Successes, failures and description statistics are reported to CrashReporter.
 */
package app.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.data.VideoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import s1.LabeledText

class SeriesViewModel : ViewModel() {
    internal val repository = ZentetiaRepository()
    internal val _uiState = MutableStateFlow(ItemComparator())
    /**
     * The key read from LabeledText; a refresh compares the key it captured against this one to
     * detect a change during the fetch.
     */
    internal var currentCategoryId = LabeledText.currentKey()
    /**
     * Set by refreshVideos and cleared only in RefreshVideosCoroutine's finally block; while true,
     * further refreshVideos calls return at once.
     */
    internal var refreshing = false
    val observableState = _uiState.asStateFlow()

    /** The account key the open series belongs to (FetchEpisodesAction.openSeries). */
    internal var sessionToken: String
        get() = currentCategoryId
        set(value) { currentCategoryId = value }

    /** Videos, notices and engagement of a category, fetched at the same time. */
    internal suspend fun loadCategoryContent(categoryId: String, categoryTitle: String) =
        kotlinx.coroutines.coroutineScope { ParallelFetchCoroutine(this@SeriesViewModel, categoryId, categoryTitle, 0)(this) }

    internal fun logEpisodeDescriptions(action: String, categoryId: String, videos: List<VideoModel>) =
        logDescriptionStats(this, action, categoryId, videos)

    /** A series opened: recorded as the screen shown. */
    internal fun onSeriesOpened(categoryId: String, categoryTitle: String, hasVideos: Boolean) =
        CrashReporter.recordAction("series", "series_opened", mapOf("category_id" to categoryId, "category_title" to categoryTitle, "has_videos" to hasVideos.toString()))

    /** The state as the series screen's actions read and write it. */
    internal val uiState: MutableStateFlow<ItemComparator> get() = _uiState

    /**
     * The series card's like button (ComposeItemRenderer kind 4 hands it CategoryClickAction kind 2, which
     * raises the busy flag first): the like toggled on the server, then the flag put down.
     */
    internal suspend fun loadCategory(categoryId: String) {
        // The launched job catches every non-cancellation error, so join returns after success or
        // failure and the busy flag is always lowered afterwards.
        toggleLike(categoryId).join()
        _uiState.value = _uiState.value.copy(isLoading = false)
    }

    /** The favourite button: the server toggles the user's favourite and answers the new status. */
    fun toggleFavorite(categoryId: String) = toggleEngagement(categoryId, "favorite") { repository.toggleCategoryFavorite(it) }

    /** The like button: the server toggles the user's like and answers the new status and count. */
    fun toggleLike(categoryId: String) = toggleEngagement(categoryId, "like") { repository.toggleCategoryLike(it) }

    private fun toggleEngagement(
        categoryId: String,
        action: String,
        toggle: suspend (String) -> com.dorletia.madaflixapp.data.CategoryEngagementStatus,
    ) = viewModelScope.launch {
        try {
            val status = toggle(categoryId)
            CrashReporter.recordAction("series", "engagement_$action", mapOf("category_id" to categoryId, "liked" to status.liked.toString(), "favorite" to status.favorite.toString()))
            // The answer is applied only if the user is still on this category. The error message
            // below is written whatever category is shown.
            if (_uiState.value.currentCategoryId == categoryId) {
                _uiState.value = _uiState.value.copy(status = status, message = null)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.recordException(e, "series_engagement_$action", mapOf("category_id" to categoryId))
            _uiState.value = _uiState.value.copy(message = LabeledText.errorText(e.message))
        }
    }

    companion object {
        internal fun logDescriptionStats(viewModel: SeriesViewModel, action: String, categoryId: String, videos: List<VideoModel>) {
            // displayDescription is counted with isBlank alone, while the other three are
            // nullable. Example: three videos, two with a non-blank displayDescription, give
            // description_available_count 2 and description_missing_count 1.
            val availableCount = videos.count { !it.displayDescription.isBlank() }
            val rawCount = videos.count { !it.description.isNullOrBlank() }
            val episodeCount = videos.count { !it.episodeDescription.isNullOrBlank() }
            val videoDescriptionCount = videos.count { !it.videoDescription.isNullOrBlank() }
            CrashReporter.recordAction(
                "series",
                action,
                mapOf(
                    Pair("category_id", categoryId),
                    Pair("video_count", videos.size.toString()),
                    Pair("description_available_count", availableCount.toString()),
                    Pair("description_missing_count", (videos.size - availableCount).toString()),
                    Pair("raw_description_count", rawCount.toString()),
                    Pair("episode_description_count", episodeCount.toString()),
                    Pair("video_description_count", videoDescriptionCount.toString())
                )
            )
        }
    }

    fun refreshVideos(categoryId: String, categoryTitle: String, silent: Boolean) {
        // A second call while a refresh runs is dropped rather than queued, even for a different
        // category.
        if (refreshing) {
            return
        }
        refreshing = true
        // The key is captured once here and passed to the coroutine, which compares it with the
        // view model's key after the fetch.
        val currentCategoryId = LabeledText.currentKey()
        if (currentCategoryId != this.currentCategoryId) {
            this.currentCategoryId = currentCategoryId
        }
        viewModelScope.launch {
            RefreshVideosCoroutine(
                this@SeriesViewModel,
                silent,
                categoryId,
                currentCategoryId,
                categoryTitle
            ).invoke()
        }
    }
}
