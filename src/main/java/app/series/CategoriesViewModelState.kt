package app.series

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The Kotlin side of CategoriesViewModel reads its state under these names.

/** The key a load captures before suspending; a different key afterwards marks the load stale. */
internal val CategoriesViewModel.key: String get() = cacheKey
internal val CategoriesViewModel.requestKey: String get() = cacheKey

@Suppress("UNCHECKED_CAST")
internal val CategoriesViewModel._uiState: MutableStateFlow<CategoriesUiState>
    get() = categoryHistoryFlow as MutableStateFlow<CategoriesUiState>

@Suppress("UNCHECKED_CAST")
internal val CategoriesViewModel.mutableState: MutableStateFlow<CategoriesUiState>
    get() = categoryHistoryFlow as MutableStateFlow<CategoriesUiState>

@Suppress("UNCHECKED_CAST")
val CategoriesViewModel.uiState: StateFlow<CategoriesUiState>
    get() = historyState as StateFlow<CategoriesUiState>

/** Set while a refresh runs; a second refresh meanwhile does nothing. */
internal var CategoriesViewModel.refreshing: Boolean
    get() = loading
    set(value) { loading = value }

/** The server's visit order first, then the stored visits it lacks; stored back for the user. */
@Suppress("UNCHECKED_CAST")
internal fun CategoriesViewModel.mergeRecentCategoryIds(remoteIds: List<String>): List<String> =
    CategoriesViewModel.updateHistory(this, ArrayList(remoteIds)) as List<String>

internal fun CategoriesViewModel.resolveRecentCategoryIds(remoteIds: List<String>): List<String> =
    mergeRecentCategoryIds(remoteIds)

/** The first load, started when the view model is created: cached snapshot, then the network. */
class LoadCategoriesBlock(
    private val viewModel: CategoriesViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCategories(forceRefresh)
}
