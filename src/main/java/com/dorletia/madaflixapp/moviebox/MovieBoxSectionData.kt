/*
 * Holds one titled section of MovieBoxItem entries together with its deepLink string.
 */
package com.dorletia.madaflixapp.moviebox

internal data class MovieBoxSectionData(
    val title: String,
    val items: List<MovieBoxItem>,
    val deepLink: String
)
