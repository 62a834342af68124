package com.dorletia.madaflixapp

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import app.download2.DownloadHelper
import app.download2.DownloadStatus
import app.support.cache.SupportThreadIntentHandler
import app.support2.VideoIntentHandler
import app.support2.collectDeviceInfo
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.moviebox.MovieBoxStubRule
import com.dorletia.madaflixapp.notifications.NotificationTestSupport
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start from MainActivity, as the launcher runs it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val stub = BackendStubRule()
    @get:Rule val catalogue = MovieBoxStubRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun allowPermissions() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun start(intent: Intent? = null, block: Host.() -> Unit) =
        Host.launch(MainActivity::class.java, File("target/test-launch"), intent, block)

    @Test
    fun splashThenLoginThenTheMainTabs() {
        allowPermissions()
        start {
            assertTrue(texts().contains("Chargement de votre cinéma privé"))
            settle(40) // 2 s of the Compose clock: the splash lasts 1850 ms
            assertTrue(waitForText("Se connecter"))
            type("Email", "rivo")
            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            assertTrue(waitForText("Accueil"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard") // the profile photo reminder
            // Each bottom tab opens its content.
            listOf("Series" to "Rechercher une série", "Downloads" to "Aucun téléchargement pour le moment", "Support" to "Nouveau groupe",
                "Settings" to "Copier @", "Accueil" to "Tendances").forEach { (tab, shown) ->
                tap(tab)
                assertTrue(tab, waitForText(shown))
            }
            // Back from a series goes to its parent, the main screen; two presses there within 1.8 s finish.
            tap("Series")
            tap("Série familiale")
            assertTrue(waitForText("Épisodes"))
            activity.onBackPressed()
            settle()
            assertTrue(waitForText("Rechercher une série"))
            activity.onBackPressed()
            settle()
            assertFalse(activity.isFinishing)
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun leavingAPlayingEpisodeGoesBackToItsSeries() {
        allowPermissions()
        start {
            openTab("rivo", "Series")
            assertTrue(waitForText("Série familiale"))
            tap("Série familiale")
            assertTrue(waitForText("Les Voisins – Épisode 1"))
            tap("Les Voisins – Épisode 1")
            assertTrue(waitForText("Lecture en cours"))
            // The player's disposal gives the window its brightness back, on the main thread as on a device.
            activity.onBackPressed()
            settle()
            assertTrue(waitForText("Épisodes"))
            assertFalse(texts().contains("Lecture en cours"))
        }
    }

    @Test
    fun anEpisodeDownloadedFromItsRowFinishesInTheDownloadsTab() {
        allowPermissions()
        start {
            openTab("rivo", "Series")
            tap("Série familiale")
            assertTrue(waitForText("Les Voisins – Épisode 1"))
            tap("Télécharger")
            assertTrue(texts().toString(), waitForText("Disponible hors ligne", 20_000))
            activity.onBackPressed()
            settle()
            assertTrue(texts().toString(), "1" in texts()) // The Downloads tab's badge counts the new finished download
            tap("Downloads")
            assertTrue(texts().toString(), waitForText("Disponible dans Download/Zentetia", 20_000))
            assertFalse("1" in texts())
            assertTrue(texts().contains("Les Voisins – Épisode 1"))
            val item = DownloadHelper.downloads.value.single()
            assertEquals("100", item.videoId)
            val copy = app.contentResolver.openInputStream(Uri.parse(item.filePath))!!.use { it.readBytes() }
            assertEquals("zentetia:/media/voisins-1.mp4", copy.toString(Charsets.UTF_8))
            // « Lire » plays the local copy; « Supprimer » drops it from the tab.
            tap("Lire")
            assertTrue(waitForText("Lecture en cours"))
            assertEquals(item.filePath, player().currentMediaItem?.uri.toString())
            activity.onBackPressed()
            settle()
            tap("Supprimer")
            assertTrue(waitForText("Aucun téléchargement pour le moment"))
        }
        assertTrue(DownloadHelper.downloads.value.isEmpty())
    }

    private fun player() = androidx.media3.exoplayer.ExoPlayer.Builder.built.last() as o4.y_2

    // A download the server refuses fails, its report reaches the device page; « Reprendre » in the tab ends it.
    @Test
    fun aFailedDownloadsReportShowsOnTheDevicePageAndTheTabResumesIt() {
        allowPermissions()
        stub.server.mediaStatus = 404
        start {
            openTab("rivo", "Series")
            tap("Série familiale")
            assertTrue(waitForText("Les Voisins – Épisode 1"))
            tap("Télécharger")
            assertTrue(waitUntil(20_000) { stub.server.downloadDiagnostics.isNotEmpty() })
            activity.onBackPressed()
            settle()
            tap("Settings")
            tap("Appareil")
            assertTrue(texts().toString(), waitForText("Échec du téléchargement"))
            assertTrue(texts().toString(), waitForText("HTTP_404"))
            activity.onBackPressed()
            settle()
            stub.server.mediaStatus = 200
            tap("Downloads")
            tap("Reprendre")
            assertTrue(texts().toString(), waitForText("Disponible dans Download/Zentetia", 20_000))
        }
    }

    // A lasting download pauses, resumes and cancels through its notification and the tab.
    @Test
    fun aDownloadPausesResumesAndCancelsThroughTheTabAndItsNotification() {
        allowPermissions()
        stub.server.mediaSize = 64 * 1024 * 300 // 30 s at the stand-in's pace
        start {
            openTab("rivo", "Series")
            tap("Série familiale")
            assertTrue(waitForText("Les Voisins – Épisode 1"))
            tap("Télécharger")
            assertTrue(waitUntil(20_000) { DownloadHelper.downloads.value.singleOrNull()?.downloadedBytes ?: 0L > 0L })
            activity.onBackPressed()
            settle()
            tap("Downloads")
            val id = DownloadHelper.downloads.value.single().id
            fun status() = DownloadHelper.findDownload(id)!!.status
            fun action(title: String) = shadowOf(app.getSystemService(NotificationManager::class.java))
                .getNotification(DownloadHelper.notificationId(id)).actions.single { it.title == title }.actionIntent.send()
            tap("Pause")
            assertTrue(waitUntil { status() == DownloadStatus.PAUSED && texts().contains("Reprendre") })
            val paused = DownloadHelper.findDownload(id)!!.downloadedBytes
            tap("Reprendre")
            assertTrue(waitUntil { DownloadHelper.findDownload(id)!!.downloadedBytes > paused && texts().contains("Pause") })
            action("Pause")
            assertTrue(waitUntil { status() == DownloadStatus.PAUSED && texts().contains("Reprendre") })
            action("Reprendre")
            assertTrue(waitUntil { status() == DownloadStatus.DOWNLOADING && texts().contains("Pause") })
            action("Annuler")
            assertTrue(texts().toString(), waitForText("Aucun téléchargement pour le moment"))
            assertEquals(DownloadStatus.CANCELLED, status())
            // The episode downloaded again, the tab's « Annuler » drops it.
            tap("Series")
            tap("Série familiale")
            tap("Télécharger")
            assertTrue(waitUntil(20_000) { DownloadHelper.downloads.value.any { it.status == DownloadStatus.DOWNLOADING } })
            activity.onBackPressed()
            settle()
            tap("Downloads")
            tap("Annuler")
            assertTrue(texts().toString(), waitForText("Aucun téléchargement pour le moment"))
            assertTrue(DownloadHelper.downloads.value.all { it.status == DownloadStatus.CANCELLED })
        }
    }

    // The catalogue's lecture lists the title's qualities and captions; a pick changes the source or the track.
    @Test
    fun aCatalogueFilmsQualitiesAndCaptionsReachThePlayersMenus() {
        allowPermissions()
        start {
            signIn("rivo")
            assertTrue(waitForText("Tendances"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            tap("Le Dernier Voyage")
            tap("Regarder") // the film's details are EpisodeListContent: « Regarder » plays its source
            assertTrue(waitForText("Lecture en cours"))
            tap("Qualité vidéo")
            assertTrue(texts().containsAll(listOf("Qualité du fichier", "480P", "720P", "Auto")))
            tap("480P")
            assertTrue(waitUntil { player().currentMediaItem?.uri.toString().contains("/media/1001/r1001/480.mp4") })
            tap("CC")
            assertTrue(texts().contains("Désactivés"))
            test.onAllNodes(hasText("English") and hasClickAction()).onLast().performClick()
            assertTrue(waitUntil {
                player().currentTracks.groups.filter { it.type == androidx.media3.common.C.TRACK_TYPE_TEXT }.map { it.isSelected } == listOf(false, true)
            })
        }
    }

    // At the end of a catalogue episode the next of its season plays.
    @Test
    fun theNextEpisodePlaysAtTheEndOfACatalogueEpisode() {
        allowPermissions()
        start {
            signIn("rivo")
            assertTrue(texts().toString(), waitForText("Tendances"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            tap("Les Gardiens de l'Île")
            tap("Épisode 1") // the series list is EpisodeListContent: its cards read « Épisode N »
            assertTrue(waitForText("Lecture en cours"))
            assertTrue(waitUntil { player().duration > 0 })
            player().seekTo(player().duration - 500)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(waitUntil(15_000) { player().currentMediaItem?.uri.toString().contains("/r2001s1e2/") })
        }
    }

    // A catalogue title's « Télécharger » (its details) queues a fresh link, which finishes in the Downloads tab.
    @Test
    fun aCatalogueTitleDownloadedFromItsDetailsFinishesInTheDownloadsTab() {
        allowPermissions()
        start {
            signIn("rivo")
            assertTrue(waitForText("Tendances"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            assertTrue(waitForText("Le Dernier Voyage"))
            tap("Le Dernier Voyage")
            assertTrue(waitForText("Distribution"))
            tap("Télécharger")
            assertTrue(texts().toString(), waitForText("Téléchargement ajouté.", 20_000))
            // The details' panel (DownloadProgressContent) follows the download to its end.
            assertTrue(texts().contains("Destination : Download/Zentetia"))
            assertTrue(texts().toString(), waitForText("— Terminé 100%", 20_000))
            tap("Downloads")
            assertTrue(texts().toString(), waitForText("Disponible dans Download/Zentetia", 30_000))
            assertTrue(texts().contains("Le Dernier Voyage"))
            val item = DownloadHelper.downloads.value.single()
            assertTrue(item.url, item.url.contains("/media/1001/r1001/") && item.url.contains("?expires="))
            assertEquals("Le Dernier Voyage", item.title)
            // The finished download's notification « Supprimer » drops it from the tab.
            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(DownloadHelper.notificationId(item.id))
            notification.actions.single { it.title == "Supprimer" }.actionIntent.send()
            assertTrue(texts().toString(), waitForText("Aucun téléchargement pour le moment"))
        }
    }

    @Test
    fun aSupportThreadOpenedFromANotificationShowsOnceSignedIn() {
        allowPermissions()
        start(Intent(app, MainActivity::class.java).putExtra("thread_id", "t1")) {
            settle(40)
            assertTrue(waitForText("Se connecter")) // kept until a session can show it
            type("Email", "rivo")
            type("Mot de passe", BackendStubRule.PASSWORD)
            tap("Se connecter")
            assertTrue(waitForText("La vidéo ne démarre pas."))
            assertNull(SupportThreadIntentHandler.pendingThreadId.value)
        }
    }

    @Test
    fun theStartupWorkRunsAndTheMissingPermissionsAreAskedAndAwaited() {
        start {
            assertTrue(DownloadHelper.appContext === app)
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertNotNull(manager.getNotificationChannel("zentetia_series_updates_v5"))
            assertNotNull(NotificationTestSupport.fallbackWork)
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            // After the splash, the permissions screen stays up until they are granted.
            settle(40)
            assertTrue(texts().containsAll(listOf(Manifest.permission.POST_NOTIFICATIONS, "Requis")))
            assertFalse(texts().contains("Se connecter"))
            // The screen asks again; denied for good, the app's settings open.
            val opened = mutableListOf<String?>()
            assertTrue(waitUntil {
                generateSequence { shadowOf(activity).nextStartedActivity }.forEach { opened += it.action }
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS in opened
            })
            assertEquals(2, opened.count { it == "android.content.pm.action.REQUEST_PERMISSIONS" })
        }
    }

    @Test
    fun aMemberWhoSignedOutIsOfferedAgainPickedAndRemoved() {
        allowPermissions()
        start {
            openTab("fara", "Settings")
            tap("Se déconnecter")
            assertTrue(texts().toString(), waitForText("Comptes enregistrés"))
            // A name that is not saved removes no account.
            type("Email", "autre")
            tap("Comptes enregistrés")
            tap("Retirer le compte sélectionné")
            assertEquals(listOf("fara"), AppPreferences.savedLoginAccounts().map { it.username })
            type("Email", "")
            tap("Comptes enregistrés")
            tap("fara")
            assertEquals(texts().toString(), 1, texts().count { it == "fara" })
            tap("Comptes enregistrés")
            tap("Retirer le compte sélectionné")
            assertFalse(texts().toString(), texts().contains("Comptes enregistrés"))
            assertTrue(AppPreferences.savedLoginAccounts().isEmpty())
        }
    }

    // The managed inbox's controls (ContentLoadAction, AccountStrings.ManagementControls): a search with no match empties the list, « Effacer » clears it.
    @Test
    fun anAdminSearchesTheManagedInboxAndClearsTheSearch() {
        allowPermissions()
        start {
            openTab("tahina", "Support")
            tap("Discussions gérées")
            assertTrue(texts().toString(), waitForText("Anonymes"))
            type("Rechercher", "zzzz")
            assertTrue(texts().toString(), waitForText("Aucune discussion"))
            tap("Effacer")
            settle()
            assertFalse(texts().toString(), texts().contains("zzzz"))
        }
    }

    // The Séries tab's promo « Écrire à mon administrateur » opens the member's own thread (t1), not only the Support tab.
    @Test
    fun writingToMyAdministratorOpensMyThread() {
        allowPermissions()
        stub.login("roi")
        runBlocking { ZentetiaApi().saveKingCategoryHighlightsSettings(com.dorletia.madaflixapp.data.KingCategoryHighlightsRequest(enabled = true, title = "Nouveau", supportButtonEnabled = true)) }
        AppSession.clear()
        start {
            openTab("rivo", "Series")
            assertTrue(texts().toString(), waitForText("Écrire à mon administrateur"))
            tap("Écrire à mon administrateur")
            assertTrue(texts().toString(), waitForText("Message...")) // the thread's composer
            assertTrue(texts().toString(), waitForText("Merci, je regarde."))
        }
    }

    // The group settings' « Tous les participants ont été ajoutés » goes with tahina's session, not into rivo's.
    @Test
    fun aBannerDoesNotSurviveALogoutIntoTheNextAccount() {
        allowPermissions()
        start {
            openTab("tahina", "Support")
            assertTrue(texts().toString(), waitForText("Abonnés de Tahina"))
            tap("Abonnés de Tahina")
            assertTrue(texts().toString(), waitForText("Paramètres"))
            tap("Paramètres")
            assertTrue(texts().toString(), waitForText("Ajouter tous les utilisateurs"))
            tap("Ajouter tous les utilisateurs")
            assertTrue(texts().toString(), waitForText("Tous les participants ont été ajoutés"))
            tap("Retour")
            if (!waitForText("Settings", 3_000)) tap("Retour")
            assertTrue(texts().toString(), waitForText("Settings"))
            tap("Settings")
            tap("Se déconnecter")
            signIn("rivo")
            assertTrue(waitForText("Accueil"))
            settle()
            assertFalse(texts().toString(), texts().any { "Tous les participants" in it })
        }
    }

    // In the thread where a member quoted the number, staff see the payment review card and answer « Reçu ».
    @Test
    fun staffAnswerAQuotedPaymentFromTheReviewCard() {
        allowPermissions()
        stub.login("rivo")
        runBlocking { ZentetiaApi().sendSupportMessage("t1", "Numéro mobile / Référence : 034 12 345 67") }
        AppSession.clear()
        start {
            openTab("tahina", "Series")
            tap("Support")
            tap("Problème de lecture")
            assertTrue(texts().toString(), waitForText("Paiement à vérifier"))
            tap("Reçu")
            assertTrue(waitUntil { runBlocking { ZentetiaApi().fetchManagedSupportMessages("t1", 1, 50) }.messages.last().body.startsWith("Misaotra tompoko") })
        }
    }

    // The Séries tab's search keeps the series it names; a search that names none says so.
    @Test
    fun theSeriesSearchKeepsTheSeriesItNames() {
        allowPermissions()
        start {
            openTab("tahina", "Series")
            assertTrue(waitForText("Fitiavana"))
            type("Rechercher une série", "fiti")
            assertTrue(texts().toString(), texts().none { it == "Les Voisins" })
            assertTrue(texts().contains("Fitiavana"))
            type("Rechercher une série", "qwerty")
            assertTrue(texts().toString(), waitForText("Aucune série ne correspond à cette recherche.") && "Aucune série disponible" !in texts())
        }
    }

    // An open series shows its active notices (CategoryScreenLambda's notice rows), not the withdrawn one.
    @Test
    fun anOpenSeriesShowsItsNotices() {
        allowPermissions()
        start {
            openTab("rivo", "Series")
            tap("Série familiale")
            assertTrue(texts().toString(), waitForText("Nouvel épisode chaque lundi."))
            assertTrue(texts().none { it == "Ancienne annonce retirée." })
        }
    }

    // The special categories, past the age question.
    @Test
    fun theSpecialCategoriesOpenPastTheAgeQuestion() {
        allowPermissions()
        start {
            openTab("rivo", "Series")
            tap("Catégories Adult")
            tap("J’ai 18 ans ou plus")
            assertTrue(texts().toString(), waitForText("Spécial Noël"))
        }
    }

    // A series asked for from the Support tab is sent and its thread opens.
    @Test
    fun aSeriesAskedForFromTheSupportTabIsSent() {
        allowPermissions()
        start {
            openTab("rivo", "Series")
            tap("Support")
            tap("Demande d’accès")
            assertTrue(texts().toString(), waitForText("Tany Masina"))
            tap("Tany Masina")
            tap("Envoyer la demande")
            assertTrue(waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Demande envoyée dans la messagerie" })
        }
    }

    private fun Host.signIn(user: String) {
        settle(40)
        assertTrue(waitForText("Se connecter"))
        type("Email", user)
        type("Mot de passe", BackendStubRule.PASSWORD)
        tap("Se connecter")
    }

    @Test
    fun firebaseStartsWithTheAppSoThePushTokenIsPostedAndEventsAreRecorded() {
        allowPermissions()
        Firebase.crashlytics.logs.clear()
        start {
            signIn("rivo")
            // The device's token reaches the backend.
            val token = FirebaseMessaging.getInstance().token.f() as String
            assertTrue(waitUntil { token in stub.server.registeredPushTokens })
            // As from FCM, the new token reached the messaging service's onNewToken; the crash reporter recorded it.
            assertTrue(waitUntil { Firebase.crashlytics.logs.any { "fcm_token_new" in it } })
        }
    }

    @Test
    fun theAppQualitySessionOpenedAtTheForegroundIsLeftInTheCrashSession() {
        allowPermissions()
        start {
            // The sessions library, started with Firebase, binds its client (AppCoroutineTask
            // kind 10); the activity's foreground opens a session, handed to Crashlytics (DownloadTasks kind 0).
            val crashSessions = File(app.filesDir, ".com.google.firebase.crashlytics/open-sessions")
            assertTrue(waitUntil { crashSessions.walk().any { it.name.startsWith("aqs.") } })
        }
    }

    @Test
    fun anEpisodeNotificationOpensItsSeriesOnceSignedIn() {
        allowPermissions()
        val episode = Intent(app, MainActivity::class.java)
            .putExtra("category_id", "10").putExtra("category_title", "Les Voisins").putExtra("video_id", "101")
        start(episode) {
            signIn("rivo")
            assertTrue(waitForText("Les Voisins – Épisode 2"))
            // On the Séries tab: back leads to its list.
            activity.onBackPressed()
            settle()
            assertTrue(waitForText("Rechercher une série"))
        }
    }

    @Test
    fun aVideoOpenedFromAnotherAppKeepsItsPlayerAndAsksNoPermission() {
        val video = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/Movies/vacances.mp4"), "video/mp4")
        try { start(video) {
            settle(40)
            assertFalse(texts().contains("Se connecter"))
            assertFalse(texts().contains("Requis"))
            assertNull(shadowOf(activity).lastRequestedPermission)
            assertTrue(VideoIntentHandler.externalPlayerUri.value!!.startsWith("player:external:"))
        } } finally {
            VideoIntentHandler.externalPlayerUri.value = null
        }
    }

    @Test
    fun theServerPolicyOffersTheUpdateAndLaterSnoozesIt() {
        allowPermissions()
        stub.server.publishUpdatePolicy("enabled" to true, "latest_version_code" to 36, "message" to "La version 36 est là.")
        start {
            assertTrue(waitForText("La version 36 est là."))
            tap("Plus tard")
            assertFalse(texts().contains("Mise à jour disponible"))
            assertFalse(AppPreferences.shouldShowUpdateReminder(36))
            assertTrue(AppPreferences.shouldShowUpdateReminder(36, System.currentTimeMillis() + 6 * 3_600_000L + 1))
        }
    }

    // ---- Accounts and settings (issue 22), each job from the start through the Paramètres tab ----

    /** Signs [user] in from the start, past the photo reminder, and opens [tab]. */
    private fun Host.openTab(user: String, tab: String) {
        signIn(user)
        assertTrue(waitForText("Accueil"))
        if (waitForText("Plus tard", 2_000)) tap("Plus tard")
        tap(tab)
    }

    // The login screen's « Demander un accès » sends the request and keeps its session.
    @Test
    fun anAccessRequestFromTheLoginScreenIsSent() {
        allowPermissions()
        start {
            settle(40)
            tap("Demander un accès")
            assertTrue(texts().toString(), waitForText("Les Voisins"))
            tap("Les Voisins")
            tap("Envoyer la demande")
            assertTrue(texts().toString(), waitForText("Votre demande a bien été envoyée"))
        }
        assertEquals(listOf("Les Voisins"), AppPreferences.anonymousSupportSession()?.selectedSeries)
    }

    // The device page re-checks the session; a device the administrator released ends it.
    @Test
    fun aReleasedDeviceEndsTheSessionWhenTheDevicePageChecksIt() {
        allowPermissions()
        stub.login("rivo", collectDeviceInfo(app).deviceId)
        val token = AppSession.token()!!
        val user = AppSession.user()!!
        stub.login("tahina")
        runBlocking { ZentetiaApi().resetAdminUsersDevice(listOf("4")) }
        stub.login("rivo", "dev-autre")
        AppSession.save(token, user)
        start {
            settle(40)
            assertTrue(waitForText("Accueil"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            tap("Settings")
            tap("Appareil")
            assertTrue(texts().toString(), waitForText("Se connecter"))
        }
        assertFalse(AppSession.isLoggedIn())
        assertEquals("Cet appareil a été libéré par l’administrateur. Veuillez vous reconnecter.", ShadowToast.getTextOfLatestToast())
    }

    // The account-updated push shows the refreshed account; once its administrator has expired, the session ends with the reason.
    @Test
    fun theAccountUpdatedPushShowsTheAccountOrEndsTheSession() {
        allowPermissions()
        fun asKing(change: suspend ZentetiaApi.() -> Unit) {
            val rivo = AppSession.token()!! to AppSession.user()!!
            stub.login("roi")
            runBlocking { ZentetiaApi().change() }
            AppSession.save(rivo.first, rivo.second)
        }
        start {
            openTab("rivo", "Settings")
            asKing { updateAdminUsers(listOf("4"), "2098-06-30") }
            step("push:type=account_updated")
            assertTrue(texts().toString(), waitForText("30 juin 2098"))
            asKing { updateAdminUsers(listOf("2"), "2020-01-01") }
            step("push:type=account_updated")
            assertTrue(texts().toString(), waitForText("Se connecter"))
        }
        assertFalse(AppSession.isLoggedIn())
        assertEquals("Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte.", ShadowToast.getTextOfLatestToast())
    }

    // The device page's card opens the linked device sheet, which lists the account's devices from the server.
    @Test
    fun theLinkedDeviceSheetListsTheAccountsDevices() {
        allowPermissions()
        start {
            openTab("rivo", "Settings")
            tap("Appareil")
            // the first login, written by the server a moment ago, in Madagascar time as the page shows it
            assertTrue(texts().toString(), waitForText("Première connexion"))
            val firstLogin = texts().let { it[it.indexOf("Première connexion") + 1] }
            assertTrue(firstLogin, Math.abs(ZentetiaDateTime.parseMillis(firstLogin)!! - System.currentTimeMillis()) < 300_000)
            tap("Informations de l’appareil")
            assertTrue(texts().toString(), waitForText("Informations du compte"))
            val name = AppSession.user()!!.linkedDevices.single().deviceName!!
            assertTrue(texts().toString(), texts().contains("Appareils") && texts().count { it == name } == 3)
            assertTrue(texts().toString(), texts().contains("1.2.27")) // the manifest's version, sent at the sign-in
        }
    }

    // The picked photo reaches profile/photo and the card's avatar shows it.
    @Test
    fun aPhotoPickedInTheSettingsReachesTheServerAndShows() {
        allowPermissions()
        val photo = File.createTempFile("portrait", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        start {
            pick = photo
            openTab("rivo", "Settings")
            tap("Changer")
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Photo de profil mise à jour" })
            settle()
            test.onNode(hasContentDescription("Rivo Rakoto")).assertExists()
        }
        assertTrue(stub.server.calls.contains("profile/photo"))
        assertArrayEquals(photo.readBytes(), java.net.URL(AppSession.user()!!.profilePhotoUrl).readBytes())
    }

    // An administrator's contact, changed in the settings, is kept by the server.
    @Test
    fun anAdministratorChangesTheirContactInTheSettings() {
        allowPermissions()
        start {
            openTab("tahina", "Settings")
            tap("Modifier")
            type("Numéro de téléphone", "032 55 666 77")
            tap("Enregistrer")
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Informations de contact mises à jour" })
        }
        assertEquals("032 55 666 77", runBlocking { ZentetiaRepository().me() }.contactPhoneNumber)
    }

    // After the tap on the notifications switch, its status shows under it.
    @Test
    fun turningTheEpisodeNotificationsOffShowsTheirStatus() {
        allowPermissions()
        start {
            openTab("rivo", "Settings")
            tap("Notifications des nouveaux épisodes")
            assertTrue(texts().toString(), waitForText("Désactivées"))
        }
        assertFalse(AppPreferences.isEpisodeNotificationsEnabled())
    }

    // The light theme chosen in the settings is saved and the screen takes its colours.
    @Test
    fun theLightThemeIsSavedAndApplied() {
        allowPermissions()
        start {
            openTab("rivo", "Settings")
            fun corner() = test.onRoot().captureToImage().toPixelMap().let { it[it.width - 4, it.height - 4] }
            val dark = corner()
            tap("Clair")
            assertTrue(texts().toString(), waitForText("Mode clair actif"))
            assertNotEquals(dark, corner())
        }
        assertFalse(AppPreferences.isDarkTheme())
    }

    // The app section shows the storage, and the files guide in French and Malagasy.
    @Test
    fun theAppSectionShowsTheStorageAndTheFilesGuide() {
        allowPermissions()
        start {
            openTab("rivo", "Settings")
            tap("Où trouver les fichiers ?")
            assertTrue(texts().toString(), waitForText("MALAGASY"))
            assertTrue(texts().toString(), texts().containsAll(listOf("Stockage interne", "Mémoire app max", "FRANÇAIS", "1.2.27")))
        }
    }

    // A pull reloads rivo's Support tab; tahina's answers reach it, then his open thread, with no tap (the first commit's refreshers).
    @Test
    fun anAnswerFromAnotherAccountAppearsInTheOpenInboxAndThread() {
        allowPermissions()
        fun answer(text: String) {
            val rivo = com.dorletia.madaflixapp.data.AppSession.token()!! to com.dorletia.madaflixapp.data.AppSession.user()!!
            stub.login("tahina")
            kotlinx.coroutines.runBlocking { com.dorletia.madaflixapp.data.ZentetiaApi().sendSupportMessage("t1", text) }
            com.dorletia.madaflixapp.data.AppSession.save(rivo.first, rivo.second)
        }
        start {
            signIn("rivo")
            if (waitForText("Plus tard", 5_000)) tap("Plus tard")
            tap("Support")
            assertTrue(texts().toString(), waitForText("Merci, je regarde."))
            // A pull reloads at once: within 3 s of the clock, before the 8 s refresher could.
            answer("Toujours bloqué.")
            test.onNodeWithText("Problème de lecture").performTouchInput { swipe(topCenter, topCenter.copy(y = top + 900f), 400) }
            assertTrue(texts().toString(), (1..60).any { settle(1); Thread.sleep(25); "Toujours bloqué." in texts() })
            answer("C’est réparé.")
            assertTrue(texts().toString(), waitForText("C’est réparé.", 20_000))
            tap("Problème de lecture")
            assertTrue(waitForText("La vidéo ne démarre pas."))
            answer("Réessayez maintenant.")
            assertTrue(texts().toString(), waitForText("Réessayez maintenant.", 20_000))
        }
    }

    // The king's 21 seeded accounts make two pages of 20; scrolling to the list's end brings the second (DownloadSyncJob).
    @Test
    fun scrollingTheKingsAccountsReachesTheirSecondPage() {
        allowPermissions()
        start {
            signIn("roi")
            if (waitForText("Plus tard", 5_000)) tap("Plus tard")
            val list = test.onNode(androidx.compose.ui.test.hasScrollToKeyAction())
            assertTrue(texts().toString(), waitUntil(20_000) { runCatching { list.performScrollToKey("gestion_header") }; texts().contains("Compte (20)") })
            // Scrolled through to the list's end, the next page comes and holds the 21st account.
            assertTrue(texts().toString(), waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("Client 15")) }.isSuccess })
        }
    }

    // An access request sent from the login screen registers the push token for its new session (AnonymousTokenSync).
    @Test
    fun anAccessRequestRegistersItsPushToken() {
        allowPermissions()
        start {
            settle(40)
            tap("Demander un accès")
            tap("Les Voisins")
            tap("Envoyer la demande")
            val token = FirebaseMessaging.getInstance().token.f() as String
            assertTrue(waitUntil { token in stub.server.registeredPushTokens })
            assertNotNull(AppPreferences.anonymousSupportSession())
        }
    }

    // A Séries tab that cannot load is fetched again five minutes later (FetchEpisodesAction.pollSessionRefresh).
    @Test
    fun aSeriesTabThatCannotLoadIsFetchedAgainFiveMinutesLater() {
        allowPermissions()
        start {
            signIn("rivo")
            if (waitForText("Plus tard", 5_000)) tap("Plus tard")
            val server = System.getProperty(com.dorletia.madaflixapp.data.ZentetiaApi.API_URLS_PROPERTY)
            System.setProperty(com.dorletia.madaflixapp.data.ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:9/api")
            tap("Series")
            assertTrue(texts().toString(), waitForText("Réessayer"))
            System.setProperty(com.dorletia.madaflixapp.data.ZentetiaApi.API_URLS_PROPERTY, server)
            test.mainClock.advanceTimeBy(297_000)
            settle()
            assertTrue(texts().toString(), "Réessayer" in texts())
            test.mainClock.advanceTimeBy(3_000)
            assertTrue(texts().toString(), waitForText("Série familiale"))
        }
    }

    // A download report left pending by an earlier run is uploaded at the start (DownloadHelper.init → PendingReportUploader).
    @Test
    fun aPendingDownloadReportIsUploadedAtTheStart() {
        allowPermissions()
        stub.login("rivo")
        app.getSharedPreferences("zentetia_download_diagnostics", Context.MODE_PRIVATE).edit()
            .putString("pending_report", """{"code":"HTTP_404","video_id":"ep-404"}""").commit()
        start {
            assertTrue(waitUntil { stub.server.downloadDiagnostics.isNotEmpty() })
            assertEquals("\"ep-404\"", stub.server.downloadDiagnostics.single()["video_id"].toString())
            assertTrue(waitUntil { DownloadHelper.pendingReport() == null })
        }
    }

    // The episode check scheduled at the start runs and notifies the episode newer than the stored baseline.
    @Test
    fun theEpisodeCheckScheduledAtTheStartNotifiesANewEpisode() {
        allowPermissions()
        stub.login("rivo")
        AppPreferences.setLastSeenEpisode("2026-01-05 18:00:00", "100")
        start {
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            assertTrue(waitUntil { manager.allNotifications.any { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) == "Les Voisins – Épisode 2" } })
        }
    }
}
