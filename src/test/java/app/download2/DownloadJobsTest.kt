/*
 * Drives the download manager end to end under Robolectric. Each test enqueues videos served by a
 * LoopbackMediaServer, polls DownloadHelper's item list until a state is reached, then checks the
 * item's fields, the Range headers the server recorded, the row held by TestMediaStoreProvider,
 * the posted notification and Compose screens. The server's settings (chunkDelayMs, status,
 * cutFirst, emptyBodies, reportedTotal) shape each transfer, and slowing the chunks is how a test
 * catches a download mid-flight. tearDown deletes every item and waits for the job map to empty,
 * so no job runs on into the next test.
 */
package app.download2

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import app.download.DownloadTasks
import app.support2.ActionHandler
import app.support2.DownloadButtonContent
import app.support2.DownloadsTabBar
import app.support2.DownloadsTabContent
import app.support2.MoveVideoProgressContent
import app.support2.MovieBoxSection
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.download.DownloadActionReceiver
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The download manager's jobs against a loopback video host and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {
    /**
     * Supplies the backend the diagnostic tests log in to; its server records each call and each
     * uploaded download diagnostic.
     */
    @get:Rule val backend = BackendStubRule()
    private lateinit var media: LoopbackMediaServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        media = LoopbackMediaServer(1_500_000).start()
        // The rows live on the provider class and outlive a test, so they are emptied before the
        // provider is registered under the "media" authority and before init runs.
        TestMediaStoreProvider.rows.clear()
        Robolectric.setupContentProvider(TestMediaStoreProvider::class.java, "media")
        DownloadHelper.init(app)
    }

    @After
    fun tearDown() {
        // Deletes by id over the current list, whatever state each item is in, then waits for the
        // jobs to stop before the media server is shut down beneath them.
        for (item in DownloadHelper.downloads.value) DownloadHelper.delete2(item.id)
        await("jobs ended") { DownloadHelper.jobs.isEmpty() }
        media.stop()
    }

    /**
     * The title "Épisode <id>" is the text the Compose tests look for and the one encoded into the
     * player route.
     */
    private fun video(id: String, url: String = media.url) = VideoModel(id = id, title = "Épisode $id", videoUrlRaw = url)

    /**
     * Polls every 20 ms until the condition holds or ms (20 s by default) have passed. The failure
     * message carries the whole item list to show where a download stopped. A condition that is
     * already true returns at once.
     */
    private fun await(what: String, ms: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for: $what; items=${DownloadHelper.downloads.value}")
            Thread.sleep(20)
        }
    }

    /**
     * Throws if the item is gone, so tests that expect an item to be removed call findDownload
     * directly instead.
     */
    private fun item(id: String) = DownloadHelper.findDownload(id)!!

    private fun readAll(path: String): ByteArray =
        if (path.startsWith("content://")) app.contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() } else File(path).readBytes()

    /**
     * Calls the receiver's onReceive directly with the "download_id" extra instead of sending a
     * broadcast, so the action has taken effect when this returns.
     */
    private fun receive(action: String, id: String) =
        DownloadActionReceiver().onReceive(app, Intent(action).putExtra("download_id", id))

    /**
     * Returns the button titles of the notification posted under the item's notification id, or an
     * empty list when none is posted. Tests compare these lists to see which actions each state
     * offers.
     */
    private fun notificationActions(id: String): List<String> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(DownloadHelper.notificationId(id)) ?: return emptyList()
        return notification.actions.orEmpty().map { it.title.toString() }
    }

    // ---- Queue, engine, public copy ----

    // A catalogue season's episode (its video id from the download links) goes to its title's season folder.
    @Test
    fun aCatalogueSeasonsEpisodeIsCopiedToItsSeasonFolder() {
        // The expected relative_path nests the title without its "S1E2" suffix and a "Saison 1"
        // folder under Download/Zentetia.
        val queued = DownloadHelper.enqueue(VideoModel(id = "moviebox_2001_1_2_720", title = "Les Gardiens de l'Île S1E2", videoUrlRaw = media.url))
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        assertEquals("Download/Zentetia/Les Gardiens de l'Île/Saison 1", TestMediaStoreProvider.rows.values.single().getAsString("relative_path"))
        // Either filePath form is accepted for the moved item.
        assertTrue(DownloadHelper.isPublicFile(item(queued.id).filePath) || item(queued.id).filePath.startsWith("content://media/external/downloads/"))
    }

    @Test
    fun anEpisodeIsQueuedDownloadedAndCopiedToDownloadZentetia() {
        val queued = DownloadHelper.enqueue(video("ep-1"))
        // A freshly queued item points at a private file; that path only changes once the public
        // copy is done.
        assertFalse(DownloadHelper.isPublicFile(queued.filePath))
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }

        val done = item(queued.id)
        assertEquals(DownloadStatus.COMPLETED, done.status)
        // totalBytes matches the served body size exactly.
        assertEquals(media.bytes.size.toLong(), done.totalBytes)
        assertEquals(1f, done.publicMoveProgress)
        // The size was probed with a one-byte range before the transfer.
        assertEquals("bytes=0-0", media.ranges.first())
        // The copy is in MediaStore's Download/Zentetia and the private file is gone.
        assertTrue(done.filePath, done.filePath.startsWith("content://media/external/downloads/"))
        assertEquals("Download/Zentetia", TestMediaStoreProvider.rows.values.single().getAsString("relative_path"))
        // is_pending 0 means the MediaStore entry was published after the write, not left pending.
        assertEquals(0, TestMediaStoreProvider.rows.values.single().getAsInteger("is_pending"))
        assertArrayEquals(media.bytes, readAll(done.filePath))
        // The private file is removed once its copy exists.
        assertFalse(File(queued.filePath).exists())
        assertEquals("success", DownloadHelper.currentItemState.value?.type)
    }

    @Test
    fun aThirdDownloadWaitsInTheQueueUntilOneOfTheTwoRunningEnds() {
        // Slowed chunks keep the first two jobs running while the third is enqueued, which shows
        // that at most two run at once and the rest wait as QUEUED.
        media.chunkDelayMs = 60
        val first = DownloadHelper.enqueue(video("a"))
        val second = DownloadHelper.enqueue(video("b"))
        val third = DownloadHelper.enqueue(video("c"))
        assertEquals(setOf(first.id, second.id), DownloadHelper.jobs.keys.toSet())
        assertEquals(DownloadStatus.QUEUED, item(third.id).status)
        // The same video asked again keeps its waiting item.
        assertEquals(third.id, DownloadHelper.enqueue(video("c")).id)
        // Delay removed so all three finish within the wait.
        media.chunkDelayMs = 0
        await("all complete") { listOf(first, second, third).all { item(it.id).status == DownloadStatus.COMPLETED } }
    }

    // ---- Progress and the Downloads tab badge ----

    @Test
    fun progressShowsOnTheItemAndACompletedDownloadBadgesTheDownloadsTab() = runComposeUiTest {
        // Starts on another tab so a completed download can raise the "1" badge on the Downloads
        // tab.
        var tab by mutableStateOf(MovieBoxSection.Accueil)
        setContent {
            CompositionLocalProvider(LocalContext provides app) {
                DownloadsTabBar(tab) { tab = it }
            }
        }
        waitForIdle()
        onNodeWithText("1").assertDoesNotExist()

        media.chunkDelayMs = 40
        val queued = DownloadHelper.enqueue(video("ep-badge"))
        // The 40 ms chunk delay lets the poll see partial progress strictly between 1% and 99%.
        await("progress") { item(queued.id).downloadedBytes > 0 && item(queued.id).progress in 0.01f..0.99f }
        media.chunkDelayMs = 0
        await("completed") { item(queued.id).status == DownloadStatus.COMPLETED }
        waitForIdle()
        onNodeWithText("1").assertExists()

        // Opening the Downloads tab switches the tab state and clears the badge.
        onNodeWithText("Downloads").performClick()
        waitForIdle()
        assertEquals(MovieBoxSection.Downloads, tab)
        onNodeWithText("1").assertDoesNotExist()
    }

    @Test
    fun theDownloadButtonRingFollowsTheTransferAndTheMoveCardReportsTheCopy() = runComposeUiTest {
        // Slow chunks keep the transfer in progress long enough for the button's ring to show a
        // partial value.
        media.chunkDelayMs = 50
        val queued = DownloadHelper.enqueue(video("ep-ui"))
        setContent {
            CompositionLocalProvider(LocalContext provides app) {
                val items by DownloadHelper.downloads.collectAsState()
                val current = items.firstOrNull { it.id == queued.id }
                Column {
                    // The content objects are built and invoked inside the composition; the move
                    // card is added only once the item is COMPLETED.
                    DownloadButtonContent(current, 0).invoke()
                    if (current != null && current.status == DownloadStatus.COMPLETED) {
                        // The moving, moved and failed flags are each derived from
                        // publicMoveStatus.
                        MoveVideoProgressContent(
                            current, current.publicMoveStatus == MoveState.MOVING, current.publicMoveStatus == MoveState.MOVED, {},
                            current.publicMoveStatus == MoveState.FAILED, app, {},
                        ).invoke()
                    }
                }
            }
        }
        // Waits for progress between 5% and 90%, so the ring must read strictly between 0.01 and
        // 0.99.
        await("progress") { item(queued.id).progress in 0.05f..0.9f }
        waitForIdle()
        // The ring is found by its ProgressBarRangeInfo semantics; once the copy is moved no node
        // with that property remains.
        val ring = onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNode()
        assertTrue(ring.config[SemanticsProperties.ProgressBarRangeInfo].current in 0.01f..0.99f)

        media.chunkDelayMs = 0
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        waitForIdle()
        // The move card shows both the confirmation sentence and the /Download/Zentetia folder.
        onNodeWithText("Vidéo déplacée vers Download/Zentetia.").assertExists()
        onNodeWithText("/Download/Zentetia").assertExists()
        onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertDoesNotExist()
    }

    @Test
    fun theDownloadsTabPausesAndResumesADownloadThenShowsItsDetailsAndPlaysIt() = runComposeUiTest {
        // Route and previous start at "main" and null; ActionHandler writes to both when an item
        // is played.
        val route = mutableStateOf<Any?>("main")
        val previous = mutableStateOf<Any?>(null)
        // 80 ms per chunk leaves time to find and click Pause before the transfer ends.
        media.chunkDelayMs = 80
        val queued = DownloadHelper.enqueue(video("ep-tab"))
        setContent {
            CompositionLocalProvider(LocalContext provides app) { DownloadsTabContent(ActionHandler(app, route, previous, 2)) }
        }
        await("progress") { item(queued.id).downloadedBytes > 0 }
        waitForIdle()
        onNodeWithText("Épisode ep-tab").assertExists()
        // While transferring, the item sits under the "En cours" group.
        onNodeWithText("En cours").assertExists() // the list's group, DownloadScreenLambda kind 1
        onNodeWithText("Pause").performClick()
        await("paused") { item(queued.id).status == DownloadStatus.PAUSED }
        media.chunkDelayMs = 0
        waitForIdle()
        // Resuming with no delay lets the download finish and move, after which it is listed under
        // "Terminés".
        onNodeWithText("Reprendre").performClick()
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        waitForIdle()
        onNodeWithText("Terminés").assertExists()

        onNodeWithText("Détails").performClick()
        waitForIdle()
        onNodeWithText("Disponible hors connexion").assertExists()
        onNodeWithText("Fermer").performClick()
        waitForIdle()
        // The card (VideoCardContent): its status line, and its menu button, described by the status, opens the details too.
        onNodeWithText("Disponible dans Download/Zentetia").assertExists()
        // The card's menu button carries the status "Terminé" as its content description and opens
        // the same details sheet.
        onNodeWithContentDescription("Terminé").performClick()
        waitForIdle()
        onNodeWithText("Disponible hors connexion").assertExists()
        onNodeWithText("Fermer").performClick()
        waitForIdle()
        onNodeWithText("Lire").performClick()
        assertTrue(route.value.toString(), (route.value as String).startsWith("player:ep-tab:content%3A%2F%2Fmedia"))
        assertEquals("main", previous.value)
    }

    // ---- Pause, resume, cancel, delete from the notification's actions ----

    @Test
    fun theNotificationActionsPauseResumeAndDeleteADownload() {
        // 120 ms per chunk keeps the download running long enough to pause it from the
        // notification.
        media.chunkDelayMs = 120
        val queued = DownloadHelper.enqueue(video("ep-pause"))
        await("some bytes") { item(queued.id).downloadedBytes > 0 }
        // While downloading, the notification offers Pause and Annuler.
        assertEquals(listOf("Pause", "Annuler"), notificationActions(queued.id))

        receive(DownloadHelper.ACTION_PAUSE, queued.id)
        await("job stopped") { DownloadHelper.jobs.isEmpty() }
        assertEquals(DownloadStatus.PAUSED, item(queued.id).status)
        // After a pause it offers Reprendre and Annuler, and the partial file stays on disk with
        // between 1 and size−1 bytes.
        assertEquals(listOf("Reprendre", "Annuler"), notificationActions(queued.id))
        val partial = File(queued.filePath).length()
        assertTrue("partial=$partial", partial in 1 until media.bytes.size)

        media.chunkDelayMs = 0
        receive(DownloadHelper.ACTION_RESUME, queued.id)
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        // The transfer went on from the bytes already on disk.
        assertEquals("bytes=$partial-", media.ranges.last { it != "bytes=0-0" })
        val done = item(queued.id)
        assertArrayEquals(media.bytes, readAll(done.filePath))
        // A completed download's notification offers only Supprimer.
        assertEquals(listOf("Supprimer"), notificationActions(queued.id))

        // Deleting removes the item, its MediaStore row and its notification.
        receive(DownloadHelper.ACTION_DELETE, queued.id)
        assertNull(DownloadHelper.findDownload(queued.id))
        assertTrue(TestMediaStoreProvider.rows.isEmpty())
        assertEquals(emptyList<String>(), notificationActions(queued.id))
    }

    @Test
    fun cancellingFromTheNotificationStopsTheTransferAndDropsThePartialFile() {
        media.chunkDelayMs = 120
        val queued = DownloadHelper.enqueue(video("ep-cancel"))
        await("some bytes") { item(queued.id).downloadedBytes > 0 }
        // Cancelling, unlike pausing, resets downloadedBytes to 0 and deletes the partial file,
        // and no notification remains.
        receive(DownloadHelper.ACTION_CANCEL, queued.id)
        await("job stopped") { DownloadHelper.jobs.isEmpty() }
        val cancelled = item(queued.id)
        assertEquals(DownloadStatus.CANCELLED, cancelled.status)
        assertEquals(0L, cancelled.downloadedBytes)
        assertFalse(File(queued.filePath).exists())
        assertEquals(emptyList<String>(), notificationActions(queued.id))
    }

    // ---- Offline playback ----

    @Test
    fun aFinishedDownloadIsFoundByItsVideoAndOpensFromTheLocalCopy() {
        val queued = DownloadHelper.enqueue(video("ep-offline"))
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        // A completed, moved video is found by its video id, is marked available offline, and is
        // not treated as a subtitle.
        val offline = DownloadHelper.findItemByVideoId("ep-offline")!!
        assertTrue(offline.isAvailableOffline)
        assertFalse(DownloadHelper.isSubtitle(offline))
        val uri = DownloadHelper.toFile(app, offline)!!
        assertEquals("content", uri.scheme)
        assertArrayEquals(media.bytes, readAll(uri.toString()))
        // Asking for the same video again is refused: it is already offline.
        try {
            DownloadHelper.enqueue(video("ep-offline"))
            fail("a second download of an offline video")
        } catch (error: IllegalStateException) {
            assertEquals("Cette vidéo est déjà disponible hors ligne", error.message)
        }
        // A tap on the item in the Downloads list plays that copy under the video's own id.
        val route = p0.d_2.Q("downloads", p0.p0_2.z) as p0.v0_2
        val previous = p0.d_2.Q(null, p0.p0_2.z) as p0.v0_2
        ActionHandler(app, route, previous, 2).invoke(offline)
        assertEquals("downloads", previous.value)
        // The player route is "player", the video id, the encoded address, the encoded title and
        // an empty last field, all joined by colons.
        assertEquals("player:ep-offline:" + java.net.URLEncoder.encode(uri.toString(), "UTF-8") + ":" +
            java.net.URLEncoder.encode("Épisode ep-offline", "UTF-8") + ":", route.value)
    }

    // A subtitle kept as a file path opens in another app through a content:// address that app can read.
    @Test
    fun aSubtitleFileOpensInAnotherAppThroughAContentAddress() {
        Robolectric.setupContentProvider(androidx.core.content.FileProvider::class.java, app.packageName + ".fileprovider")
        val file = File(app.getExternalFilesDir(null), "Sous_titres/Épisode 1.fr.srt").apply { parentFile!!.mkdirs(); writeText("1\n00:00:01,000 --> 00:00:02,000\nSalama\n") }
        DownloadHelper.openOffline(app, DownloadItem("dl_srt", "ep-srt", "Épisode 1", "http://films/ep1.fr.srt", null, filePath = file.path,
            status = DownloadStatus.COMPLETED, totalBytes = file.length()))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("content", opened.data!!.scheme)
        // The started activity's data is read back through the resolver and must match the
        // subtitle file's text.
        assertEquals(file.readText(), app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
    }

    // ---- A catalogue video saved once the storage permission is answered ----

    @Test
    fun aVideoSavedAfterTheStoragePermissionIsGrantedGoesToTheDownloadQueue() {
        // Pending holds the video waiting for the permission answer; a grant clears it, shows a
        // toast and queues the video, which then completes.
        val pending = p0.d_2.Q(video("ep-save"), p0.p0_2.z) as p0.v0_2
        com.dorletia.madaflixapp.moviebox.MovieBoxActions(app, pending, 2).invoke(true)
        assertNull(pending.value)
        assertEquals("Vidéo ajoutée à la page Téléchargements", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        await("saved") { DownloadHelper.findItemByVideoId("ep-save")?.status == DownloadStatus.COMPLETED }
        // Refused: nothing is queued, the user is asked to allow storage.
        pending.value = video("ep-refused")
        // A refusal queues nothing and shows a toast asking to allow storage.
        com.dorletia.madaflixapp.moviebox.MovieBoxActions(app, pending, 2).invoke(false)
        assertNull(DownloadHelper.findItemByVideoId("ep-refused"))
        assertEquals("Autorisez le stockage pour enregistrer la vidéo.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // ---- The diagnostic report ----

    @Test
    fun aFailedDownloadFilesADiagnosticThatIsUploadedToTheBackend() {
        // A logged-in user lets the diagnostic upload reach the backend.
        backend.login("rivo")
        // A 404 fails the transfer with a French error, a failure notification offering Réessayer
        // and Supprimer, and one report with code HTTP_404 and stage TRANSFER.
        media.status = 404
        val queued = DownloadHelper.enqueue(video("ep-404"))
        await("failed") { item(queued.id).status == DownloadStatus.FAILED }
        assertEquals("Vidéo introuvable sur le serveur (HTTP 404).", item(queued.id).error)
        await("failure notice") { notificationActions(queued.id) == listOf("Réessayer", "Supprimer") }
        await("uploaded") { backend.server.downloadDiagnostics.isNotEmpty() }
        val report = backend.server.downloadDiagnostics.single()
        assertEquals("HTTP_404", report["code"]!!.jsonPrimitive.content)
        assertEquals("404", report["http_code"]!!.jsonPrimitive.content)
        assertEquals("ep-404", report["video_id"]!!.jsonPrimitive.content)
        assertEquals("TRANSFER", report["failure_stage"]!!.jsonPrimitive.content)
        // Once uploaded, the stored pending report is dropped.
        await("pending report dropped") { DownloadHelper.pendingReport() == null }
    }

    @Test
    fun aReportTheBackendRefusesIsTriedThreeTimesAndKept() {
        val user = backend.login("rivo")
        // Saving the session with the token "jeton-perime" makes the backend refuse each upload.
        AppSession.save("jeton-perime", user)
        media.status = 404
        val queued = DownloadHelper.enqueue(video("ep-refused"))
        await("failed") { item(queued.id).status == DownloadStatus.FAILED }
        // Waits until no upload is in progress and three upload calls were made.
        await("three tries", 15_000) { !PendingReportUploader.uploadInProgress && backend.server.calls.count { it == "diagnostics/download" } == 3 }
        // The count is checked again after a pause to show that no fourth try follows and the
        // report stays stored.
        Thread.sleep(300)
        assertEquals(3, backend.server.calls.count { it == "diagnostics/download" })
        assertEquals("HTTP_404", DownloadHelper.pendingReport()?.code)
    }

    // ---- The engine's rules ----

    @Test
    fun aTransferCutMidwayIsRetriedWithARangeFromTheBytesAlreadyWritten() {
        // The first response is cut midway; the resumed request starts at half the body, size / 2.
        media.cutFirst = true
        val queued = DownloadHelper.enqueue(video("ep-cut"))
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        val transfers = media.ranges.filter { it != "bytes=0-0" }
        // "" stands for a request sent with no Range header, here the first full transfer.
        assertEquals(listOf("", "bytes=${media.bytes.size / 2}-"), transfers)
        assertArrayEquals(media.bytes, readAll(item(queued.id).filePath))
    }

    @Test
    fun aConnectionDroppedEveryTimeIsTriedEightTimesAndANotFoundOnlyOnce() {
        // performDownload is called directly on a hand-built DOWNLOADING item, so there is no size
        // probe and every recorded request is a transfer attempt.
        val target = File(app.getExternalFilesDir(null), "retry.mp4").absolutePath
        DownloadHelper.downloads.value = listOf(
            DownloadItem(id = "r1", videoId = "v1", title = "R", url = media.url, thumbnailUrl = null, filePath = target,
                status = DownloadStatus.DOWNLOADING, totalBytes = 0L),
        )
        // Empty bodies make each attempt a dropped connection.
        media.emptyBodies = true
        runTest {
            try {
                DownloadHelper.performDownload("r1", target, 0L)
                fail("eight dropped transfers end the download")
            } catch (error: java.io.IOException) {
                // After eight dropped attempts the failure is a plain IOException, not an HTTP
                // status error, and the item's error text carries "(8/8)".
                assertFalse(error is HttpStatusException)
            }
        }
        assertEquals(8, media.ranges.size)
        assertTrue(item("r1").error.orEmpty().contains("(8/8)"))

        media.ranges.clear()
        media.emptyBodies = false
        // A 404 ends the download after a single request, with no retry.
        media.status = 404
        runTest {
            try {
                DownloadHelper.performDownload("r1", target, 0L)
                fail("a 404 ends the download")
            } catch (error: HttpStatusException) {
                assertEquals(404, error.statusCode)
            }
        }
        assertEquals(1, media.ranges.size)
    }

    @Test
    fun aDownloadWhoseFileIsGoneStartsAgainFromTheFirstByteWhateverItsStoredProgress() {
        // Stored progress says half the file is done, but the target file does not exist.
        val size = media.bytes.size.toLong()
        val target = File(app.getExternalFilesDir(null), "gone.mp4").absolutePath
        DownloadHelper.downloads.value = listOf(
            DownloadItem(id = "g1", videoId = "v1", title = "G", url = media.url, thumbnailUrl = null, filePath = target,
                status = DownloadStatus.DOWNLOADING, totalBytes = size, downloadedBytes = size / 2),
        )
        runTest { DownloadHelper.performDownload("g1", target, size) }
        await("moved") { item("g1").publicMoveStatus == MoveState.MOVED }
        // The only request has no Range header, so the transfer restarted from byte 0.
        assertEquals(listOf(""), media.ranges.toList())
        assertArrayEquals(media.bytes, readAll(item("g1").filePath))
    }

    @Test
    fun aDownloadLargerThanTheFreeSpaceFailsBeforeAnyTransfer() {
        // The server reports a total of 2^55 bytes, which exceeds the free space.
        media.reportedTotal = 1L shl 55
        val queued = DownloadHelper.enqueue(video("ep-big"))
        await("failed") { item(queued.id).status == DownloadStatus.FAILED }
        assertEquals("Stockage insuffisant : libérez de l’espace sur le téléphone puis réessayez.", item(queued.id).error)
        // Only the size probe is sent; the transfer never starts, and a STORAGE_INSUFFICIENT
        // report is stored.
        assertEquals(listOf("bytes=0-0"), media.ranges.toList())
        await("report stored") { DownloadHelper.pendingReport() != null }
        assertEquals("STORAGE_INSUFFICIENT", DownloadHelper.pendingReport()?.code)
    }

    @Test
    fun aDownloadLeftRunningByAKilledProcessIsQueuedAgainAndResumes() {
        media.chunkDelayMs = 120
        val queued = DownloadHelper.enqueue(video("ep-restart"))
        await("some bytes saved") { item(queued.id).downloadedBytes > 0 }
        // Saves the list while the slow transfer is still running, as a killed process would leave
        // it.
        DownloadHelper.saveItems()
        // A new process: another application object reads the saved list.
        val restarted = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
        }
        // The pause lets more bytes reach the file before its length is taken as the floor that
        // the resumed range must reach.
        Thread.sleep(200)
        val onDisk = File(queued.filePath).length()
        DownloadHelper.init(restarted)
        media.chunkDelayMs = 0
        val reloaded = DownloadHelper.findDownload(queued.id)
        assertNotNull(reloaded)
        await("moved") { item(queued.id).publicMoveStatus == MoveState.MOVED }
        // Some transfer request, other than the probe, starts at or beyond the bytes on disk when
        // init ran.
        assertTrue(media.ranges.any { it.startsWith("bytes=") && it != "bytes=0-0" && it.removePrefix("bytes=").substringBefore('-').toLong() >= onDisk })
        assertArrayEquals(media.bytes, readAll(item(queued.id).filePath))
        // Restores the real application for the tests that follow.
        DownloadHelper.init(app)
    }

    @Test
    fun theJobSkipsACancelledItemWithoutTouchingTheNetwork() = runBlocking {
        DownloadHelper.downloads.value = listOf(
            DownloadItem(id = "c1", videoId = "v", title = "C", url = media.url, thumbnailUrl = null,
                filePath = File(app.getExternalFilesDir(null), "c1.mp4").absolutePath, status = DownloadStatus.CANCELLED, totalBytes = 0L),
        )
        // Kind 4 on a CANCELLED item returns without sending any request.
        DownloadTasks(4, "c1").run()
        assertTrue(media.ranges.isEmpty())
    }
}
