package com.dorletia.madaflixapp.moviebox

/**
 * Represents a page of staff subjects.
 * @param items List of entries
 * @param page Current page number
 * @param perPage Number of items per page
 * @param hasMore Whether more pages are available
 * @param nextPage Optional next page number if available
 */
data class StaffSubjectsPage(
    val items: List<MovieBoxItem>,
    val page: Int,
    val perPage: Int,
    val hasMore: Boolean,
    val nextPage: Int?
) {
    /**
     * The printed name "MovieBoxStaffSubjectsPage" differs from the class name; searches in logs
     * must use the printed form.
     */
    override fun toString(): String =
        "MovieBoxStaffSubjectsPage(items=$items, page=$page, perPage=$perPage, hasMore=$hasMore, nextPage=$nextPage)"
}

/** A title of a staff member's list, under the name MovieBoxLoaders' loadStaffProfile gives it. */
typealias MovieBoxTitle = MovieBoxItem
