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
    val isSeries: Boolean
)
