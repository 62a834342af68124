package app.support2

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.material3.Text
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.KingPrivateMessageRequest
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.assertFailsWith
import com.dorletia.madaflixapp.data.placeholderImage
import com.dorletia.madaflixapp.data.showsImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.rules.TemporaryFolder
import com.dorletia.madaflixapp.MainActivity
import com.dorletia.madaflixapp.host.Host
import java.io.File

/**
 * The king's screens as the admin dashboard's tiles open them, against the stand-in
 * backend, then the role rules: a member and an administrator are refused the king's calls.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class KingScreensTest {
    @get:Rule val backend = BackendStubRule()
    @get:Rule val folder = TemporaryFolder()

    private val route = p0.d_2.Q("king", p0.p0_2.z)

    private fun screen(kind: Int, check: ComposeUiTest.() -> Unit) = runComposeUiTest {
        backend.login("roi")
        val context = RuntimeEnvironment.getApplication()
        runOnUiThread { if (Looper.myLooper() == null) Looper.prepare() }
        val other = p0.d_2.Q(null, p0.p0_2.z)
        val banner = p0.d_2.Q(null, p0.p0_2.z)
        setContent {
            CompositionLocalProvider(LocalContext provides context) {
                AdminScreenContent(other, route, other, banner, kind)()
                // RouteContent's banner, where the screens' notices go.
                (banner.value as AppNotice?)?.let { Text(it.message) }
            }
        }
        check()
    }

    /** Brings [text] into view in a lazy list that holds it (the other screens scroll as a whole). */
    private fun ComposeUiTest.reveal(text: String) = onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().indices.any {
        runCatching { onAllNodes(hasScrollToIndexAction())[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    private fun ComposeUiTest.waitText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() || reveal(text) }

    private fun ComposeUiTest.type(label: String, text: String) =
        onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun ComposeUiTest.tap(text: String) = reveal(text).let { onAllNodesWithText(text)[0].apply { runCatching { performScrollTo() } }.performClick() }

    /** Signs the king in from MainActivity, as the launcher does, and opens the dashboard's [tile]. */
    private fun king(tile: String, block: Host.() -> Unit) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(MainActivity::class.java, File("target/test-launch")) {
            "wait:2000;type:Email=roi;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            if (waitForText("Plus tard", 4_000)) step("tap:Plus tard")
            step("tap:$tile")
            block()
        }
    }

    /** Waits for [text] on the screen (an item below a list's fold is not composed: the lists are scrolled to it). */
    private fun Host.see(text: String) = assertTrue(texts().toString(), waitUntil {
        val lists = test.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())
        texts().any { text in it } || lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess }
    })

    // From the start: the « Annonces » tile's list and form (the first commit's VideoListContent).
    @Test
    fun announcementsAreListedAndANewOneForChosenUsersIsPublishedAndSeenByThem() = king("Annonces de l’application") {
        see("Bienvenue")
        // The delete (NoticeDispatchAction, AppCoroutineTask kind 19): its notice, then the list reloads without it.
        tap("Supprimer")
        see("Annonce supprimée.")
        assertTrue(waitUntil { texts().none { it == "Bienvenue" } })
        tap("Publier")
        see("Titre et message obligatoires.")
        type("Titre", "Maintenance")
        type("Message", "Coupure ce soir.")
        tap("Utilisateurs choisis")
        tap("Publier")
        see("Choisissez au moins un utilisateur.")
        tap("Rivo Rakoto")
        pick = placeholderImage(folder.root, "annonce.png")
        tap("Choisir")
        tap("Publier")
        see("Annonce publiée.")
        see("0/1 reçu")
        val saved = runBlocking { ZentetiaApi().fetchKingAppAnnouncements() }.first { it.announcement.title == "Maintenance" }
        assertEquals(listOf("users", "Coupure ce soir."), listOf(saved.announcement.targetType, saved.announcement.message))
        assertEquals(listOf("4"), saved.announcement.targetUserIds)
        assertEquals(1, saved.stats.users)
        val king = com.dorletia.madaflixapp.data.AppSession.token()!! to com.dorletia.madaflixapp.data.AppSession.user()!!
        backend.login("rivo") // Rivo's app opens and gets it: « 1/1 reçu » for the king; it registers its one device's token twice
        runBlocking { ZentetiaApi().fetchCategories(); repeat(2) { ZentetiaApi.saveFcmToken("dev-rivo", "main", "Pixel", "jeton-$it") } }
        com.dorletia.madaflixapp.data.AppSession.save(king.first, king.second)
        assertEquals(1, runBlocking { ZentetiaApi().fetchKingAppAnnouncements() }.first { it.announcement.title == "Maintenance" }.stats.received)
        // Edited in the form (« Modifier »): the edit keeps the image; the card counts rivo's one device once.
        val listed = { runBlocking { ZentetiaApi().fetchKingAppAnnouncements() }.map { it.announcement } }
        val titles = { listed().map { it.title } }
        tap("Modifier")
        see("Mettre à jour")
        val preview = test.onNode(androidx.compose.ui.test.hasContentDescription("Image d’annonce")) // its image, served by the stand-in
        assertTrue(waitUntil { runCatching { preview.performScrollTo() }.isSuccess && preview.showsImage("annonce.png") })
        type("Titre", "Maintenance reportée")
        tap("Mettre à jour")
        see("Maintenance reportée")
        assertEquals(saved.announcement.imageUrl, listed().single { it.title == "Maintenance reportée" }.imageUrl)
        assertTrue(texts().toString(), listOf("Coupure ce soir.", "1", "1") in texts().windowed(3))
        // Then for an admin chosen, and again: the admin loaded is ticked and goes with the save as an admin;
        // then deleted: the same announcement, one of it.
        tap("Modifier")
        tap("Admins choisis")
        tap("Tahina Admin")
        tap("Mettre à jour")
        assertTrue(waitUntil { listed().any { it.title == "Maintenance reportée" && it.targetAdminIds == listOf("2") } })
        tap("Modifier")
        type("Titre", "Maintenance annulée")
        tap("Mettre à jour")
        assertTrue(texts().toString(), waitUntil { listed().any { it.title == "Maintenance annulée" && it.targetAdminIds == listOf("2") } })
        assertEquals(listOf(0, 0, 1), listOf("Maintenance", "Maintenance reportée", "Maintenance annulée").map { t -> titles().count { it == t } })
        tap("Supprimer")
        see("Annonce supprimée.")
        assertFalse(titles().contains("Maintenance annulée"))
        tap("Retour")
        see("Statistiques des administrateurs")
    }

    // From the start: the « Messages des séries » tile (SeriesNoticeFormItem, NoticeListContent).
    @Test
    fun aSeriesNoticeIsPublishedForTheChosenSeriesAndMembersReadIt() = king("Messages des séries") { test.run {
        waitText("Nouvel épisode chaque lundi.")
        val notices = onAllNodesWithText("Supprimer").fetchSemanticsNodes().size
        onAllNodesWithText("Supprimer")[0].performScrollTo().performClick() // AppCoroutineTask kind 21
        waitText("Message supprimé.")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Supprimer").fetchSemanticsNodes().size == notices - 1 }
        // the series choice (the notice list, loaded apart, also names Fitiavana)
        val choice = hasText("Fitiavana") and hasClickAction()
        waitUntil(timeoutMillis = 10_000) { onAllNodes(choice).fetchSemanticsNodes().isNotEmpty() }
        // (the panel's row is clicked through its action: the panel scrolls inside the list)
        onAllNodes(choice)[0].performScrollTo().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick) { it() }
        waitText("Série choisie")
        // The first commit's form (SeriesNoticeFormItem): its title and level go with the message.
        type("Titre", "Dimanche")
        tap("Avertissement")
        type("Message", "Épisode spécial dimanche.")
        tap("Créer et envoyer")
        waitText("Message série enregistré.")
        waitText("Épisode spécial dimanche.")
        // its audience: the one account that sees Fitiavana (tahina)
        assertTrue(onAllNodesWithText("1 destinataire(s) · 0 appareil(s) notifiable(s)").fetchSemanticsNodes().isNotEmpty())
        val king = com.dorletia.madaflixapp.data.AppSession.token()!! to com.dorletia.madaflixapp.data.AppSession.user()!!
        backend.login("rivo")
        val seen = runBlocking { ZentetiaApi().fetchSeriesNotices("11") }
        assertTrue(seen.toString(), seen.any { it.message == "Épisode spécial dimanche." && it.title == "Dimanche" && it.level == "warning" })
        com.dorletia.madaflixapp.data.AppSession.save(king.first, king.second)
        // A tap on the notice (NoticeListContent) takes it up in the editor: « Enregistrer » updates it.
        val before = runBlocking { ZentetiaApi().fetchKingSeriesNotices() }.size
        tap("Épisode spécial dimanche.")
        onNode(hasSetTextAction() and hasText("Message")).performTextReplacement("Épisode spécial lundi.")
        tap("Enregistrer")
        waitText("Épisode spécial lundi.")
        val after = runBlocking { ZentetiaApi().fetchKingSeriesNotices() }.map { it.notice.message }
        assertEquals(listOf(before, false), listOf(after.size, "Épisode spécial dimanche." in after))
    } }

    @Test
    fun theNouveauteCardIsSavedAndTheCategoryListGetsIt() = screen(3) {
        waitText("Découvrez les derniers épisodes.")
        onNode(hasSetTextAction() and hasText("Titre")).performTextInput("Saison 2 ! ")
        tap("Bouton lien externe")
        type("Adresse du lien", "exemple.mg/saison2")
        tap("Créer la carte") // PublishAction's check first (SupportCardsContent's save, for a card never saved)
        waitText("Le lien externe doit commencer par http:// ou https://")
        onNode(hasSetTextAction() and hasText("Adresse du lien")).performTextReplacement("https://exemple.mg/saison2")
        tap("Créer la carte")
        waitText("Carte message enregistrée sur le serveur.")
        waitText("Ouvrir le lien")
        backend.login("rivo")
        val promo = runBlocking { ZentetiaApi().fetchCategoryHighlights() }
        assertTrue(promo.toString(), "Saison 2 ! Nouveautés" in promo.toString() && "https://exemple.mg/saison2" in promo.toString())
        backend.login("roi")
        tap("Supprimer la carte message") // MovieBoxComposable kind 17
        waitText("Carte message et image R2 supprimées.") // the first commit's delete (PublishAction mode 1)
    }

    // From the start: the card's image, picked with the launcher's picker step under
    // AdminEditSlotLambda kind 0's label, is saved with the card and shown.
    @Test
    fun theNouveauteCardsImageIsPickedAndSavedFromTheStart() {
        king("Mises en avant des catégories") {
            assertTrue(texts().toString(), waitForText("Ajouter une image R2"))
            pick = placeholderImage(folder.root, "carte.png")
            step("tap:Ajouter une image R2")
            assertTrue(texts().toString(), waitForText("Changer l’image"))
            step("tap:Créer la carte")
            assertTrue(texts().toString(), waitForText("Carte message enregistrée sur le serveur."))
            // the saved card's preview, its image served by the stand-in
            assertTrue(waitUntil { test.onNode(androidx.compose.ui.test.hasContentDescription("Image de la carte")).showsImage("carte.png") })
            // The preview and the Séries tab's cards (the king's, then rivo's, signed in for what follows)
            // draw through one image loader.
            "tap:Retour;tap:Series".split(";").forEach(::step)
            assertTrue(texts().toString(), waitForText("Découvrez les derniers épisodes."))
            "tap:Settings;tap:Se déconnecter;type:Email=rivo;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            if (waitForText("Plus tard", 4_000)) step("tap:Plus tard")
            step("tap:Series")
            assertTrue(texts().toString(), waitForText("Découvrez les derniers épisodes."))
        }
        val promo = runBlocking { ZentetiaApi().fetchCategoryHighlights() }
        assertTrue(promo.toString(), "imageUrl=${backend.server.apiUrl}/uploads/highlight-zentetia_message_" in promo.toString())
    }

    // From the start: the « Messages privés » tile; SupportSendTask kind 0's checks, then the send with an image.
    @Test
    fun aPrivateMessageGoesToEveryAdminInTheirOwnKingThread() = king("Messages privés") {
        see("Tous les admins (2)")
        see("2 destinataire(s) recevront une discussion privée.")
        tap("Envoyer")
        see("Message ou image requis.")
        type("Message", "Réunion lundi.")
        pick = placeholderImage(folder.root, "affiche.png")
        tap("Ajouter une image")
        tap("Envoyer")
        see("2 discussion(s) privée(s) envoyée(s).")
        // Tahina's king thread shows the image, served by the stand-in
        tap("Admins choisis")
        tap("Discuter")
        assertTrue(waitUntil { test.onAllNodes(androidx.compose.ui.test.hasContentDescription(".jpg", substring = true))[0].showsImage("affiche.png") })
        backend.login("tahina")
        val threads = runBlocking { ZentetiaApi().fetchSupportThreadPage(1, 20) }
        assertTrue(threads.toString(), "Réunion lundi." in threads.toString())
    }

    @Test
    fun aOneToOneKingThreadOpensFromTheChosenAdmins() = screen(4) {
        waitText("Admins choisis")
        tap("Admins choisis")
        waitText("Naina Admin")
        onAllNodesWithText("Discuter")[1].performScrollTo().performClick()
        waitUntil(timeoutMillis = 10_000) { (route.value as String).startsWith("support_thread:") }
    }

    // From the start: the « Séries à l’inscription » tile (SeriesAccessFormLambda, MovieBoxComposable kind 19).
    @Test
    fun theRegistrationSeriesAreChosenAndOfferedOnTheForm() = king("Séries à l’inscription") {
        see("Tany Masina")
        tap("Tany Masina")
        tap("Les Voisins")
        tap("Enregistrer la liste")
        see("Liste de demande d’accès enregistrée avec succès.") // FetchEpisodesAction.saveRegistrationSeries
        val offered = runBlocking { ZentetiaApi().fetchRegistrationSeriesOptions() }
        assertEquals(listOf("11", "12"), offered.categories.map { it.id })
    }

    @Test
    fun aPrivateMessageCarriesItsAttachmentAndChosenUsersOnly() {
        backend.login("roi")
        val sent = runBlocking {
            ZentetiaApi().sendKingPrivateMessage(KingPrivateMessageRequest("users", listOf("4", "2"), emptyList(), "", "aGVsbG8=", "image/png", "affiche.png"))
        }
        // An admin's id among chosen users is not a user: only Rivo gets it.
        assertEquals(listOf(1, 1), listOf(sent.sent, sent.stats?.threads))
        assertEquals("4", sent.thread?.userId)
        assertFailsWith("Aucun destinataire.") {
            ZentetiaApi().sendKingPrivateMessage(KingPrivateMessageRequest("admins", message = "Bonjour"))
        }
        assertFailsWith("Message vide") { ZentetiaApi().sendKingPrivateMessage(KingPrivateMessageRequest("all_users")) }
    }

    @Test
    fun aMemberAndAnAdministratorAreRefusedTheKingsCalls() {
        for (who in listOf("rivo", "tahina")) {
            backend.login(who)
            val api = ZentetiaApi()
            assertFailsWith("Accès réservé") { api.fetchKingAppAnnouncements() }
            assertFailsWith("Accès réservé") { api.fetchKingSeriesNotices() }
            assertFailsWith("Accès réservé") { api.fetchKingCategoryHighlightsSettings() }
            assertFailsWith("Accès réservé") { api.sendKingPrivateMessage(KingPrivateMessageRequest(message = "x")) }
            assertFailsWith("Accès réservé") { api.saveKingRegistrationSeriesSettings(listOf("12")) }
        }
    }

    @Test
    fun aRefusedLoadIsShownOnTheScreen() = runComposeUiTest {
        backend.login("tahina")
        val banner = p0.d_2.Q(null, p0.p0_2.z)
        setContent {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                AdminScreenContent(p0.d_2.Q(null, p0.p0_2.z), route, p0.d_2.Q(null, p0.p0_2.z), banner, 5)()
            }
            (banner.value as AppNotice?)?.let { Text(it.message) }
        }
        waitText("Accès réservé aux administrateurs.")
    }
}
