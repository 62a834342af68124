/*
 * Keys a details lookup by subject id, compared by value.
 */
package com.dorletia.madaflixapp.moviebox

data class DetailsKey(
    val subjectId: String,
) : MovieBoxBase() {
    override fun toString(): String = "Details(subjectId=$subjectId)"
}
