package com.dorletia.madaflixapp.moviebox

/** One subtitle route of an episode: its [variants], each a candidate caption file's fields (MovieBoxTask kind 0 takes the first). */
data class SubtitleRoute(val variants: List<Map<String, String>>)

/**
 * The subtitle an episode plays with, as MovieBoxTask kind 0 sets it: the caption token of the
 * primary route, the subject ([itemId], [detailPath]), the chosen [candidate] and the [remote] caption.
 */
data class EpisodeSubtitleSource(
    val captionToken: String,
    val itemId: String,
    val detailPath: String,
    val candidate: Map<String, String>,
    val remote: MovieBoxCaption,
)
