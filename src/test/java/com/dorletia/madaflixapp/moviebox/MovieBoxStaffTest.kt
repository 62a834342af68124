/*
 * Checks cast-member lookups against the stub catalogue that MovieBoxStubRule starts fresh for
 * each test. It covers a member's profile and titles, StaffSubjectPageLoader's paging and its
 * clamping of page and page size, a card reveal's flag and key, and an unknown member's fallback
 * and error. Suspending calls run inside runBlocking, and several fields are compared as one list
 * per assertion.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.StreamParamExtractor

/** A cast member's profile and the paged list of their titles. */
@RunWith(RobolectricTestRunner::class)
class MovieBoxStaffTest {
    @get:Rule val catalogue = MovieBoxStubRule()

    @Test
    fun profileAndTitlesOfACastMember() = runBlocking {
        val profile = catalogue.client.fetchStaffProfile("st1")
        assertEquals(listOf("Amélie Rakoto", "Actrice franco-malgache, révélée au théâtre à Antananarivo."), listOf(profile.name, profile.biography))

        val titles = catalogue.client.fetchStaffSubjects("st1")
        // The ids are expected in the order the stub serves them, not sorted, and each item is
        // cast to MovieBoxItem to read its id.
        assertEquals(listOf("1003", "2001", "1001"), titles.items.map { (it as MovieBoxItem).subjectId })
        assertEquals(false, titles.hasMore)
    }

    @Test
    fun titlesArePagedThroughBothStaffEndpoints() = runBlocking {
        val first = StaffSubjectPageLoader(1, 2, "st3", 1, catalogue.client, 1).invoke(this) as StaffSubjectsPage
        assertEquals(listOf("Code Vanille", "Les Gardiens de l'Île"), first.items.map { (it as MovieBoxItem).title })
        // At two per page, page 1 holds the first two of st3's four titles, so the next page is 2
        // and more remain.
        assertEquals(listOf(1, 2, 2), listOf(first.page, first.perPage, first.nextPage))
        assertTrue(first.hasMore)

        val second = StaffSubjectPageLoader(2, 2, "st3", 1, catalogue.client, 0).invoke(this) as StaffSubjectsPage
        assertEquals(listOf("Rires et Rizières", "Nuit Blanche à Tana"), second.items.map { (it as MovieBoxItem).title })
        assertEquals(false, second.hasMore)
        assertTrue("GET /wefeed-mobile-bff/subject-api/staff/subjects" in catalogue.stub.requests)

        val more = catalogue.client.loadStaffPage(MovieBoxStaff("st3", "Hery Andrianina", "", "", 1), 1)
        // The client's own staff page call, started at page 1, returns all four of st3's titles at
        // once.
        assertEquals(4, more.items.size)
    }

    @Test
    fun aPageBelowOneAsksForTheFirstAndPerPageIsCappedAtThirty() = runBlocking {
        val page = StaffSubjectPageLoader(0, 50, "st1", 0, catalogue.client, 1).invoke(this) as StaffSubjectsPage
        // Page 0 is raised to 1, and a page size of 50 is lowered to the cap of 30.
        assertEquals(listOf(1, 30), listOf(page.page, page.perPage))
    }

    @Test
    fun aCardRevealSetsItsFlagAndRecordsItsKey() = runBlocking {
        val shown = mutableStateOf(false)
        // This constructor takes a key and a Boolean state instead of a client, and invoking it
        // must set the state and record the key.
        StaffSubjectPageLoader(4, 3, "card-st1", shown).invoke(this)
        assertTrue(shown.value)
        assertTrue("card-st1" in StreamParamExtractor.keys)
    }

    @Test
    fun anUnknownCastMemberKeepsTheirIdAndTheirTitlesAreAnError() = runBlocking {
        // A failed « staff/info » is not fatal: the profile falls back to what is known of them.
        val profile = catalogue.client.fetchStaffProfile("st9")
        // runCatching keeps the thrown error so that the profile fallback and the 404 can both be
        // checked afterwards.
        val titles = runCatching { catalogue.client.fetchStaffSubjects("st9") }.exceptionOrNull()
        assertEquals(listOf("st9", "", ""), listOf(profile.staffId, profile.name, profile.biography))
        assertEquals(404, (titles as MovieBoxClient.MovieBoxApiException).statusCode)
    }
}
