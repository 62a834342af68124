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
    @JvmField val categories: List<XuiCategory> = emptyList(),
    val categoryHighlights: CategoryHighlightsPayload = CategoryHighlightsPayload(),
    val recentCategoryIds: List<String>,
    val error: String? = null,
) {
    /** Java's form of CategoriesUiState(recentCategoryIds = ...): the mask names the defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int, recentCategoryIds: List<String>) : this(recentCategoryIds = recentCategoryIds)

    /** The recent order under the name MovieBoxEffectLambda kind 3 gives it. */
    fun copy(recentCategories: List<String>): CategoriesUiState = copy(recentCategoryIds = recentCategories)

    /** The sort mode under the name MultiFunctionReference 7 gives it. */
    fun copy(categoryOrder: String): CategoriesUiState = copy(sortMode = categoryOrder)
}
