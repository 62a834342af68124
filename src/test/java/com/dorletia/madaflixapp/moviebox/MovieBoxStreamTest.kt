/*
 * Exercises stream resolution against the stub catalogue that MovieBoxStubRule starts for each
 * test. MovieBoxResolver turns a resource into a signed, probed link, and SourceQualityLoader
 * swaps the link held in Compose states when a quality is picked. LoadMovieBoxCoroutine reloads a
 * series, and NextEpisodeListener picks the episode after one that ended. Probes are checked in
 * the stub's request log, read from a mark taken before the step under test. advanceClock moves
 * the stub's clock past a link's expiry.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A playable stream resolved from play info, probed (HEAD, then GET), and re-resolved once expired. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxStreamTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    private val film = MovieBoxResource("r1001", "", 720, "", "", 0, 0, 0, "Le Dernier Voyage")

    /**
     * Every call passes the same empty first argument, true and 3; only the resource, subject and
     * quality vary between tests.
     */
    private fun resolve(resource: MovieBoxResource, subject: String, quality: String) = runBlocking {
        MovieBoxResolver.resolveStreams("", resource, catalogue.client, subject, quality, true, 3)
    }

    /**
     * Query strings are cut off so that a link's signed expires parameter, which differs between
     * resolves, does not break the comparisons.
     */
    private fun requestsSince(mark: Int) = catalogue.stub.requests.drop(mark).map { it.substringBefore('?') }

    @Test
    fun playInfoGivesAProbedLinkInTheAskedQuality() {
        val stream = resolve(film, "1001", "720P")

        assertTrue(stream.resourceLink.contains("/media/1001/r1001/720.mp4?expires="))
        assertEquals(720, stream.resolution)
        assertTrue(stream.resolvedAtEpochMs > 0)
        assertEquals(listOf("GET /wefeed-mobile-bff/subject-api/play-info", "HEAD /media/1001/r1001/720.mp4"), requestsSince(0))
        assertTrue(MediaUrlHelper.cookieHeader.contains("mb_play="))
    }

    @Test
    fun aHostRefusingHeadIsProbedWithGet() {
        val stream = resolve(film.copy(resourceId = "r1002", resolution = 480), "nuit-blanche-a-tana", "480P")

        assertEquals(480, stream.resolution)
        // Starting at index 1 skips the play-info call, so only the probe pair is compared: the
        // refused HEAD, then the GET retry.
        assertEquals(listOf("HEAD /media/1002/r1002/480.mp4", "GET /media/1002/r1002/480.mp4"), requestsSince(1))
    }

    @Test
    fun anExpiredLinkIsResolvedAgain() {
        val first = resolve(film, "1001", "720P")
        // Seven hours is 7 × 3,600,000 = 25,200,000 ms, enough for the first link's expiry to pass
        // on the stub's clock.
        catalogue.stub.advanceClock(7 * 3600_000L)
        val mark = catalogue.stub.requests.size

        // Given the old stream, the resolver probes its expired link first. Both HEAD and GET
        // fail, so play info is fetched again and the new link is probed.
        val again = resolve(first, "1001", "720P")

        assertNotEquals(first.resourceLink, again.resourceLink)
        assertEquals(
            listOf("HEAD /media/1001/r1001/720.mp4", "GET /media/1001/r1001/720.mp4",
                "GET /wefeed-mobile-bff/subject-api/play-info", "HEAD /media/1001/r1001/720.mp4"),
            requestsSince(mark),
        )
        assertEquals(true, catalogue.client.probeUrl(again.resourceLink, true).usable)
        assertEquals(403, catalogue.client.probeUrl(first.resourceLink, true).responseCode)
    }

    @Test
    fun aSeriesEpisodeIsFoundThroughTheResourcePagesWithoutAnId() {
        // There is no resource id and the resolution is 0, so only season 2 and episode 2 identify
        // the episode.
        val episode = MovieBoxResource("", "", 0, "", "", 0, 2, 2, "")
        val stream = resolve(episode, "2001", "480P")

        assertEquals(listOf("r2001s2e2", "480"), listOf(stream.resourceId, stream.resolution.toString()))
        assertEquals("Les Gardiens de l'Île S2E2", stream.title)
    }

    @Test
    fun choosingAQualityKeepsOneFreshLinkPerQuality() = runBlocking {
        val loading = mutableStateOf(true)
        val quality = mutableIntStateOf(720)
        val link = mutableStateOf("")
        // The list starts with a stale 480 link, so the test can see that link replaced rather
        // than added to.
        val items = mutableStateOf(listOf(film.copy(resourceLink = "http://ancien", resolution = 480)))
        val error = mutableStateOf("")
        val resume = mutableStateOf("")
        val details = mutableStateOf<MovieBoxDetailsBundle?>(null)

        SourceQualityLoader().load(480, film, catalogue.client, "1001", loading, resume, quality, link, items, details, error)

        // After 480 is loaded, quality moves from 720 to 480, loading ends false, the resume state
        // holds the resource id and no error is set.
        assertEquals(listOf(480, false, "r1001", ""), listOf(quality.intValue, loading.value, resume.value, error.value))
        assertTrue(link.value.contains("/480.mp4"))
        assertEquals(listOf(link.value), items.value.map { it.resourceLink })

        SourceQualityLoader().load(1080, film, catalogue.client, "1001", loading, resume, quality, link, items, details, error)
        // 1080 has no source, so quality drops to 0, the link is emptied and the error names the
        // quality asked for.
        assertEquals(listOf(0, ""), listOf(quality.intValue, link.value))
        assertEquals("Source 1080p indisponible. Essayez une autre qualité.", error.value)
    }

    @Test
    fun anUnknownResourceResolvesToNoLink() {
        assertEquals("", resolve(film, "9999", "720P").resourceLink)
        assertEquals("", resolve(MovieBoxResource("r2001s9e9", "", 720, "", "", 0, 9, 9, ""), "2001", "720P").resourceLink)
    }

    @Test
    fun withoutTheAskedQualityTheNearestOneIsResolved() {
        // The resource has no resolution and the quality string is empty, and the resolver is
        // expected to land on 480.
        val stream = resolve(film.copy(resolution = 0), "1001", "")

        assertTrue(stream.resourceLink, stream.resourceLink.contains("/media/1001/r1001/480.mp4?expires="))
    }

    // A series' reload: its details fetched again, the busy flag down and the loaded flag up; the other states kept.
    @Test
    fun aSeriesReloadEndsNotBusyAndLoaded() = runBlocking {
        fun state(value: Any?) = p0.v0_2(mutableStateOf(value))
        val subject = MovieBoxClient.parseSubject(catalogue.client.fetchSubject("2001", true))
        val details = state(MovieBoxDetailsBundle(subject, 0, "", "", emptyList(), emptyList(), emptyList(), emptyList(), true))
        // busy starts false, failed starts true and loaded starts false; content and season hold
        // values the reload must keep.
        val (busy, failed, loaded, content, season) = listOf(state(false), state(true), state(false), state("contenu"), state(2))
        LoadMovieBoxCoroutine(details, busy, failed, state(null), state(1), loaded, "2001", catalogue.client, content, season, state(null), state(null))
            .invoke(object : pe.z_2 { override val coroutineContext = kotlin.coroutines.EmptyCoroutineContext })
        assertEquals(listOf(false, false, true, "contenu", 2), listOf(busy.value, failed.value, loaded.value, content.value, season.value))
        // The bundle started with no seasons, so a non-empty list shows that the details were
        // fetched again.
        assertTrue((details.value as MovieBoxDetailsBundle).seasons.isNotEmpty())
    }

    // In the lecture without a listed season: the next episode is found in the subject's
    // resources, one per episode whatever their qualities.
    @Test
    fun withoutAListTheNextEpisodeComesFromTheSubjectsResources() = runBlocking {
        fun state(value: Any?) = p0.v0_2(mutableStateOf(value))
        val (playback, status) = state(null) to state(null)
        val attempts = p0.z0_2().apply { k(2) }
        val subject = MovieBoxClient.parseSubject(catalogue.client.fetchSubject("2001", true))
        // Two episodes of season 1, each at 480 and 720, give four resources; listed[1] is episode
        // 1 at 720.
        val listed = listOf(1, 2).flatMap { ep -> listOf(480, 720).map { MovieBoxResource("r2001s1e$ep", "", it, "", "", 0, 1, ep, "") } }
        val details = MovieBoxDetailsBundle(subject, 2, "", "", emptyList(), listed, emptyList(), listOf(480, 720), true)
        val player = androidx.media3.exoplayer.ExoPlayer.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()
        // coroutineScope waits for every coroutine the listener starts on this scope before end
        // returns, so the assertions see its result.
        suspend fun end(current: MovieBoxResource, into: p0.v0_2) = kotlinx.coroutines.coroutineScope {
            NextEpisodeListener(emptyList(), details, current, current.resourceLink, player, this, into, p0.a1_2(), state(0L), p0.z0_2(), state(null),
                state(null), attempts, state(null), status, catalogue.client, "2001", state(1f), state(true)).t(4)
        }
        // An episode missing from the list has no next one.
        val stray = state(null)
        // Season 2, episode 1 is not in the list, so no resource is written to stray.
        end(MovieBoxResource("r2001s2e1", "http://ailleurs/s2e1.mp4", 720, "", "", 0, 2, 1, ""), stray)
        assertNull(stray.value)
        end(listed[1], playback)
        val next = playback.value as MovieBoxResource
        // From episode 1 at 720, the next is episode 2 at 480. The value set with k(2) reads back
        // 0 through j(), and status stays null.
        assertEquals(listOf("r2001s1e2", 480, 0, null), listOf(next.resourceId, next.resolution, attempts.j(), status.value))
        assertTrue(next.resourceLink, next.resourceLink.contains("/media/2001/r2001s1e2/480.mp4?expires="))
    }
}
