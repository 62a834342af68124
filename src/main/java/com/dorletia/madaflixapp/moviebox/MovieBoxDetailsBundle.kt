package com.dorletia.madaflixapp.moviebox

data class MovieBoxDetailsBundle(
    val item: MovieBoxItem,
    val totalEpisodes: Int,
    val subtitles: String,
    val seasonsText: String,
    val seasons: List<MovieBoxSeasonInfo>,
    val resources: List<MovieBoxResource>,
    val captions: List<MovieBoxCaptionTrack>,
    val availableResolutions: List<Int>,
    val isSeries: Boolean,
    /** The subjects the catalogue relates to this one (EpisodeListContent's last section). */
    val related: List<MovieBoxItem> = emptyList(),
) {
    /** [item] under the name the details' list reads (EpisodeListContent). */
    val subject: MovieBoxItem get() = item
    val description: String get() = item.description
}
