/*
 * Drives the search screen's paging by running its coroutines directly on the test's own screen
 * states. validate starts the query-change coroutine and scrolledToEnd starts the end-of-list one,
 * each inside runBlocking. The results, page, loading flags, error and hasMore are then read back
 * from those states. SearchState is reset before each test, because it carries the last search
 * between calls.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A typed query runs through the search screen's coroutines as the screen starts them
 * (MovieBoxValidateCoroutine on a query change, RetryTriggerCoroutine at the end of the list),
 * loading pages from the catalogue stand-in into the screen's states.
 */
@RunWith(RobolectricTestRunner::class)
class MovieBoxSearchPagingTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    private fun state(value: Any?) = p0.v0_2(mutableStateOf(value))
    /**
     * JUnit builds a new instance for each test, so these states start fresh every time; within
     * one test, the validate and scrolledToEnd calls share them.
     */
    private val loading = state(false)
    private val loadingMore = state(false)
    private val error = state(null)
    private val results = state(emptyList<MovieBoxItem>())
    private val page = state(0)
    private val hasMore = state(true)
    private val type = state("")

    /**
     * SearchState keeps the last search across tests, and resetting it stops a previous query's
     * results from being reused.
     */
    @Before fun forgetLastSearch() = SearchState.save("", "", emptyList<MovieBoxItem>(), 0, true)

    private fun validate(query: String) = runBlocking {
        val scope = ue.e_2(coroutineContext)
        pe.b0_2.v(scope, null, null,
            MovieBoxValidateCoroutine(query, loading, loadingMore, error, results, page, hasMore, type, scope, catalogue.client, null), 3)
        Unit
    }

    private fun scrolledToEnd(query: String) = runBlocking {
        val scope = ue.e_2(coroutineContext)
        pe.b0_2.v(scope, null, null,
            RetryTriggerCoroutine(query, state(true), hasMore, loading, loadingMore, results, page, scope, catalogue.client, error, type, null), 3)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles() = (results.value as List<MovieBoxItem>).map { it.title }

    @Test
    fun aQueryLoadsItsFirstPageAndMoreIsOfferedOnlyWhenThePagerSaysAPageFollows() {
        validate(" vanille ")
        assertEquals(listOf("Code Vanille"), titles())
        assertEquals(1, page.value)
        assertFalse("a one-result search has no next page", hasMore.value as Boolean)
        assertFalse(loading.value as Boolean)
        assertNull(error.value)

        // hasMore is set back to true so the end-of-list coroutine asks for page 2. That page is
        // empty, so the titles stay, page becomes 2 and hasMore turns false.
        hasMore.value = true
        scrolledToEnd(" vanille ")
        assertEquals(listOf("Code Vanille"), titles())
        assertEquals(2, page.value)
        assertFalse("an empty page ends the paging", hasMore.value as Boolean)
        assertFalse(loadingMore.value as Boolean)
    }

    @Test
    fun theSameQueryOnANewSearchPageShowsItsResultsAgainAndABlankOneClearsThem() {
        validate("Hery Andrianina")
        val found = titles()
        assertEquals(4, found.size)
        // With the stub stopped, only the saved SearchState can bring the results back; the
        // trailing space does not make the query count as different.
        catalogue.stub.stop()
        results.value = emptyList<MovieBoxItem>()
        page.value = 0
        validate("Hery Andrianina ")
        assertEquals("a repeated query is not searched again, its results come back", found, titles())
        assertEquals(1, page.value)
        assertNull(error.value)

        // A blank query clears the results and resets page to 0.
        validate("   ")
        assertEquals(emptyList<String>(), titles())
        assertEquals(0, page.value)
    }

    @Test
    fun aFailedFirstPageShowsTheErrorAndStaysRetryable() {
        catalogue.stub.stop()
        validate("vanille")
        // A failed first page leaves hasMore true, so the list can be retried.
        assertEquals("Impossible de charger les résultats. Vérifiez votre connexion puis réessayez.", error.value)
        assertTrue(hasMore.value as Boolean)
        assertFalse(loading.value as Boolean)
    }
}
