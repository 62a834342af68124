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
    /** The episodes' sort mode as last picked (MultiFunctionReference 9 stores it; "z_a" as AppPreferences' default). */
    val episodeOrder: String = "z_a",
) {
    /** The opening of a series (FetchEpisodesAction.openSeries) starts from the category and its flags. */
    constructor(isLoading: Boolean, isReady: Boolean, categoryId: String) :
        this(loading = isLoading, loaded = isReady, currentCategoryId = categoryId)

    // The series screen's other readers name the flag isLoading.
    val isLoading: Boolean get() = loading
    val categoryId: String get() = currentCategoryId
    val videos: List<VideoModel> get() = items
    // Under R8's names, as the category hero (ComposeItemRenderer kind 4) reads them.
    // Under the names CategoryScreenLambda's list (kind 3) reads them: the engagement's message, the
    // notices as rows, the episodes and their load's error.
    val engagementError: String? get() = message
    val isLoaded: Boolean get() = loaded
    val rows: List<SeriesNotice> get() = notices
    val episodes: List<VideoModel> get() = items
    val episodesError: String? get() = error
    val f: List<VideoModel> get() = items
    val h: CategoryEngagementStatus? get() = status
    val i: Boolean get() = loading

    /** The opening's form; the selected video is kept by the screen, not in this state. */
    fun copy(
        isLoading: Boolean,
        isReady: Boolean,
        categoryId: String,
        videos: List<VideoModel> = items,
        notices: List<SeriesNotice> = this.notices,
        engagement: CategoryEngagementStatus = status,
        @Suppress("UNUSED_PARAMETER") selectedVideo: VideoModel? = null,
        error: String? = this.error,
    ): ItemComparator = copy(loading = isLoading, loaded = isReady, currentCategoryId = categoryId, items = videos, notices = notices, status = engagement, error = error)

    fun copy(isLoading: Boolean = loading, error: String? = this.error): ItemComparator =
        copy(loading = isLoading, loaded = loaded, error = error)
}

/** The series screen's state under the name CategoryScreenLambda imports. */
typealias MovieBoxState = ItemComparator
