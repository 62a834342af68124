package com.dorletia.madaflixapp.moviebox

/**
 * One season and episode pair with its display name and the download resources that belong to it
 * (EpisodeUtils.groupBySeason, dedupeEpisodes).
 */
data class MovieBoxEpisodeGroup(
    val season: Int,
    val episode: Int,
    val seasonName: String,
    val episodes: List<MovieBoxDownloadResource>,
) {
    /** [episodes] under the name the episode lists read. */
    @JvmField val resources: List<MovieBoxDownloadResource> = episodes
}
