/*
 * Listener whose only non-empty callback is t. When t receives 4, it finds the episode after the
 * current one and passes it to applyQualityOption at position 0, along with the state holders,
 * session and quality given to the constructor. The episode order comes from episodes, or from the
 * deduplicated details resources when that list is empty. Every other callback does nothing.
 */
package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.CoroutineScope
import o4.l_2
import p0.a1_2
import p0.v0_2
import p0.z0_2

/**
 * The state holders, session, quality and scope are stored only so that t can forward them to
 * applyQualityOption.
 */
internal class NextEpisodeListener(
    private val episodes: List<MovieBoxResource>,
    private val details: MovieBoxDetailsBundle,
    private val currentEpisode: MovieBoxResource,
    private val episodeKey: String,
    controller: l_2,
    private val scope: CoroutineScope,
    private val playbackState: v0_2,
    private val sourceState: a1_2,
    private val positionState: v0_2,
    private val totalTimeState: z0_2,
    private val timeWindowState: v0_2,
    private val navigationState: v0_2,
    private val attemptCountState: z0_2,
    private val cursorState: v0_2,
    private val statusTextState: v0_2,
    private val session: MovieBoxClient,
    private val quality: String,
    private val rateState: v0_2,
    private val captionVisibilityState: v0_2
) : h4.q0_2 {
    override fun F(value: h4.m0_2) {
    }

    override fun G(value: Boolean) {
    }

    override fun a(value: Int) {
    }

    override fun b(value: Int, first: h4.r0_2, second: h4.r0_2) {
    }

    override fun c(value: Int) {
    }

    override fun d(value: Int) {
    }

    override fun f(value: Boolean) {
    }

    override fun g() {
    }

    override fun h(first: h4.d0_2, value: Int) {
    }

    override fun i(value: h4.h1_2) {
    }

    override fun j(value: Boolean) {
    }

    override fun k(value: h4.i0) {
    }

    override fun l(list: List<Any?>) {
    }

    override fun m(value: j4.c_2) {
    }

    override fun n(value: Int, flag: Boolean) {
    }

    override fun o(value: Int, flag: Boolean) {
    }

    override fun p(value: h4.p0_2) {
    }

    override fun q(value: Float) {
    }

    override fun r(value: h4.n0_2) {
    }

    override fun t(value: Int) {
        if (value == 4) {
            // When episodes is empty, the search falls back to details.resources after
            // deduplicateItems, so there is still an order to walk.
            val orderedEpisodes = episodes.ifEmpty { details.resources.deduplicateItems() }
            // An entry matches the current episode by resourceId, or by a resourceLink equal to
            // episodeKey. The first match wins, so an earlier duplicate decides the index.
            val currentIndex = orderedEpisodes.indexOfFirst { candidate ->
                candidate.resourceId == currentEpisode.resourceId || candidate.resourceLink == episodeKey
            }
            // No match (index -1) or the last position gives null, and nothing is started; e.g.
            // with 3 episodes and index 2, getOrNull(3) returns null.
            val nextEpisode = if (currentIndex >= 0) orderedEpisodes.getOrNull(currentIndex + 1) else null
            if (nextEpisode != null) {
                // The next episode starts at 0L, so no position from the current episode carries
                // over.
                applyQualityOption(
                    scope,
                    playbackState,
                    sourceState,
                    positionState,
                    totalTimeState,
                    timeWindowState,
                    navigationState,
                    attemptCountState,
                    cursorState,
                    statusTextState,
                    session,
                    quality,
                    rateState,
                    captionVisibilityState,
                    nextEpisode,
                    0L
                )
            }
        }
    }

    override fun u(value: h4.e1_2) {
    }

    override fun v(value: h4.c1_2) {
    }

    override fun w(value: h4.o0_2) {
    }

    override fun x(value: h4.g0_2) {
    }

    override fun y(value: Boolean) {
    }

    override fun z(first: Int, second: Int) {
    }
}
