/*
 * Runs one of three suspending jobs, chosen by kind, over loosely typed fields that each kind
 * casts differently. Kind 0 scrolls a list to a month row. Kind 1 refreshes a SpecialsViewModel,
 * either the videos of its selected category or its category lists. Any other kind collects one
 * flow of an array into a shared channel. Kind 1 first writes a loading state to uiState, then a
 * result or an error, and drops either unless requestId still matches the value read at the start.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import app.series.SpecialsViewModel
import com.dorletia.madaflixapp.crash.CrashReporter
import errors.describeError
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class RefreshCategoriesCoroutine(
    private val target: Any?,
    private val index: Int,
    private val extra: Any?,
    private val owner: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fills only owner and sets kind 1; the other kinds come from the primary constructor.
     */
    constructor(viewModel: SpecialsViewModel) : this(null, 0, null, viewModel, 1)

    /** The launched form: the refresh of [viewModel], [completion] unused. */
    constructor(viewModel: SpecialsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Example: with extra 2000..2030, index 2003 and b equal to 4, the item is 3 * 12
                // + 4 - 1 = 39.
                val listState = target as LazyListState
                // Twelve months per year, months are 1-based
                listState.scrollToItem((index - (extra as IntRange).first) * 12 + (owner as n0.r_2).b - 1)
            }
            1 -> {
                val viewModel = owner as SpecialsViewModel
                val state = viewModel.uiState
                // Read once here, so if viewModel.requestId changes before a result arrives, this
                // job's writes are skipped.
                val requestId = viewModel.requestId
                val category = state.value.selectedCategory
                if (category != null) {
                    // isLoadingVideos turns on only when there are no videos yet, so existing
                    // videos stay in place during the refresh.
                    state.value = state.value.copy(
                        isLoadingVideos = state.value.videos.isEmpty(),
                        errorMessage = null
                    )
                    val result = runCatching { viewModel.fetchCategoryVideos(category, true) }
                        .onFailure { if (it is CancellationException) throw it }
                    result.onSuccess { videos ->
                        // Ignore results of a refresh that has been superseded
                        if (requestId == viewModel.requestId) {
                            CrashReporter.recordAction(
                                "special",
                                "refresh_videos_success",
                                mapOf(
                                    "category_id" to category.id,
                                    "category_title" to category.displayTitle,
                                    "video_count" to videos.size.toString(),
                                    "silent" to false.toString()
                                )
                            )
                            // The success is logged even if another category is now selected, but
                            // the videos are applied only if the fetched category is still the
                            // selected one; otherwise the state, including isLoadingVideos, is
                            // left unchanged.
                            if (state.value.selectedCategory?.id == category.id) {
                                state.value = state.value.copy(
                                    isLoadingVideos = false,
                                    videos = videos,
                                    errorMessage = null
                                )
                            }
                        }
                    }
                    val error = result.exceptionOrNull()
                    // An error is applied after checking only the request id, not the selected
                    // category.
                    if (error != null && requestId == viewModel.requestId) {
                        CrashReporter.recordException(
                            error,
                            "special_refresh_videos",
                            mapOf(
                                "category_id" to category.id,
                                "category_title" to category.displayTitle,
                                "silent" to false.toString()
                            )
                        )
                        state.value = state.value.copy(
                            isLoadingVideos = false,
                            errorMessage = describeError(error.message)
                        )
                    }
                    return
                }
                // Example: isLoaded true with two special categories gives showLoading false, so
                // the lists stay and isLoaded stays true. An empty list gives true and resets
                // isLoaded.
                val showLoading = !(state.value.isLoaded && state.value.specialCategories.isNotEmpty())
                state.value = state.value.copy(
                    isLoading = showLoading,
                    isLoaded = if (showLoading) false else state.value.isLoaded,
                    errorMessage = null
                )
                val result = runCatching {
                    val specialCategories = viewModel.repository.refreshSpecialCategories()
                    // Runs after the special categories; if those fail, this call is skipped and
                    // neither list changes.
                    Pair(specialCategories, viewModel.repository.refreshCategories())
                }.onFailure { if (it is CancellationException) throw it }
                result.onSuccess { (specialCategories, categories) ->
                    if (requestId == viewModel.requestId) {
                        state.value = state.value.copy(
                            isLoading = false,
                            isLoaded = true,
                            specialCategories = specialCategories,
                            categories = categories,
                            errorMessage = null
                        )
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null && requestId == viewModel.requestId) {
                    // isLoaded still becomes true, so loading ends and the earlier lists stay
                    // beside the message.
                    state.value = state.value.copy(
                        isLoading = false,
                        isLoaded = true,
                        errorMessage = describeError(error.message)
                    )
                }
            }
            else -> {
                val remaining = extra as AtomicInteger
                val channel = owner as Channel<Any?>
                // The finally block runs on completion, failure or cancellation, so each collector
                // counts down once.
                try {
                    val flows = target as Array<Flow<Any?>>
                    // Items go to te.m_2, built with the channel and this flow's index.
                    flows[index].collect(te.m_2(channel, index))
                } finally {
                    // The last finished flow closes the shared channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }
    }
}
