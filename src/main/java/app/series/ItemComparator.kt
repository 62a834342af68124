package app.series

import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * The series screen's state (SeriesViewModel): the episodes of the open category, its notices and
 * the user's like and favourite, with the loading flags and the last error.
 */
data class ItemComparator(
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val currentCategoryId: String = "",
    val items: List<VideoModel> = emptyList(),
    val notices: List<SeriesNotice> = emptyList(),
    val status: CategoryEngagementStatus = CategoryEngagementStatus(),
    val message: String? = null,
    val error: String? = null,
) {
    // The series screen's other readers name the flag isLoading.
    val isLoading: Boolean get() = loading

    fun copy(isLoading: Boolean = loading, error: String? = this.error): ItemComparator =
        copy(loading = isLoading, loaded = loaded, error = error)
}
