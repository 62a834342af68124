/*
 * Refreshes the series categories for CategoriesViewModel and writes each step into its state
 * flow. The refreshing flag lets one refresh run at a time. The requestKey captured at the start
 * lets later writes be dropped once the key has changed. Categories are fetched first, and only
 * after they succeed are highlights and visit history fetched, each with its own fallback on
 * failure. The finally block clears the flag and ends any loader still showing.
 */
package app.series

import app.util.userFacingError
import com.dorletia.madaflixapp.crash.CrashReporter
import java.util.concurrent.CancellationException

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing keeps a cancelled coroutine cancelled instead of reporting the cancellation
        // as a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

private suspend fun refreshCategories(
    viewModel: CategoriesViewModel,
    silent: Boolean
) {
    // A call made while a refresh is running returns at once; the flag is reset only in the
    // finally block below.
    if (viewModel.refreshing) return
    viewModel.refreshing = true
    val requestKey = viewModel.requestKey
    val mutableState = viewModel.mutableState

    // Before the first load completes the loader always blocks; after that, a non-silent refresh
    // blocks only when the list is empty, and a silent one never does.
    val showBlockingLoader = !mutableState.value.initialLoadComplete || (!silent && mutableState.value.categories.isEmpty())
    CrashReporter.recordAction(
        "series",
        "categories_refresh_start",
        mapOf(
            "silent" to silent.toString(),
            "blocking" to showBlockingLoader.toString()
        )
    )

    // A blocking or non-silent refresh clears the old error, while a silent refresh over loaded
    // data leaves it on screen.
    mutableState.value = mutableState.value.copy(
        loading = showBlockingLoader,
        initialLoadComplete = if (showBlockingLoader) false else mutableState.value.initialLoadComplete,
        error = if (showBlockingLoader || !silent) null else mutableState.value.error
    )

    try {
        // me() runs before refreshCategories, so a failure in either lands in the same Result and
        // stops the category fetch.
        val result = runCatchingCancellable {
            viewModel.repository.me()
            viewModel.repository.refreshCategories()
        }

        // A changed key means a newer request owns the state, so this result is discarded; the
        // finally block still clears refreshing.
        if (requestKey != viewModel.requestKey) {
            return
        }

        val categoriesResult = result
        if (categoriesResult.isSuccess) {
            val refreshedCategories = categoriesResult.getOrThrow()
            mutableState.value = mutableState.value.copy(
                loading = false,
                initialLoadComplete = true,
                categories = refreshedCategories,
                error = null
            )
            CrashReporter.recordAction(
                "series",
                "categories_refresh_visible",
                mapOf(
                    "count" to refreshedCategories.size.toString(),
                    "silent" to silent.toString()
                )
            )
        }
        categoriesResult.onFailure { error ->
            CrashReporter.recordException(error, "series_categories_refresh", mapOf("silent" to silent.toString()))
            // A silent refresh over data already shown fails quietly and keeps the current
            // categories and error.
            if (showBlockingLoader || !silent) {
                mutableState.value = mutableState.value.copy(
                    loading = false,
                    initialLoadComplete = true,
                    error = userFacingError(error.message)
                )
            }
        }

        if (categoriesResult.isSuccess) {
            // On failure the highlights already in state are kept.
            val warmedHighlights = runCatchingCancellable {
                viewModel.repository.categoryHighlights(fresh = true)
            }.onFailure { error ->
                CrashReporter.recordException(error, "series_category_highlights_refresh", emptyMap())
            }.getOrElse { mutableState.value.categoryHighlights }

            // On failure the visit list is empty, and resolveRecentCategoryIds receives no ids.
            val remoteHistory = runCatchingCancellable {
                viewModel.repository.categoryVisitHistory(fresh = true)
            }.onFailure { error ->
                CrashReporter.recordException(error, "series_category_history_remote_refresh", emptyMap())
            }.getOrNull()?.visits.orEmpty()
            val historyIds = remoteHistory.map { it.categoryId }

            // The key is checked again because both fetches above suspend.
            if (requestKey == viewModel.requestKey) {
                mutableState.value = mutableState.value.copy(
                    categoryHighlights = warmedHighlights,
                    recentCategoryIds = viewModel.resolveRecentCategoryIds(historyIds)
                )
            }
        }
    } finally {
        viewModel.refreshing = false
        // A rethrown cancellation can reach this point with the blocking loader still up; it is
        // cleared only while this request's key is still current.
        if (requestKey == viewModel.requestKey && mutableState.value.loading) {
            mutableState.value = mutableState.value.copy(
                loading = false,
                initialLoadComplete = true
            )
        }
    }
}

/** CategoriesViewModel.refresh's job: refreshCategories, silent or not. */
class RefreshCategoriesBlock(
    private val viewModel: CategoriesViewModel,
    private val silent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the silent flag fixed at construction picks the refresh mode.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshCategories(viewModel, silent)
}
