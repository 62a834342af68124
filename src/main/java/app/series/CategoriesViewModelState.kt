package app.series

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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

/** The search text of the list. */
fun CategoriesViewModel.setQuery(query: String) {
    _uiState.value = _uiState.value.copy(query = query)
}

/** The list's order: the choice is saved for the next time before the list follows it. */
fun CategoriesViewModel.setSortMode(mode: String) {
    com.dorletia.madaflixapp.data.AppPreferences.setCategorySortMode(mode)
    _uiState.value = _uiState.value.copy(sortMode = mode)
}

/**
 * The categories the list shows: those matching the search (title, description or genre), the
 * best matches first while searching; otherwise in the saved order: "recent" puts the visited ones
 * first (latest visit first), "a_z" and "z_a" sort by title.
 */
fun CategoriesUiState.visibleCategories(): List<XuiCategory> {
    val q = query.trim()
    val found = if (q.isEmpty()) categories else categories.filter {
        it.displayTitle.contains(q, ignoreCase = true) || it.description.orEmpty().contains(q, ignoreCase = true) ||
            it.genre.orEmpty().contains(q, ignoreCase = true)
    }
    if (q.isNotEmpty()) return found.sortedWith(app.support2.CategoryComparator(ArrayList(found), q, null) as Comparator<in XuiCategory>)
    return when (sortMode) {
        "a_z" -> found.sortedBy { it.displayTitle.lowercase() }
        "z_a" -> found.sortedByDescending { it.displayTitle.lowercase() }
        else -> found.sortedBy { category -> recentCategoryIds.indexOf(category.id).let { if (it < 0) Int.MAX_VALUE else it } }
    }
}
