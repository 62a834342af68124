package com.dorletia.madaflixapp.moviebox

/**
 * Where the subtitle menu takes its choices from (MovieBoxActionCoroutine.loadSubtitles): one
 * episode's resource with its caption, or a film's resources whose captions are fetched.
 */
sealed class MediaSource {
    class EpisodeSubtitleSource(val resource: ApiResource, val caption: SubtitleTrack) : MediaSource()
    class MovieListSource(val subjectId: String, val resources: List<ApiResource>) : MediaSource()
}

/** The caption of [captions] in [language] (its code or its label), or null. */
fun findLanguage(language: String, captions: List<SubtitleTrack>): SubtitleTrack? =
    captions.firstOrNull { it.lang.equals(language, true) || it.label.equals(language, true) }
