/*
 * Exercises MovieBoxClient's parsing of subject details, dubs, seasons and resources against the
 * stubbed catalogue. It also tests the pieces that turn these into screen data:
 * NonBlankInvokeAction for switching dub, EpisodeUtils.groupBySeason, and MovieListLoader for a
 * chosen season. fetchSubject and fetchDetail return JSON that the static parse methods read, and
 * failures are thrown as MovieBoxApiException carrying the HTTP status.
 */
package com.dorletia.madaflixapp.moviebox

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subject's details, its dubs, its seasons and its episodes page by page. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxDetailsTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    @Test
    fun aSeriesDetailGivesItsDubsCastAndSeasons() {
        val detail = catalogue.client.fetchSubject("2001", true)
        val item = MovieBoxClient.parseSubject(detail)
        // Title, subject type and rating are compared as strings; subjectType 2 is the series kind
        // here, as buildMovieResources below takes 1 for the film and 2 for the series.
        assertEquals(listOf("Les Gardiens de l'Île", "2", "8.1"), listOf(item.title, item.subjectType.toString(), item.rating))
        assertEquals(listOf("fr", "en"), item.dubs.map { it.lanCode })
        assertTrue(item.vfAvailable)
        assertEquals(listOf("Amélie Rakoto" to "Maëlle", "Hery Andrianina" to "Tovo"), item.staffList)

        // Each entry under seasons.seasons gives its number in "se"; its episode count is the size
        // of the list that parseEpisodeNumbers reads from it, 3 and 2 here.
        val seasons = detail.getJSONObject("seasons").getJSONArray("seasons")
        val infos = (0 until seasons.length()).map { index ->
            val season = seasons.getJSONObject(index)
            MovieBoxSeasonInfo(season.getInt("se"), MovieBoxClient.parseEpisodeNumbers(season).size)
        }
        assertEquals(listOf(MovieBoxSeasonInfo(1, 3), MovieBoxSeasonInfo(2, 2)), infos)
        assertEquals("MovieBoxSeasonInfo(season=1, episodeCount=3)", infos.first().toString())
    }

    @Test
    fun eachDubIsItsOwnSubjectAndSwitchingToOneLoadsIt() {
        val original = MovieBoxClient.parseSubject(catalogue.client.fetchSubject("2001", true))
        // The dub whose subjectId is the subject's own is the ticked one.
        assertEquals("one dub chip is ticked", listOf("fr"), original.dubs.filter { it.subjectId == original.subjectId }.map { it.lanCode })
        var opened: Any? = null
        // Invoking the action passes the chosen dub's subject id to the callback. The id is
        // captured in opened and then fetched as a subject of its own.
        NonBlankInvokeAction(original.dubs.single { it.lanCode == "en" }, object : ee.Function1 {
            override fun invoke(p1: Any?): Any? = Unit.also { opened = p1 }
        }, 0).invoke()

        val detail = catalogue.client.fetchSubject(opened as String, true)
        val dub = MovieBoxClient.parseSubject(detail)
        assertEquals(listOf("Les Gardiens de l'Île (English)", "en"), listOf(dub.title, dub.language))
        assertEquals(listOf("en"), dub.dubs.filter { it.subjectId == dub.subjectId }.map { it.lanCode })
        // The English dub has one season, unlike the original's two.
        assertEquals(1, detail.getJSONObject("seasons").getJSONArray("seasons").length())
    }

    @Test
    fun episodesComeTwelveAPageInTheRequestedSeasonAndQuality() {
        val params = mapOf("page" to "2", "perPage" to "12", "resolution" to "720", "se" to "1")
        val page = MovieBoxClient.parseResources(catalogue.client.fetchResources("2002", params), 1)

        // Page 2 at 12 per page starts at episode (2 − 1) × 12 + 1 = 13. Only 13 and 14 come back,
        // so season 1 of this series has 14 episodes at 720.
        assertEquals(listOf(13, 14), page.map { it.episode })
        assertTrue(page.all { it.resolution == 720 && it.season == 1 && it.resourceLink.isNotBlank() })
    }

    @Test
    fun aSeriesResourcesAreGroupedBySeasonAndEpisodeBestQualityFirst() {
        val resources = MovieBoxClient.parseResources(catalogue.client.fetchResources("2001", mapOf("perPage" to "50")), 0)
        // The input is reversed to show that grouping orders by season, then episode, and within
        // an episode by resolution from highest down, whatever order it receives.
        val groups = EpisodeUtils.groupBySeason(resources.reversed())

        assertEquals(listOf("1-1", "1-2", "1-3", "2-1", "2-2"), groups.map { "${it.season}-${it.episode}" })
        // Season names pad the episode number to two digits.
        assertEquals(listOf("Épisode 01", "Épisode 02"), groups.take(2).map { it.seasonName })
        assertEquals(listOf(720, 480), groups.first().resources.map { it.resolution })
    }

    @Test
    fun theChosenSeasonIsBuiltFromItsEpisodeGroupsAsATextProvider() {
        val item = MovieBoxClient.parseSubject(catalogue.client.fetchSubject("2001", true))
        val episodes = MovieBoxClient.parseResources(catalogue.client.fetchResources("2001", mapOf("se" to "2", "resolution" to "720")), 2)
        val groups = episodes.map { MovieBoxEpisodeGroup(it.season, it.episode, "Épisode ${it.episode}", listOf(it)) }
        // MovieListLoader writes the built Season into built, while the selected season 2 comes in
        // through its own state.
        val built = p0.v0_2(androidx.compose.runtime.mutableStateOf(null))
        MovieListLoader("2001", item, groups, p0.v0_2(androidx.compose.runtime.mutableStateOf(2)), built, 0).invoke()

        val season = built.value as Season
        assertEquals(listOf(2, 2), listOf(season.season, season.resources.size))
        val provider: MovieBoxTextProvider = season
        // As a MovieBoxTextProvider, the season shows the cover URL as title, the subject id as
        // subtitle and the subject's title as description.
        assertEquals(listOf(item.coverUrl, "2001", "Les Gardiens de l'Île"), listOf(provider.title, provider.subtitle, provider.description))
    }

    @Test
    fun aFilmHasOneResourcePerQualityAndASeriesNone() {
        val film = catalogue.client.fetchDetail("1001", true)
        assertEquals(listOf(480, 720), catalogue.client.buildMovieResources(film, 1).map { it.resolution })
        assertEquals("Le Dernier Voyage", catalogue.client.buildMovieResources(film, 1).first().title)
        // A series detail yields no film resources.
        assertEquals(emptyList<MovieBoxResource>(), catalogue.client.buildMovieResources(catalogue.client.fetchDetail("2001", true), 2))
    }

    @Test
    fun anUnknownSubjectIsAnError() {
        // fetchSubject throws rather than returning a Result, hence the runCatching.
        val error = runCatching { catalogue.client.fetchSubject("9999", true) }.exceptionOrNull() as MovieBoxClient.MovieBoxApiException
        assertEquals(404, error.statusCode)
        assertEquals("Sujet introuvable : 9999", error.message)
    }
}
