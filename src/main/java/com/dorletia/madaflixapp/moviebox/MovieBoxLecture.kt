package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The lecture's switch of stream, as NextEpisodeListener (the next episode at the end) and
// QualityPickerLambda (a quality from the player's menu, "quality:<height>") call it.

/** The subject a quality is picked in (QualityPickerLambda's source): the catalogue subject. */
typealias StreamSource = MovieBoxItem

/** One resource per episode (or per film), in the order listed: the other qualities of one are dropped. */
fun List<MovieBoxResource>.deduplicateItems(): List<MovieBoxResource> =
    distinctBy { it.resourceId.ifBlank { "${it.season}:${it.episode}" } }

/**
 * Plays [resource] of the subject [detailsPath] from [startMs]: a fresh link is resolved
 * (MovieBoxResolver, at the resource's resolution), then the lecture's states take it: [playback] the
 * resolved resource, [resumePosition] and [position] the start, [duration] its length in seconds,
 * [attempts] back to 0 (the link's renewals start again); [status] says it loads, then clears, or
 * says no source answered. The other states (source, language, download candidate, speed,
 * captions) are kept.
 */
fun applyQualityOption(
    scope: CoroutineScope,
    playback: MutableState<Any?>,
    resumePosition: p0.a1_2,
    position: MutableState<Any?>,
    duration: p0.z0_2,
    source: MutableState<Any?>,
    language: MutableState<Any?>,
    attempts: p0.z0_2,
    candidate: MutableState<Any?>,
    status: MutableState<Any?>,
    client: MovieBoxClient,
    detailsPath: String,
    speed: MutableState<Any?>,
    captionsVisible: MutableState<Any?>,
    resource: MovieBoxResource,
    startMs: Long,
): Job {
    status.value = "Chargement de l’épisode…"
    return scope.launch {
        val quality = if (resource.resolution > 0) "${resource.resolution}P" else ""
        val resolved = withContext(Dispatchers.IO) {
            MovieBoxResolver.resolveStreams("", resource, client, detailsPath, quality, true, 3)
        }
        if (resolved.resourceLink.isBlank()) {
            status.value = "Aucune source lisible pour cet épisode."
            return@launch
        }
        playback.value = resolved
        resumePosition.k(startMs)
        position.value = startMs
        duration.k(resolved.duration)
        attempts.k(0)
        status.value = null
    }
}

/**
 * The quality picked in the player's menu ([height], "quality:<height>"), kept at [startMs]: the
 * playing [stream] of [subject] at that height, through [applyQualityOption].
 */
fun selectQuality(
    page: EpisodePage,
    stream: MovieBoxResource,
    subject: StreamSource,
    scope: CoroutineScope,
    playback: MutableState<Any?>,
    resumePosition: p0.a1_2,
    position: MutableState<Any?>,
    duration: p0.z0_2,
    source: MutableState<Any?>,
    language: MutableState<Any?>,
    attempts: p0.z0_2,
    candidate: MutableState<Any?>,
    status: MutableState<Any?>,
    client: MovieBoxClient,
    detailsPath: String,
    speed: MutableState<Any?>,
    captionsVisible: MutableState<Any?>,
    height: Int,
    startMs: Long,
): Job = applyQualityOption(
    scope, playback, resumePosition, position, duration, source, language, attempts, candidate, status, client,
    detailsPath.ifBlank { subject.subjectId }, speed, captionsVisible, stream.copy(resolution = height, resourceLink = ""), startMs,
)

/**
 * An episode picked in the details header (MovieBoxScreenLambda kinds 0 and 1, [resourceId] the
 * picked resource's id, or its "season:episode" key): that resource of [page] plays from the start at
 * the quality listed for it, through [applyQualityOption]. An id the page does not list does nothing.
 * It takes the 17 values QualityPickerLambda also hands on, and the String it is given.
 */
fun selectVideo(
    page: EpisodePage,
    player: o4.l_2,
    scope: CoroutineScope,
    playback: MutableState<Any?>,
    resumePosition: p0.a1_2,
    position: MutableState<Any?>,
    duration: p0.z0_2,
    source: MutableState<Any?>,
    language: MutableState<Any?>,
    attempts: p0.z0_2,
    candidate: MutableState<Any?>,
    status: MutableState<Any?>,
    client: MovieBoxClient,
    detailsPath: String,
    speed: MutableState<Any?>,
    captionsVisible: MutableState<Any?>,
    resourceId: String,
): Job? {
    val resource = page.resources.firstOrNull { it.resourceId == resourceId || "${it.season}:${it.episode}" == resourceId }
        ?: return null
    return applyQualityOption(
        scope, playback, resumePosition, position, duration, source, language, attempts, candidate, status, client,
        detailsPath, speed, captionsVisible, resource.copy(resourceLink = ""), 0L,
    )
}
