package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.dorletia.madaflixapp.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Accueil tab's screens (MovieBoxKt.renderStateContent, as the tab host calls it) against the catalogue stand-in. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MovieBoxTabTest {
    @get:Rule val catalogue = MovieBoxStubRule()
    @get:Rule val backend = com.dorletia.madaflixapp.data.BackendStubRule()

    @Before fun emptyPageCache() {
        MovieBoxPageCache.pagesByKey.clear()
        MovieBoxPageCache.policy = FilterType.ALL
        MovieBoxCache.stack = MovieDefaults.items
        com.dorletia.madaflixapp.data.AppPreferences.init(RuntimeEnvironment.getApplication())
        com.dorletia.madaflixapp.data.AppSession.init(RuntimeEnvironment.getApplication())
    }

    private fun ComposeUiTest.showTab() = setContent {
        CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
            renderStateContent(Modifier, p0.q_2(currentComposer), 0)
        }
    }

    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    // The home lists every home tab's sections; "Voir tout" opens the category page, the row's titles first, which pages and filters by type.
    @Test
    fun homeSectionsOpenACategoryPageThatPagesAndFiltersByType() = runComposeUiTest {
        showTab()
        waitForText("Tendances")
        onNodeWithText("Films populaires").assertExists()
        onNodeWithText("Séries à découvrir").assertExists()

        onAllNodesWithText("Voir tout").onFirst().performClick()
        waitForText("Code Vanille")
        assertEquals("the tab's stack is kept for the tab host", listOf(MovieDefaults.home, "Tendances"), MovieBoxCache.stack.map { (it as? SectionList)?.title ?: it })
        waitForText("Rires et Rizières")
        // The first commit's grid (CatalogGridContent) heads its titles with their count.
        onNodeWithText("titres", substring = true).assertExists()
        onNodeWithText("Le Secret du Lémurien").assertDoesNotExist()
        onNodeWithText("Charger plus").performClick()
        waitUntil(timeoutMillis = 10_000) { MovieBoxPageCache.pagesByKey.keys == setOf(1, 2) }
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Le Secret du Lémurien"))

        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Séries"))
        onNodeWithText("Séries").performClick()
        waitForText("Les Gardiens de l'Île")
        onNodeWithText("Rires et Rizières").assertDoesNotExist()
        onNodeWithText("Retour").performClick()
        waitForText("Tendances")

        onAllNodesWithText("Voir tout")[1].performClick()
        onNodeWithText("Tout").performClick()
        // The row's own title, before "Charger plus" brings the catalogue's second page.
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Le Secret du Lémurien"))
        onNodeWithText("Retour").performClick()
        waitForText("Tendances")
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Nouveautés"))
    }

    // The home's posters are the catalogue's cover images: a poster shows the colour of the image served at its cover URL.
    @Test
    fun homeShowsThePostersServedAtTheCoverUrls() = runComposeUiTest {
        showTab()
        waitForText("Tendances")
        val served = javax.imageio.ImageIO.read(java.net.URL("${catalogue.stub.host}/images/2001.png")).let { it.getRGB(it.width / 2, it.height / 2) }
        fun shown() = onAllNodesWithContentDescription("Les Gardiens de l'Île", useUnmergedTree = true).onFirst().captureToImage().toPixelMap()
            .let { it[it.width / 2, it.height / 2].toArgb() }
        waitUntil(timeoutMillis = 10_000) { shown().let { colour -> (0..16 step 8).all { Math.abs((colour shr it and 255) - (served shr it and 255)) <= 2 } } }
    }

    // A series' details are one list (EpisodeListContent): what is asserted is scrolled to, as a finger would.
    private fun ComposeUiTest.scrollTo(text: String) = waitUntil(timeoutMillis = 10_000) {
        runCatching { onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
    }

    // A film's list shows its card (MovieBoxRowContent kind 0, its sources) once its resources are in.
    private val filmCard = hasClickAction() and hasText("sources", substring = true)

    // A film's quality is picked in its list's « Qualité » menu (ResourceListItem), then « Regarder » plays it.
    private fun ComposeUiTest.playQuality(quality: String) {
        waitForText("Regarder")
        onNodeWithText("Qualité").performClick()
        onNodeWithText(quality).performClick()
        onNodeWithText("Regarder").performClick()
    }

    private fun ComposeUiTest.openSubject(title: String) {
        waitForText("Tendances")
        onAllNodesWithText(title).onFirst().performClick()
        scrollTo("Distribution")
    }

    // A suggestion for what is typed runs that search; the search is kept and can be removed; no match and the clear button.
    @Test
    fun searchSuggestsRunsAndKeepsItsHistory() = runComposeUiTest {
        showTab()
        waitForText("Tendances")
        onNodeWithText("Rechercher un film ou une série").performClick()
        onNodeWithText("Rechercher").performTextInput("vani")
        waitForText("Code Vanille")
        onNodeWithText("Code Vanille").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Film", substring = true).fetchSemanticsNodes().isEmpty() &&
            onAllNodesWithText("Série · ", substring = true).fetchSemanticsNodes().size == 1 }
        onNodeWithText("1 résultat(s) pour Code Vanille").assertExists()
        assertEquals(listOf("Code Vanille"), loadSearchHistory(RuntimeEnvironment.getApplication()))

        onNodeWithText("Retour").performClick()
        onNodeWithText("Rechercher un film ou une série").performClick()
        onNodeWithText("Historiques de recherche").assertExists()
        onNodeWithContentDescription("Supprimer").performClick()
        onNodeWithText("Historiques de recherche").assertDoesNotExist()
        assertEquals(emptyList<String>(), loadSearchHistory(RuntimeEnvironment.getApplication()))
        // No title matches: the search says so (ContentSlots' no-result item).
        onNodeWithText("Rechercher").performTextInput("zzzz")
        onNodeWithContentDescription("Lancer la recherche").performClick()
        waitForText("Aucune série ne correspond à cette recherche.")
        // The field's clear button (CategoryPanelContent kind 2) empties it and the search it ran.
        onNodeWithContentDescription("Effacer").performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Aucune série ne correspond à cette recherche.").fetchSemanticsNodes().isEmpty() }
    }

    // A series' details: dubs, cast, seasons (a dub picked: the from-start test); the next twelve episodes come with "Charger plus".
    @Test
    fun seriesDetailsListDubsCastSeasonsAndLoadMoreEpisodes() = runComposeUiTest {
        showTab()
        openSubject("Les Gardiens de l'Île")
        listOf("Amélie Rakoto · Maëlle", "Épisode 3", "Saison 1 · 3 épisodes", "Audio / Dubs", "Français", "English").forEach { scrollTo(it) }
        scrollTo("Épisode 3")
        scrollTo("Saison 2")
        onAllNodesWithText("Saison 2").onFirst().performClick()
        scrollTo("Saison 2 · 2 épisodes")
        scrollTo("Épisode 2")
        onNodeWithText("Épisode 3").assertDoesNotExist()

        scrollTo("Retour")
        onNodeWithText("Retour").performClick()
        openSubject("Code Vanille")
        scrollTo("Épisode 12")
        onNodeWithText("Épisode 13").assertDoesNotExist()
        scrollTo("Charger plus")
        onNodeWithText("Charger plus").performClick()
        scrollTo("Épisode 14")
    }

    // A film's quality resolves a probed link and plays it; a caption language is saved as an .srt.
    @Test
    fun aQualityPlaysAResolvedLinkAndACaptionIsDownloaded() = runComposeUiTest {
        showTab()
        openSubject("Le Dernier Voyage")
        playQuality("720")
        waitForText("Sous-titres")
        val stream = MovieBoxStore.sourcesByKey["r1001"] as MovieBoxResource
        assertTrue(stream.resourceLink, stream.resourceLink.contains("/media/1001/r1001/720.mp4?expires="))
        assertTrue("HEAD /media/1001/r1001/720.mp4" in catalogue.stub.requests.map { it.substringBefore('?') })

        // The subtitle summary (CategoryPanelContent kind 0) names the destination and the captions found.
        waitForText("Destination : Téléchargements/Zentetia/Le Dernier Voyage/Sous_titres")
        waitForText("• Le Dernier Voyage.en.srt")
        onNodeWithText("English").performClick()
        waitForText("Sous-titre enregistré : Le Dernier Voyage.en.srt")
        // The caption chips (SelectableItemContent) select the saved language.
        onNode(hasText("English") and isSelected()).assertExists()
        onNode(hasText("Français") and isNotSelected()).assertExists()
        @Suppress("DEPRECATION")
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        val srt = downloads.resolve("Zentetia/Le Dernier Voyage/Sous_titres/Le Dernier Voyage.en.srt").readText()
        assertTrue(srt.contains("Where are we?"))
    }

    // The watch screen's player offers the resource's qualities and caption tracks; a quality picked plays its link.
    @Test
    fun theWatchScreensPlayerListsTheQualitiesAndCaptionsAndAQualityPickSwitchesTheLink() = runComposeUiTest {
        androidx.media3.exoplayer.ExoPlayer.Builder.built.clear()
        showTab()
        openSubject("Le Dernier Voyage")
        playQuality("720")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithContentDescription("Qualité vidéo").fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithContentDescription("Qualité vidéo").onFirst().performClick()
        waitForText("480P")
        onNodeWithText("480P").performClick()
        val player = androidx.media3.exoplayer.ExoPlayer.Builder.built.last() as o4.y_2
        waitUntil(timeoutMillis = 10_000) { player.currentMediaItem?.uri.toString().contains("/media/1001/r1001/480.mp4") }
        assertEquals(listOf("fr", "en"), player.currentMediaItem!!.subtitleConfigurations.map { it.language })
        onAllNodesWithText("CC").onFirst().performClick()
        waitForText("Désactivés")
        listOf("Français", "English").forEach { waitForText(it) }
    }

    // In the lecture: at the end of an episode, the next one of its season plays at the same quality.
    @Test
    fun theEndOfAnEpisodePlaysTheNextOneOfItsSeason() = runComposeUiTest {
        androidx.media3.exoplayer.ExoPlayer.Builder.built.clear()
        showTab()
        openSubject("Les Gardiens de l'Île")
        scrollTo("Épisode 1")
        onAllNodesWithText("Épisode 1").onFirst().performClick()
        val player = androidx.media3.exoplayer.ExoPlayer.Builder.built.let { built -> waitUntil(timeoutMillis = 10_000) { built.isNotEmpty() }; built.last() } as o4.y_2
        val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        waitUntil(timeoutMillis = 10_000) { main.idle(); player.isPlaying && player.duration > 0 }
        player.seekTo(player.duration - 100)
        main.idleFor(java.time.Duration.ofMillis(200))
        waitUntil(timeoutMillis = 10_000) { main.idle(); player.currentMediaItem?.uri.toString().contains("/media/2001/r2001s1e2/720.mp4") }
        assertEquals(0L, player.currentPosition)
    }

    // For a series: « Télécharger 3 » queues a fresh link for each listed episode of the season, under its episode.
    @Test
    fun aSeasonsListedEpisodesAreDownloadedFromTheDetails() = runComposeUiTest {
        val context = RuntimeEnvironment.getApplication()
        app.download2.DownloadHelper.init(context)
        try {
            showTab()
            openSubject("Les Gardiens de l'Île")
            scrollTo("Télécharger 3")
            onNodeWithText("Télécharger 3").performClick()
            val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
            waitUntil(timeoutMillis = 20_000) { main.idleFor(java.time.Duration.ofMillis(200)); runCatching {
                onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("3 téléchargements ajoutés.")) }.isSuccess }
            main.idle()
            onNodeWithText("Destination : Download/Zentetia/Les Gardiens de l'Île/Saison 1").assertExists()
            val queued = app.download2.DownloadHelper.downloads.value
            assertEquals((1..3).map { "Les Gardiens de l'Île S1E$it" }, queued.map { it.title }.sorted())
            assertTrue(queued.map { it.url }.toString(), queued.all { it.url.contains("/media/2001/r2001s1e") && it.url.contains("?expires=") })
        } finally {
            app.download2.DownloadHelper.downloads.value.forEach { app.download2.DownloadHelper.delete2(it.id) }
            waitUntil(timeoutMillis = 20_000) { app.download2.DownloadHelper.jobs.isEmpty() }
        }
    }

    // A film's qualities are its resources, loaded by LoadWatchDataCoroutine and kept by subject, season and quality.
    @Test
    fun aFilmsQualitiesAreLoadedFromItsResourcesAndKept() = runComposeUiTest {
        entryCache.clear()
        showTab()
        openSubject("Le Dernier Voyage")
        waitForText("Regarder")
        assertEquals(listOf(480, 720), entryCache[joinKey("1001", 0, "ALL")]!!.map { it.resolution }.distinct().sorted())
    }

    // A film's card plays its best quality.
    @Test
    fun aFilmsWatchNowPlaysItsBestQuality() = runComposeUiTest {
        showTab()
        openSubject("Le Dernier Voyage")
        waitForText("Regarder")
        // The film's card (MovieBoxRowContent kind 0) plays its best source.
        waitUntil(timeoutMillis = 10_000) { runCatching { onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(filmCard) }.isSuccess }
        onAllNodes(filmCard).onFirst().performClick()
        waitForText("Sous-titres")
        val stream = MovieBoxStore.sourcesByKey["r1001"] as MovieBoxResource
        assertTrue(stream.resourceLink, stream.resourceLink.contains("/media/1001/r1001/720.mp4?expires="))
    }

    // ---- Each job from the start: MainActivity through the launcher, signed in, on the Accueil tab ----

    private fun fromTheStart(block: Host.() -> Unit) {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, java.io.File("target/test-launch"), null) {
            settle(40)
            assertTrue(waitForText("Se connecter"))
            type("Email", "rivo")
            type("Mot de passe", com.dorletia.madaflixapp.data.BackendStubRule.PASSWORD)
            tap("Se connecter")
            assertTrue(texts().toString(), waitForText("Tendances"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            block()
        }
    }

    /** Waits until [text] shows, scrolling the screen's lists to it as a finger would. */
    private fun Host.sees(text: String): Boolean = waitUntil {
        texts().any { it.contains(text) } || test.onAllNodes(hasScrollToNodeAction()).let { lists ->
            lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess }
        }
    }

    // Every home tab's rows show (« Nouveautés » is tab 1's); « Voir tout » opens the row's titles, then the catalogue's next page.
    @Test
    fun fromTheStartTheHomeShowsEveryTabsRowsAndACategoryPages() = fromTheStart {
        tap("Voir tout")
        assertTrue(waitForText("titres"))
        assertTrue(texts().toString(), sees("Code Vanille") && texts().none { it == "Le Secret du Lémurien" })
        tap("Charger plus")
        assertTrue(texts().toString(), sees("Le Secret du Lémurien"))
        // The catalogue's last page: its end shows, and no « Charger plus ».
        assertTrue(texts().toString(), sees("Tous les contenus disponibles sont affichés") && "Charger plus" !in texts())
        tap("Retour")
        assertTrue(sees("Nouveautés"))
    }

    // A one-result search asks for no second page; kept in the history, it shows its result again on a new search page.
    @Test
    fun fromTheStartASearchIsKeptAndShowsItsResultsAgain() = fromTheStart {
        fun searches() = catalogue.stub.requests.count { it == "POST /wefeed-mobile-bff/subject-api/search" }
        tap("Rechercher un film ou une série")
        type("Rechercher", "Code Vanille")
        tap("Lancer la recherche")
        assertTrue(texts().toString(), waitForText("1 résultat(s) pour Code Vanille"))
        waitMs(1_500)
        assertEquals(1, searches())
        tap("Retour")
        tap("Rechercher un film ou une série")
        assertTrue(waitForText("Historiques de recherche"))
        tap("Code Vanille")
        assertTrue(texts().toString(), waitForText("1 résultat(s) pour Code Vanille"))
        assertTrue(texts().none { it.startsWith("Aucun résultat") })
        assertEquals(1, searches())
    }

    // A series' dubs are their own subjects: one chip ticked, and a dub picked loads that subject.
    @Test
    fun fromTheStartADubOpensItsOwnSubject() = fromTheStart {
        tap("Les Gardiens de l'Île")
        assertTrue(sees("Télécharger 3"))
        // Each episode's card counts the qualities served (two).
        assertTrue(texts().toString(), sees("2 sources") && "1 source" !in texts())
        assertTrue(sees("Audio / Dubs"))
        test.onNode(hasText("English") and isNotSelected()).assertExists()
        tap("English")
        assertTrue(waitForText("Les Gardiens de l'Île (English)"))
        assertTrue(sees("Audio / Dubs"))
        test.onNode(hasText("English") and isSelected()).assertExists()
        test.onNode(hasText("Français") and isNotSelected()).assertExists()
    }

    // A cast member of a title opens their profile and titles, which open in turn.
    @Test
    fun fromTheStartACastMemberShowsTheProfileAndTitles() = fromTheStart {
        tap("Les Gardiens de l'Île")
        assertTrue(sees("Télécharger 3"))
        tap("Hery Andrianina · Tovo")
        assertTrue(waitForText("Comédien et humoriste"))
        assertTrue(sees("Rires et Rizières"))
        assertTrue(sees("Toute la filmographie disponible est affichée"))
        tap("Nuit Blanche à Tana")
        assertTrue(sees("Hery Andrianina · Rado"))
    }

    // The watch screen lists a film's caption languages; one tapped is saved as an .srt.
    @Test
    fun fromTheStartAFilmsCaptionIsSaved() = fromTheStart {
        tap("Le Dernier Voyage")
        // The film's details count its two qualities served.
        assertTrue(texts().toString(), sees("2 sources") && texts().none { it == "4 sources" })
        tap("Regarder")
        assertTrue(texts().toString(), sees("• Le Dernier Voyage.en.srt"))
        tap("English")
        assertTrue(texts().toString(), waitForText("Sous-titre enregistré : Le Dernier Voyage.en.srt"))
    }

    // From the list's season button (ResourceListItem's « Télécharger la saison 1 »), wherever the list stands: the
    // season's three episodes are queued at once and each is copied to its own row of the device's media store.
    @Test
    fun fromTheStartTheSeasonButtonDownloadsTheSeason() = fromTheStart {
        val helper = app.download2.DownloadHelper
        try {
            tap("Les Gardiens de l'Île")
            // (enabled once the season's episodes are in)
            assertTrue(waitUntil { test.onAllNodes(hasText("Télécharger la saison 1") and isEnabled()).fetchSemanticsNodes().isNotEmpty() })
            tap("Télécharger la saison 1")
            // (each moved to Download/Zentetia once transferred)
            assertTrue(helper.downloads.value.toString(), waitUntil(20_000) {
                helper.downloads.value.count { it.publicMoveStatus == app.download2.MoveState.MOVED } == 3 })
            val rows = helper.downloads.value.mapNotNull { it.filePath.substringAfterLast('/').toLongOrNull() }.toSet()
            assertEquals(helper.downloads.value.toString(), 3, rows.count { it in app.download2.TestMediaStoreProvider.rows })
        } finally {
            helper.downloads.value.forEach { helper.delete2(it.id) }
            waitUntil(20_000) { helper.jobs.isEmpty() }
        }
    }

    private fun player() = androidx.media3.exoplayer.ExoPlayer.Builder.built.last() as o4.y_2

    // On the catalogue: the link the player opens again once expired is refused; it is resolved afresh and plays on.
    @Test
    fun fromTheStartAnExpiredLinkIsRenewedAndPlaysOn() = fromTheStart {
        tap("Le Dernier Voyage")
        tap("Regarder")
        assertTrue(sees("• Le Dernier Voyage.en.srt"))
        assertTrue(waitUntil { player().isPlaying })
        val first = player().currentMediaItem?.uri.toString()
        catalogue.stub.advanceClock(7 * 3600_000L)
        player().stop() // the connection drops: the player opens its link again
        player().prepare()
        assertTrue(waitUntil(15_000) { player().isPlaying && player().currentMediaItem?.uri.toString() != first })
        // the same file at the same quality, under a link signed anew
        assertEquals(first.substringBefore('?'), player().currentMediaItem?.uri.toString().substringBefore('?'))
    }

    // On the catalogue: the video area's « Plein écran » draws the same player over the screen; back returns to the area.
    @Test
    fun fromTheStartAFilmGoesFullScreenAndBack() = fromTheStart {
        tap("Le Dernier Voyage")
        tap("Regarder")
        assertTrue(waitUntil { player().isPlaying })
        tap("Plein écran")
        assertTrue(waitForText("Lecture en plein écran"))
        activity.onBackPressed()
        settle()
        assertTrue(waitUntil { texts().none { it == "Lecture en plein écran" } } && player().isPlaying)
    }
}
