package com.dorletia.madaflixapp.moviebox

/**
 * One movie-box subject as shown in the app; cachedResources defaults to empty when no resources
 * came with the item.
 */
data class MovieBoxItem(
    val subjectId: String,
    @JvmField val title: String,
    @JvmField val coverUrl: String,
    val description: String,
    val genre: String,
    val releaseDate: String,
    val countryName: String,
    val rating: String,
    val language: String,
    val subjectType: Int,
    val vfAvailable: Boolean,
    val dubs: List<MoviesDubs>,
    val staffList: List<Pair<String, String>>,
    val trailerUrl: String,
    val trailerCoverUrl: String,
    val cachedResources: List<MovieBoxResource> = emptyList(),
    /** The subject's page path, as the catalogue gives it (MovieBoxTask kind 0's subtitle source). */
    val detailPath: String = ""
) : ScreenOwner {
    // AppCoroutineTask's stream load reads the id as a call.
    fun subjectId(): String = subjectId
    /** [subjectId] under the name the search results key their cards by (SearchResultsSlots). */
    val id: String get() = subjectId
    /** [subjectId] under the name the subtitle source keys it by (MovieBoxTask kind 0). */
    val itemId: String get() = subjectId
}
