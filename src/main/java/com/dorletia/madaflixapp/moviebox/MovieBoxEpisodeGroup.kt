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
    /** The episode's caption tracks where the catalogue gives them (MovieBoxContent's season button); none otherwise. */
    val subtitles: List<MovieBoxCaption> = emptyList(),
) {
    /** [episodes] under the name the episode lists read. */
    @JvmField val resources: List<MovieBoxDownloadResource> = episodes
}
