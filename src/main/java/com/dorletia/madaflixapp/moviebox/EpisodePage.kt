package com.dorletia.madaflixapp.moviebox

/**
 * A subject's page as the details and watch screens keep it (StateCollector caches it per key in
 * MovieBoxStore.stateByKey): its title and whether it is a series; a series' declared episode count
 * and its seasons, a film's source labels and entries (EpisodeListItem counts them).
 */
data class EpisodePage(
    val title: String = "",
    val isSeries: Boolean = false,
    val totalEpisodes: Int = 0,
    val seasons: List<MovieBoxSeasonInfo> = emptyList(),
    val labels: List<String> = emptyList(),
    val entries: List<Any?> = emptyList(),
)
