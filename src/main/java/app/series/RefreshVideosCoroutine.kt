/*
 * Refreshes the open series screen. It updates the view model's shared state flow, runs the
 * parallel fetch and applies the result only if the view model's current key still equals the key
 * captured when the refresh began. A failed fetch is recorded and shown as an error, but a silent
 * refresh over loaded content stays quiet. The finally block always clears the view model's
 * refreshing flag, so the next refreshVideos call can start.
 */
package app.series

import com.dorletia.madaflixapp.crash.CrashReporter
import kotlinx.coroutines.CancellationException
import s1.LabeledText

class RefreshVideosCoroutine(
    private val viewModel: SeriesViewModel,
    private val silent: Boolean,
    private val categoryId: String,
    private val currentCategoryId: String,
    private val categoryTitle: String
) {
    suspend operator fun invoke() {
        val uiState = viewModel._uiState
        try {
            val currentState = uiState.value
            // A full loading state is shown unless content was already loaded and the refresh is silent or has items.
            val showLoading = !(currentState.loaded && (silent || currentState.items.isNotEmpty()))
            // Example: loaded content with silent=true skips this write entirely. Loaded content
            // with items and silent=false writes loading=false and loaded=true and clears the
            // error. Content not yet loaded writes loading=true and loaded=false.
            if (showLoading || !silent) {
                uiState.value = currentState.copy(
                    loading = showLoading,
                    loaded = !showLoading && currentState.loaded,
                    currentCategoryId = categoryId,
                    error = null
                )
            }
            val result = try {
                Result.success(
                    kotlinx.coroutines.coroutineScope {
                        ParallelFetchCoroutine(
                            viewModel,
                            categoryId,
                            categoryTitle,
                            1
                        ).invoke(this)
                    }
                )
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope stops this coroutine instead of being shown as
                // a failed refresh.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Results are dropped when the view model's key changed while the fetch ran.
            result.onSuccess { (videos, notices, status) ->
                if (currentCategoryId == viewModel.currentCategoryId) {
                    CrashReporter.recordAction(
                        "series",
                        "refresh_videos_success",
                        mapOf(
                            Pair("category_id", categoryId),
                            Pair("category_title", categoryTitle),
                            Pair("video_count", videos.size.toString()),
                            Pair("notice_count", notices.size.toString()),
                            Pair("like_count", status.likeCount.toString()),
                            Pair("silent", silent.toString())
                        )
                    )
                    SeriesViewModel.Companion.logDescriptionStats(
                        viewModel,
                        "episode_descriptions_refreshed",
                        categoryId,
                        videos
                    )
                    // Items are written only when the state already names this category. A silent
                    // refresh that skipped the first write applies only if the state held this
                    // category beforehand.
                    if (uiState.value.currentCategoryId == categoryId) {
                        uiState.value = uiState.value.copy(
                            loading = false,
                            loaded = true,
                            currentCategoryId = categoryId,
                            items = videos,
                            notices = notices,
                            status = status,
                            message = null,
                            error = null
                        )
                    }
                }
            }
            result.onFailure { throwable ->
                if (currentCategoryId == viewModel.currentCategoryId) {
                    CrashReporter.recordException(
                        throwable,
                        "series_refresh_videos",
                        mapOf(
                            Pair("category_id", categoryId),
                            Pair("category_title", categoryTitle),
                            Pair("silent", silent.toString())
                        )
                    )
                    // This uses the same condition as the first write, so a silent refresh that
                    // never showed loading also shows no error.
                    if (showLoading || !silent) {
                        uiState.value = uiState.value.copy(
                            loading = false,
                            loaded = true,
                            currentCategoryId = categoryId,
                            error = LabeledText.errorText(throwable.message)
                        )
                    }
                }
            }
        } finally {
            // This runs even on cancellation or failure. If a result was dropped or the fetch was
            // cancelled while loading showed, the spinner is turned off here, but only if the key
            // is unchanged.
            viewModel.refreshing = false
            if (currentCategoryId == viewModel.currentCategoryId && uiState.value.loading) {
                uiState.value = uiState.value.copy(loading = false, loaded = true)
            }
        }
    }
}
