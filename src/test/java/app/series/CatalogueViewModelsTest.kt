/*
 * Exercises CategoriesViewModel, SeriesViewModel and SpecialsViewModel, plus the filtering helpers
 * of their UI states, with BackendStubRule providing the logged-in account and the server answers.
 * The view models do their work on the main looper, so each asynchronous test drives that looper
 * through awaitUntil until a state condition holds. Server failures come from pointing the API URL
 * system property at a port where nothing answers. reachableServer puts the URL back, which relies
 * on unreachableServer having saved it first. Cached categories and visit history are seeded
 * before a view model is built, because the test expects them shown at once.
 */
package app.series

import android.os.Looper
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalogue's view models and their rules, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CatalogueViewModelsTest {
    @get:Rule val backend = BackendStubRule()

    /** Runs the main looper (the view models' scope) until [done] holds, for up to 10 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }

    /**
     * Holds the API URL that was in force before the first unreachableServer call in this test.
     */
    private var serverUrl: String? = null

    /** Points the app at a loopback port where nothing answers. */
    private fun unreachableServer() {
        // Only the first call saves the URL; a second call would otherwise save the broken address
        // itself.
        serverUrl = serverUrl ?: System.getProperty(ZentetiaApi.API_URLS_PROPERTY)
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:9/api")
    }

    /**
     * Throws if unreachableServer was never called in this test, since serverUrl is still null
     * then.
     */
    private fun reachableServer() = System.setProperty(ZentetiaApi.API_URLS_PROPERTY, serverUrl!!)

    @Test
    fun theCategoryListShowsTheSavedCopyAtOnceFilteredByTheAllowedSeriesThenTheServersWithHighlightsAndHistory() {
        val user = backend.login("rivo")
        // The cache holds series 10 and 11, and the stored history is 12 then 10. The server is
        // told of a visit to 10 before the view model starts.
        AppPreferences.saveCachedCategories(user.id, listOf(AppCategory(id = "10", title = "Voisins (copie)"), AppCategory(id = "11", title = "Fitiavana")))
        AppPreferences.setCategoryVisitHistory(user.id, listOf("12", "10"))
        runBlocking { ZentetiaApi().recordCategoryVisit("10") }

        val viewModel = CategoriesViewModel()
        // The saved copy, without the series the account does not allow, before any answer.
        assertEquals(listOf("Voisins (copie)"), viewModel.uiState.value.categories.map { it.displayTitle })
        // Waits until the server's title has replaced the cached one and the highlights have
        // arrived, both needed before the merged state is checked.
        awaitUntil { viewModel.uiState.value.categories.firstOrNull()?.displayTitle == "Les Voisins" && viewModel.uiState.value.categoryHighlights.highlights.isNotEmpty() }

        // Worked example: server visits [10] merged with stored [12, 10] give [10, 12]. Ten is
        // kept once, and 12 is the only stored id the server lacked.
        val state = viewModel.uiState.value
        assertEquals(listOf("10"), state.categories.map { it.id })
        assertEquals(listOf("10"), state.categoryHighlights.highlights.map { it.category.id })
        // The server's visits first, then the stored ones it lacks; stored back for the user.
        assertEquals(listOf("10", "12"), state.recentCategoryIds)
        assertEquals(listOf("10", "12"), AppPreferences.getCategoryVisitHistory(user.id))
        assertNull(state.error)
    }

    @Test
    fun aFailedLoadKeepsTheSavedCopyWithoutErrorButWithNothingSavedShowsWhy() {
        val user = backend.login("rivo")
        AppPreferences.saveCachedCategories(user.id, listOf(AppCategory(id = "10", title = "Les Voisins")))
        // From here every request fails, so the view model has only the cached copy to show.
        unreachableServer()
        val withCopy = CategoriesViewModel()
        // initialLoadComplete alone is not enough; refreshing must also drop, meaning the failed
        // request has been handled.
        awaitUntil { withCopy.uiState.value.initialLoadComplete && !withCopy.refreshing }
        assertEquals(listOf("10"), withCopy.uiState.value.categories.map { it.id })
        assertNull(withCopy.uiState.value.error)

        // To get an account with nothing cached: clear the cache, restore the server long enough
        // to log in a second account, then break it again before building the view model.
        AppPreferences.clearCachedCategories(user.id)
        reachableServer()
        backend.login("roi")
        unreachableServer()
        val empty = CategoriesViewModel()
        awaitUntil { empty.uiState.value.error != null }
        // The error text itself is the assertion message, so a failure shows what was said.
        assertTrue(empty.uiState.value.error!!, empty.uiState.value.error!!.contains("connexion", ignoreCase = true))
        assertTrue(empty.uiState.value.categories.isEmpty())
    }

    @Test
    fun aSilentRefreshThatFailsKeepsTheListQuietAVisibleOneSaysWhy() {
        backend.login("roi")
        val viewModel = CategoriesViewModel()
        awaitUntil { viewModel.uiState.value.categories.size == 3 }
        unreachableServer()

        // refresh(true) is the quiet variant: its failure keeps the three loaded categories and
        // sets no error.
        viewModel.refresh(true)
        awaitUntil { !viewModel.refreshing }
        assertEquals(3, viewModel.uiState.value.categories.size)
        assertNull(viewModel.uiState.value.error)

        // refresh(false) fails visibly: an error appears while the loaded list stays.
        viewModel.refresh(false)
        awaitUntil { viewModel.uiState.value.error != null }
        assertEquals(3, viewModel.uiState.value.categories.size)
    }

    @Test
    fun searchAndTheSavedOrderPickWhatTheListShows() {
        // Built directly, with no server involved: series 3 is the only recent one, and series 2
        // carries the genre Drame.
        val state = CategoriesUiState(
            sortMode = "recent",
            categories = listOf(AppCategory(id = "1", title = "Bozaka"), AppCategory(id = "2", title = "Akanga", genre = "Drame"), AppCategory(id = "3", title = "Drama Ko")),
            recentCategoryIds = listOf("3"),
        )
        // Recent order puts 3 first, then the others in their given order, 1 then 2, not
        // alphabetically.
        assertEquals(listOf("3", "1", "2"), state.visibleCategories().map { it.id })
        // a_z sorts by title: Akanga, Bozaka, Drama Ko. z_a gives the reverse.
        assertEquals(listOf("2", "1", "3"), state.copy(sortMode = "a_z").visibleCategories().map { it.id })
        assertEquals(listOf("3", "1", "2"), state.copy(sortMode = "z_a").visibleCategories().map { it.id })
        // Searching keeps the matches, a title starting with the text first, a genre match after.
        assertEquals(listOf("3", "2"), state.copy(query = "dra").visibleCategories().map { it.id })
        // A query matching no title or genre empties the list rather than falling back to every
        // category.
        assertTrue(state.copy(query = "zzz").visibleCategories().isEmpty())
    }

    @Test
    fun aSeriesRefreshFailureShowsTheErrorAndTheEngagementToggleFailureIsAMessage() {
        backend.login("rivo")
        val viewModel = SeriesViewModel()
        // Series 11 lies outside this account's subscription, so the load ends marked loaded, with
        // the subscription error and no items.
        viewModel.refreshVideos("11", "Fitiavana", false)
        awaitUntil { viewModel.observableState.value.loaded && !viewModel.refreshing }
        val state = viewModel.observableState.value
        assertEquals("Cette série ne fait pas partie de votre abonnement.", state.error)
        assertTrue(state.items.isEmpty())

        viewModel.refreshVideos("10", "Les Voisins", false)
        // Loading an allowed series afterwards replaces that state: two episodes and a single
        // notice, n1.
        awaitUntil { viewModel.observableState.value.items.size == 2 && !viewModel.refreshing }
        assertEquals(listOf("n1"), viewModel.observableState.value.notices.map { it.id })
        unreachableServer()
        // With the server unreachable the like toggle fails; the failure surfaces as a message and
        // liked stays false.
        viewModel.toggleLike("10")
        awaitUntil { viewModel.observableState.value.message != null }
        assertFalse(viewModel.observableState.value.status.liked)
    }

    @Test
    fun theRefreshActionLoadsTheChosenSpecialCategorysVideosAgain() {
        backend.login("roi")
        val viewModel = SpecialsViewModel()
        val noel = AppCategory(id = "20", title = "Spécial Noël", type = "special")
        viewModel.selectCategory(noel)
        awaitUntil { viewModel.uiState.value.videos.isNotEmpty() }
        // Empties the videos by hand so that only a fresh load can bring them back, which proves
        // the action reloads.
        viewModel.uiState.value = viewModel.uiState.value.copy(loadingVideos = false, videos = emptyList())
        // Invoking the action must load the chosen category's videos again, ending with video 200.
        app.support2.LaunchViewModelAction(viewModel, 0).invoke()
        awaitUntil { viewModel.uiState.value.videos.map { it.id } == listOf("200") }
    }

    @Test
    fun specialCategoriesAreTheSpecialOnesMatchingTheSearch() {
        val special = AppCategory(id = "20", title = "Spécial Noël", type = "special")
        val adult = AppCategory(id = "21", title = "Nuit", categoryType = "adult")
        val simple = AppCategory(id = "10", title = "Les Voisins")
        // Result [20, 21]: the plain series 10 is dropped, the adult-typed 21 from
        // simpleCategories joins, and the special 20 appears once although it is listed in both
        // lists.
        val state = SpecialHomeUiState(categories = listOf(special), simpleCategories = listOf(simple, adult, special))
        assertEquals(listOf("20", "21"), state.filterCategories().map { it.id })
        assertEquals(listOf("21"), state.copy(query = "nuit").filterCategories().map { it.id })
        // Logging in through the rule also sets the session user, read back through AppSession.
        assertEquals("rivo", backend.login("rivo").username)
        assertEquals("rivo", AppSession.user()?.username)
    }

    @Test
    fun anEpisodeTapPlaysTheFinishedDownloadWhenThereIsOneElseTheVideosUrl() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val route = p0.d_2.Q("videos", p0.p0_2.z) as p0.v0_2
        val previous = p0.d_2.Q("main", p0.p0_2.z) as p0.v0_2
        val play = app.support2.ActionHandler(context, route, previous, 1)
        val video = com.dorletia.madaflixapp.data.VideoModel(id = "101", title = "Épisode 2", videoUrlRaw = "http://127.0.0.1:1/media/voisins-2.mp4")
        // A real temporary file, so the completed download's path exists on disk.
        val file = java.io.File.createTempFile("voisins-2", ".mp4").apply { writeText("video") }
        try {
            // DownloadHelper.downloads is shared global state, so the finally block empties it and
            // deletes the file even when an assertion fails.
            app.download2.DownloadHelper.downloads.value = listOf(
                app.download2.DownloadItem("d1", "101", "Épisode 2", "", null, filePath = file.absolutePath,
                    status = app.download2.DownloadStatus.COMPLETED, totalBytes = 5, downloadedBytes = 5),
            )
            play(video)
            assertEquals("videos", previous.value)
            // The player route carries the video id and a URL-encoded file URI for the local copy,
            // while previous records the screen the tap came from.
            assertTrue(route.value as String, (route.value as String).startsWith("player:101:file%3A%2F%2F"))

            // A download that has not finished is not played: the video's own address is.
            app.download2.DownloadHelper.downloads.value = listOf(
                app.download2.DownloadItem("d1", "101", "Épisode 2", "", null, filePath = file.absolutePath,
                    status = app.download2.DownloadStatus.DOWNLOADING, totalBytes = 5, downloadedBytes = 2),
            )
            play(video)
            assertTrue(route.value as String, (route.value as String).startsWith("player:101:http%3A%2F%2F127.0.0.1"))
        } finally {
            app.download2.DownloadHelper.downloads.value = emptyList()
            file.delete()
        }
    }
}
