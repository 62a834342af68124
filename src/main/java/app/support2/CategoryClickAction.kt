/*
 * Turns a category tap into a call on SeriesViewModel. When field is 2, it loads the category by
 * id after marking the UI state as loading. Any other value refreshes videos by id and display
 * title, without forcing.
 */
package app.support2

import androidx.lifecycle.viewModelScope
import com.dorletia.madaflixapp.data.AppCategory
import app.series.SeriesViewModel
import kotlinx.coroutines.launch

class CategoryClickAction(
    val repository: SeriesViewModel,
    val data: AppCategory,
    val field: Int,
) : () -> Unit {
    override fun invoke() {
        when (field) {
            0 -> repository.refreshVideos(data.id, data.displayTitle, false)
            1 -> repository.refreshVideos(data.id, data.displayTitle, false)
            2 -> {
                val id = data.id
                // Skips the load while one is already in progress, so repeated taps start no
                // second coroutine.
                if (!repository.uiState.value.isLoading) {
                    repository.uiState.value = repository.uiState.value
                        .copy(isLoading = true, error = null)
                    repository.viewModelScope.launch {
                        repository.loadCategory(id)
                    }
                }
            }
            else -> repository.refreshVideos(data.id, data.displayTitle, false)
        }
    }

}
