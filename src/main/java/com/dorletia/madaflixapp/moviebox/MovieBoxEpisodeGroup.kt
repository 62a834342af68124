package com.dorletia.madaflixapp.moviebox

/**
 * One season and episode pair with its display label and the download resources that belong to it.
 */
data class MovieBoxEpisodeGroup(
    val season: Int,
    val episode: Int,
    val label: String,
    @JvmField val resources: List<MovieBoxDownloadResource>,
)
