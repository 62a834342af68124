/*
 * Calls the MovieBox client's search and suggestions against the stubbed catalogue. It also checks
 * when SearchState reuses a saved search, and how the search history kept on the device orders,
 * merges and drops entries.
 */
package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search, suggestions and the search history kept on the device. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxSearchTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    @Test
    fun searchFindsTitlesByWordsAccentsAndCastAndFiltersByType() {
        val client = catalogue.client
        // Matching ignores surrounding spaces, case and accents ("lemurien" finds "Lémurien") and
        // also reaches cast names. Type "1" keeps only the subjects of that type, and both of them
        // are on page 1.
        assertEquals(listOf("Code Vanille"), client.search("  vanille ", "", 1).map { it.title })
        assertEquals(listOf("Le Secret du Lémurien"), client.search("lemurien", "", 1).map { it.title })
        assertEquals(listOf("1001", "1003"), client.search("rakoto", "1", 1).map { it.subjectId })
        assertEquals(emptyList<String>(), client.search("rakoto", "1", 2).map { it.subjectId })
    }

    @Test
    fun theLastSearchIsReusedForTheSameQueryAndTypeOnly() {
        val found = catalogue.client.search("vanille", "", 1)
        SearchState.save(" vanille ", "", found, 1, false)

        // isCached compares the trimmed query and the type, so a different type misses.
        assertTrue(SearchState.isCached("vanille  ", ""))
        assertFalse(SearchState.isCached("vanille", "2"))
        SearchState.save("zzz", "", emptyList<MovieBoxItem>(), 1, false)
        // A saved search with no results is not reused.
        assertFalse(SearchState.isCached("zzz", ""))
    }

    @Test
    fun suggestionsFollowWhatIsTypedTitlesStartingWithItFirst() = runBlocking {
        assertEquals(listOf("Code Vanille"), catalogue.client.fetchSuggestions("vani", ""))
        // Titles starting with the typed text come first; one that merely contains it comes last.
        assertEquals(listOf("Le Dernier Voyage", "Le Secret du Lémurien", "Les Gardiens de l'Île", "Code Vanille"),
            catalogue.client.fetchSuggestions("le ", ""))
        assertEquals(emptyList<String>(), catalogue.client.fetchSuggestions("xyz", ""))
    }

    @Test
    fun historyKeepsTheNewestSearchFirstOnce() {
        val context = RuntimeEnvironment.getApplication()
        saveSearchHistory(context, "vanille")
        saveSearchHistory(context, "Baobab")
        saveSearchHistory(context, " VANILLE ")
        saveSearchHistory(context, "   ")

        // The newest search comes first. A repeat differing only in case or surrounding spaces
        // replaces the older entry in its trimmed form, and a blank search is not kept.
        assertEquals(listOf("VANILLE", "Baobab"), loadSearchHistory(context))
    }

    @Test
    fun aBlankSearchIsRefusedByTheCatalogue() {
        // A blank query is refused with status 400.
        val error = runCatching { catalogue.client.search("  ", "", 1) }.exceptionOrNull() as MovieBoxClient.MovieBoxApiException
        assertEquals(400, error.statusCode)
    }
}
