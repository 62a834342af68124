/*
 * Holds the special home screen's state and a search over its categories. The custom copy takes
 * the names the refresh uses and maps them onto the fields: specialCategories goes to categories,
 * and categories goes to simpleCategories. Callers using those names must keep that crossing in
 * mind. filterCategories merges both lists, removes duplicates and keeps the special categories
 * whose text matches the query.
 */
package app.series

import app.util.isSpecialCategory
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel

data class SpecialHomeUiState(
    val loadingCategories: Boolean = true,
    val categoriesLoadComplete: Boolean = false,
    val loadingVideos: Boolean = false,
    val query: String = "",
    val categories: List<AppCategory> = emptyList(),
    val simpleCategories: List<AppCategory> = emptyList(),
    val selectedCategory: AppCategory? = null,
    val videos: List<VideoModel> = emptyList(),
    val error: String? = null
) {
    // The refresh (RefreshCategoriesCoroutine) reads and writes the state under these names:
    // specialCategories are categories, categories there are simpleCategories.
    val isLoading: Boolean get() = loadingCategories
    val isLoaded: Boolean get() = categoriesLoadComplete
    val specialCategories: List<AppCategory> get() = categories

    /**
     * The call is positional, so the argument order must match the constructor, where
     * selectedCategory comes before videos.
     */
    fun copy(
        isLoading: Boolean = loadingCategories,
        isLoaded: Boolean = categoriesLoadComplete,
        isLoadingVideos: Boolean = loadingVideos,
        searchQuery: String = query,
        specialCategories: List<AppCategory> = this.categories,
        categories: List<AppCategory> = simpleCategories,
        videos: List<VideoModel> = this.videos,
        errorMessage: String? = error,
        selectedCategory: AppCategory? = this.selectedCategory,
    ): SpecialHomeUiState = SpecialHomeUiState(
        isLoading, isLoaded, isLoadingVideos, searchQuery, specialCategories, categories, selectedCategory, videos, errorMessage,
    )

    fun filterCategories(): List<AppCategory> {
        val all = (categories + simpleCategories)
            .distinctBy { it.id.ifBlank { it.displayTitle.lowercase() } }
        return all.filter { category ->
            val searchableText = listOf(
                category.displayTitle,
                category.genre.orEmpty(),
                category.description.orEmpty(),
                category.contentType.orEmpty(),
                category.contentTypeCamel.orEmpty(),
                category.type.orEmpty(),
                category.categoryType.orEmpty(),
                category.categoryTypeCamel.orEmpty(),
                category.section.orEmpty()
            ).joinToString(" ")
            // An empty query matches every special category, because contains with an empty string
            // is true.
            category.isSpecialCategory && searchableText.contains(query, ignoreCase = true)
        }
    }
}
