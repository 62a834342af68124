package com.dorletia.madaflixapp.moviebox

/**
 * The last three fields default to "" and 0L, so a resource can be built without a source, post or
 * resolve time. A zero resolvedAtEpochMs marks one that was never resolved.
 */
data class MovieBoxResource(
    val resourceId: String,
    val resourceLink: String,
    val resolution: Int,
    val codecName: String,
    val size: String,
    val duration: Int,
    val season: Int,
    val episode: Int,
    val title: String,
    val sourceUrl: String = "",
    val postId: String = "",
    val resolvedAtEpochMs: Long = 0L
) {
    // The episode fetch reads the link, id and resolve time under these names.
    val url: String get() = resourceLink
    val id: String get() = resourceId
    // EpisodeUtils.dedupeEpisodes reads the resolution and title under these names.
    val quality: Int get() = resolution
    val name: String get() = title
    fun copy(resolvedAt: Long): MovieBoxResource = copy(resolvedAtEpochMs = resolvedAt)
}
