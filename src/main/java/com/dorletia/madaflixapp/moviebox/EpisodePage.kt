package com.dorletia.madaflixapp.moviebox

/**
 * A subject's page as the details and watch screens keep it (StateCollector caches it per key in
 * MovieBoxStore.stateByKey): its title and whether it is a series. The other fields its readers
 * name (seasons, labels, entries, resources) come with their files.
 */
data class EpisodePage(val title: String = "", val isSeries: Boolean = false)
