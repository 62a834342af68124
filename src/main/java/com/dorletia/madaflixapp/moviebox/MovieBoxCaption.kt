/*
 * Holds one caption track's language code, URL and display label.
 */
package com.dorletia.madaflixapp.moviebox

data class MovieBoxCaption(
    val lang: String,
    val url: String,
    val label: String,
)
