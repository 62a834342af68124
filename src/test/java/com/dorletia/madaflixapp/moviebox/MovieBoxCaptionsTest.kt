/*
 * Checks the caption tracks the MovieBox client reads for a resource from the stubbed catalogue
 * and the content of one served subtitle file. It also covers the 404 for an unknown resource, and
 * checks that no request goes out once the hosts property is cleared.
 */
package com.dorletia.madaflixapp.moviebox

import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The caption languages of a resource, and one .srt fetched. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxCaptionsTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    /**
     * fetchCaptions returns a Result, and getOrThrow fails the test on error; collectSubtitles
     * adds each track to the given list.
     */
    private fun captions(subjectId: String, resourceId: String): List<MovieBoxCaption> {
        val found = ArrayList<MovieBoxCaption>()
        MovieBoxClient.collectSubtitles(catalogue.client.fetchCaptions(subjectId, resourceId).getOrThrow(), found)
        return found
    }

    @Test
    fun captionLanguagesOfAnEpisodeAndItsSrt() {
        val tracks = captions("2001", "r2001s1e2")
        assertEquals(listOf("fr" to "Français", "en" to "English"), tracks.map { it.lang to it.label })

        val srt = URL(tracks.first().url).readText()
        assertTrue(srt.startsWith("1\n00:00:01,000 --> 00:00:03,500\nOù sommes-nous ?"))
        // Three "-->" timing lines mean the file holds three cues.
        assertEquals(3, Regex("-->").findAll(srt).count())
    }

    @Test
    fun aFilmWithOneLanguageListsOnlyIt() {
        assertEquals(listOf("fr"), captions("1003", "r1003").map { it.lang })
    }

    @Test
    fun anUnknownResourceHasNoCaptions() {
        val result = catalogue.client.fetchCaptions("2001", "r2001s9e9")
        assertEquals(404, (result.exceptionOrNull() as MovieBoxClient.MovieBoxApiException).statusCode)
    }

    @Test
    fun withoutAConfiguredHostNothingIsAsked() {
        // With no host configured, the failure carries this message and the stub records no
        // request at all.
        System.clearProperty(MovieBoxClient.API_HOSTS_PROPERTY)
        val error = catalogue.client.fetchCaptions("2001", "r2001s1e1").exceptionOrNull()
        assertEquals("Aucun hôte MovieBox n’est configuré.", error?.message)
        assertEquals(emptyList<String>(), catalogue.stub.requests)
    }
}
