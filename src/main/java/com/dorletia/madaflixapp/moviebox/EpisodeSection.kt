package com.dorletia.madaflixapp.moviebox

/**
 * One entry of an episode list as the season rows key it (SeasonRowAction kinds 0 and 1): the
 * episode group EpisodeUtils.groupBySeason makes, whose resources are its episodes.
 */
typealias EpisodeSection = MovieBoxEpisodeGroup

/** The group's episodes (its resources), as the row keys count them. */
val MovieBoxEpisodeGroup.episodes: List<MovieBoxDownloadResource> get() = resources
