/*
 * Checks ZentetiaRepository's catalogue calls against the backend that BackendStubRule runs:
 * categories, a category's videos, favourite and like toggles, and series notices. Each test signs
 * a user in with backend.login before calling the repository, and signing in another user switches
 * whose data comes back. "rivo" sees only category 10, while "roi" sees every category and can
 * publish notices.
 */
package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZentetiaRepositoryCatalogueTest {
    @get:Rule val backend = BackendStubRule()
    private val repository = ZentetiaRepository()

    @Test
    fun categoriesFollowTheAllowedSeriesAndTheKingSeesThemAll() = runBlocking {
        backend.login("rivo")
        // refreshCategories is used first, then categories() after the switch to roi; it gives
        // roi's three ids, not rivo's single one.
        assertEquals(listOf("10"), repository.refreshCategories().map { it.id })

        backend.login("roi")
        assertEquals(listOf("10", "11", "12"), repository.categories().map { it.id })
    }

    @Test
    fun videosOfAnAllowedCategoryOnly() = runBlocking {
        backend.login("rivo")

        assertEquals(listOf("100", "101"), repository.videos("10").map { it.id })
        // Category 11 is outside rivo's allowed list, so its videos are refused with the
        // subscription message.
        assertFailsWith("ne fait pas partie de votre abonnement") { repository.videos("11") }
    }

    @Test
    fun favouriteAndLikeTogglesAreStoredPerUser() = runBlocking {
        backend.login("rivo")
        // Each toggle flips the stored state and returns the new one: on, then off.
        assertTrue(repository.toggleCategoryFavorite("10").favorite)
        assertFalse(repository.toggleCategoryFavorite("10").favorite)
        repository.toggleCategoryLike("10")

        // Read back with fresh = true: favourite is off after two toggles, liked is on and the
        // like count is 1.
        val stored = repository.categoryEngagement("10", fresh = true)

        assertEquals(listOf(false, true, 1), listOf(stored.favorite, stored.liked, stored.likeCount))
        backend.login("roi")
        // roi reads the same category and sees no like, because rivo's like belongs to rivo.
        assertFalse(repository.categoryEngagement("10", fresh = true).liked)
    }

    @Test
    fun seriesNoticesShowTheActiveOnesAndWhatTheKingPublishes() = runBlocking {
        backend.login("roi")
        // roi publishes a notice for category 11 through ZentetiaApi directly, not through the
        // repository.
        ZentetiaApi().createKingSeriesNotice(
            KingSeriesNoticeRequest(null, null, "11", "Fitiavana", "", "Reprise le 2 février.", "info", true, "", "", false)
        )

        // Category 10 shows only its own notice, not the one just published for 11.
        assertEquals(listOf("Nouvel épisode chaque lundi."), repository.seriesNotices("10").map(SeriesNotice::message))
        // The newly published notice is listed before the notice category 11 already had.
        assertEquals(listOf("Reprise le 2 février.", "Pause jusqu’en février."), repository.refreshSeriesNotices("11").map(SeriesNotice::message))
    }
}
