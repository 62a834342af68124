package app.series

import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload

/**
 * Screen state for the category list; recentCategoryIds has no default, so every construction must
 * supply it.
 */
data class CategoriesUiState(
    val loading: Boolean = true,
    val initialLoadComplete: Boolean = false,
    val query: String = "",
    val sortMode: String = AppPreferences.categorySortMode,
    val categories: List<XuiCategory> = emptyList(),
    val categoryHighlights: CategoryHighlightsPayload = CategoryHighlightsPayload(),
    val recentCategoryIds: List<Long>,
    val error: String? = null,
)
