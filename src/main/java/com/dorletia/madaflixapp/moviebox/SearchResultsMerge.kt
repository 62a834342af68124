package com.dorletia.madaflixapp.moviebox

/**
 * The search results shown after another page came in: the results already shown, then those of
 * the new page not among them (by subject id, or by title, lowercased, when the id is blank), in
 * the order received; a result repeated within the page is kept once.
 */
fun mergeSearchResults(current: List<MovieBoxItem>, fetched: List<MovieBoxItem>): List<MovieBoxItem> {
    val seen = current.mapTo(hashSetOf()) { it.subjectId.ifBlank { it.title.lowercase() } }
    return current + fetched.filter { seen.add(it.subjectId.ifBlank { it.title.lowercase() }) }
}
