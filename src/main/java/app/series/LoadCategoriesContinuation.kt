/*
 * Loads the series categories in stages and publishes each one as a copy of the view model's UI
 * state. A cached snapshot is shown first if the screen is empty, then the repository sync, then
 * highlights and visit history. The key captured at the start lets results be dropped when it has
 * changed by the time they arrive. Cancellation is rethrown; other failures become Result values
 * and are reported to CrashReporter.
 */
package app.series

import com.dorletia.madaflixapp.crash.CrashReporter
import java.util.concurrent.CancellationException
import app.support2.formatErrorMessage

internal suspend fun CategoriesViewModel.loadCategories(forceRefresh: Boolean) {
    val requestKey = key
    val snapshot = repository.cachedCategoriesSnapshot()
    // The snapshot is applied only while no categories are shown, so it never replaces a list that
    // is already loaded.
    if (snapshot.isNotEmpty() && uiState.value.categories.isEmpty()) {
        _uiState.value = uiState.value.copy(
            loading = false,
            initialLoadComplete = true,
            categories = snapshot,
            error = null,
        )
    }
    CrashReporter.recordAction(
        category = "series",
        action = "categories_load_start",
        details = mapOf(
            "force_refresh" to forceRefresh.toString(),
            "snapshot_count" to snapshot.size.toString(),
        ),
    )
    // The loading state is set only without a snapshot, so cached categories stay visible during
    // the sync.
    if (snapshot.isEmpty()) {
        _uiState.value = uiState.value.copy(
            loading = true,
            initialLoadComplete = false,
            error = null,
        )
    }
    // Cancellation is rethrown; any other failure is kept as a result.
    val remote = try {
        if (forceRefresh) {
            // If me() throws, syncCategories is skipped and that exception becomes the failure
            // result.
            repository.me()
        }
        Result.success(repository.syncCategories(fresh = forceRefresh))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A changed key means a newer load owns the state, so this one stops before writing anything.
    if (requestKey != key) return
    remote.getOrNull()?.let { categories ->
        _uiState.value = uiState.value.copy(
            loading = false,
            initialLoadComplete = true,
            categories = categories,
            error = null,
        )
        CrashReporter.recordAction("series", "categories_load_visible", mapOf("count" to categories.size.toString()))
    } ?: run {
        // When a snapshot exists, a failed sync shows no error and loading goes on to highlights
        // over the cached list.
        if (snapshot.isEmpty()) {
            val failure = remote.exceptionOrNull()
            if (failure != null) {
                CrashReporter.recordException(failure, "series_categories_load")
            }
            _uiState.value = uiState.value.copy(
                loading = false,
                initialLoadComplete = true,
                error = formatErrorMessage(failure?.message),
            )
            return
        }
    }

    val highlightsResult = try {
        Result.success(repository.categoryHighlights())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    highlightsResult.exceptionOrNull()?.let { failure ->
        CrashReporter.recordException(
            failure,
            "series_category_highlights_load",
        )
    }
    // A failed highlights call keeps the highlights already in the state.
    val highlights = highlightsResult.getOrDefault(uiState.value.categoryHighlights)
    val visitsResult = try {
        Result.success(repository.categoryVisitHistory())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    visitsResult.exceptionOrNull()?.let { failure ->
        CrashReporter.recordException(
            failure,
            "series_category_history_remote_load",
        )
    }
    // A failed history call yields an empty list, which is still passed to mergeRecentCategoryIds.
    val visits = visitsResult.getOrNull()?.visits.orEmpty()
    val remoteVisitIds = visits.map { historyItem -> historyItem.categoryId }
    // The key is checked again because the two calls above can suspend past a key change.
    if (requestKey == key) {
        _uiState.value = uiState.value.copy(
            categoryHighlights = highlights,
            recentCategoryIds = mergeRecentCategoryIds(remoteVisitIds),
        )
    }
}
