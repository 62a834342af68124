/*
 * Holds a subject id, lanCode, lanName and original flag, compared by value.
 */
package com.dorletia.madaflixapp.moviebox

data class MovieBoxDub(
    @JvmField val subjectId: String,
    val lanCode: String,
    val lanName: String,
    val original: Boolean
)
