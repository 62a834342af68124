package com.dorletia.madaflixapp.moviebox

/**
 * The last three fields default to "" and 0L, so a resource can be built without a source, post or
 * resolve time. A zero resolvedAtEpochMs marks one that was never resolved.
 */
data class MovieBoxResource(
    val resourceId: String,
    val resourceLink: String,
    @JvmField val resolution: Int,
    val codecName: String,
    val size: String,
    val duration: Int,
    @JvmField val season: Int,
    @JvmField val episode: Int,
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
    // MovieBoxEffectLambda kind 0 keeps the size with a list's entry under this name.
    val format: String get() = size
    // RankingComparator reads resolution, season and episode as Java fields, ExactMatchComparator
    // the resolution through its getter.
    fun getResolution(): Int = resolution
    fun copy(resolvedAt: Long): MovieBoxResource = copy(resolvedAtEpochMs = resolvedAt)

    companion object {
        /**
         * [entry] as another episode's resource (EpisodeTitleBuilder): the id, link, resolution, season,
         * episode, title and resolve time given; the fields [mask] names (codec, size, duration, source,
         * post) keep the entry's values.
         */
        @JvmStatic
        fun copy(entry: MovieBoxResource, id: String, link: String, resolution: Int, season: Int, episode: Int, title: String, resolvedAt: Long, mask: Int) =
            entry.copy(resourceId = id, resourceLink = link, resolution = resolution, season = season, episode = episode, title = title, resolvedAtEpochMs = resolvedAt)
    }
}
