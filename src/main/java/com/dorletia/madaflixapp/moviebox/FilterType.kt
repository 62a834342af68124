package com.dorletia.madaflixapp.moviebox

/**
 * The type filter of the catalogue pages (chips above the list): every subject, films only
 * (subjectType 1) or series only (subjectType 2).
 */
enum class FilterType(val label: String, val subjectType: Int) {
    ALL("Tout", 0),
    MOVIES("Films", 1),
    SERIES("Séries", 2),
}
