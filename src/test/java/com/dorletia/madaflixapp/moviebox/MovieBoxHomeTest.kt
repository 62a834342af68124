/*
 * Runs the home loader and the catalogue page loader directly against the stubbed catalogue. It
 * checks what they return or write into state, and how cached results spare repeat requests to the
 * stub. Pages are kept in MovieBoxPageCache, which is emptied before every test.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's sections and the catalogue pages, with their caches. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxHomeTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    /**
     * MovieBoxPageCache is a shared object, so its pages are cleared before each test to keep one
     * test's pages out of the next.
     */
    @Before fun emptyPageCache() = MovieBoxPageCache.pagesByKey.clear()

    /**
     * Calls the home loader's invoke directly and casts its result to the list of sections.
     */
    @Suppress("UNCHECKED_CAST")
    private fun home(page: Int, tab: Int, forceRefresh: Boolean) =
        MovieBoxHomeLoadCoroutine(page, tab, forceRefresh, catalogue.client, null).invoke(null, null) as List<MovieBoxSectionData>

    @Test
    fun homeSectionsAreFetchedOnceThenServedFromTheCache() {
        val sections = home(1, 0, forceRefresh = true)
        assertEquals(listOf("Tendances", "Films populaires", "Séries à découvrir"), sections.map { it.title })
        assertEquals(listOf("2001", "1001", "2002", "1003"), sections.first().items.map { it.subjectId })

        // The unchanged request count shows that the second, non-forced call was answered without
        // asking the stub.
        val calls = catalogue.stub.requests.size
        assertEquals(sections, home(1, 0, forceRefresh = false))
        assertEquals(calls, catalogue.stub.requests.size)
        assertEquals(listOf("Nouveautés"), home(1, 1, forceRefresh = true).map { it.title })
    }

    @Test
    fun anUnknownTabOrAnEmptyPageGivesNoSections() {
        // Tab 9 is unknown and page 2 has no home sections, so both give an empty list.
        assertEquals(emptyList<Any>(), home(1, 9, forceRefresh = true))
        assertEquals(emptyList<Any>(), home(2, 0, forceRefresh = true))
    }

    @Test
    fun catalogPagesArePagedFilteredByTypeAndCached() = runBlocking {
        val filter = mutableStateOf<Any?>(FilterType.ALL)
        val shown = mutableStateOf<Any?>(null)

        PageLoadCoroutine(1, catalogue.client, 1, filter, shown).invoke(this)
        assertEquals(listOf("2002", "1003", "2001", "1001", "1004", "1002"), (shown.value as List<MovieBoxItem>).map { it.subjectId })
        // The loaded page is stored under key 1 as the same list that is shown.
        assertEquals(shown.value, MovieBoxPageCache.pagesByKey[1])

        PageLoadCoroutine(2, catalogue.client, 2, filter, shown).invoke(this)
        assertEquals(listOf("2003", "1005"), (shown.value as List<MovieBoxItem>).map { it.subjectId })

        filter.value = FilterType.SERIES
        PageLoadCoroutine(1, catalogue.client, 1, filter, shown).invoke(this)
        // Switching the filter to SERIES and reloading page 1 keeps only its two series.
        assertEquals(listOf("Code Vanille", "Les Gardiens de l'Île"), (shown.value as List<MovieBoxItem>).map { it.title })
    }

    @Test
    fun aPageWithNothingLeavesTheListAndTheCacheAsTheyWere() = runBlocking {
        val shown = mutableStateOf<Any?>(listOf("avant"))
        PageLoadCoroutine(3, catalogue.client, 3, mutableStateOf<Any?>(FilterType.ALL), shown).invoke(this)

        // An empty page 3 neither replaces the shown list nor adds a cache entry or key.
        assertEquals(listOf("avant"), shown.value)
        assertNull(MovieBoxPageCache.pagesByKey[3])
        assertFalse(MovieBoxPageCache.keys.contains(3))
    }
}
