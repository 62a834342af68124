/*
 * The tab collects the download list from DownloadHelper as state, drops hidden and cancelled
 * entries, and splits the rest into running and finished groups. The groups, the callbacks and
 * three shared holders then go into the single DownloadScreenLambda call that fills the
 * LazyColumn. The details holder opens the details dialog and is cleared when it closes. The
 * moving holder opens the move dialog, and the pendingMove holder keeps an id across the
 * storage-permission request. DownloadRow draws one entry and picks its buttons from the
 * download's status.
 */
package app.support2

import android.app.DownloadManager
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadHelper
import app.download2.DownloadItem
import app.download2.DownloadStatus
import app.download2.MoveState
import app.support.ByteFormatter
import app.support.ClipboardHost
import app.ui2.AppUiHelpers
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.VideoModel

/**
 * The Downloads tab (Téléchargements): every download with its status icon and progress
 * ([DownloadButtonContent]), size and speed, and its actions: pause, resume, cancel and delete
 * through [DownloadHelper]; a finished video plays through [onPlay] (the tab host hands
 * [ActionHandler] mode 2), is moved to Download/Zentetia through [PlayerLaunchAction] (the storage permission asked where Android asks for it, the answer to [ActionHandler] mode 0) with its
 * progress in [MoveVideoProgressContent], and shows its details in [DownloadDetailsContent].
 */
@Composable
fun DownloadsTabContent(onPlay: (DownloadItem) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The list is recollected on every emission, so the filtering and grouping below are rebuilt
    // each time the list changes.
    val downloads by DownloadHelper.downloads.collectAsState()
    // Keyed on context, so a new ClipboardHost is made only when the context changes; only the
    // details dialog uses it.
    val clipboard = remember(context) { ClipboardHost(context) }
    // Holds the DownloadItem whose details dialog is open, or null. It is passed twice to
    // DownloadScreenLambda, and either dialog button or a dismiss sets it back to null.
    val details = remember { p0.v0_2(mutableStateOf<Any?>(null)) }
    // The id waiting for the storage permission, and the one whose move is shown (ActionHandler mode 0).
    val pendingMove = remember { p0.v0_2(mutableStateOf<Any?>(null)) }
    // Holds an id, not an item. The dialog below looks the id up in the current list, so if that
    // download leaves the list the dialog disappears while the id stays set.
    val moving = remember { p0.v0_2(mutableStateOf<Any?>(null)) }
    // The permission answer, granted or not, goes to ActionHandler together with pendingMove and
    // moving.
    val permission = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
    ) { granted -> ActionHandler(pendingMove, context, moving).invoke(granted) }
    // Every move starts through PlayerLaunchAction kind 0, which gets the launcher so the
    // permission can be requested first. The move dialog's retry button calls this same lambda.
    val move = { item: DownloadItem -> PlayerLaunchAction(item, context, permission, pendingMove, moving, 0).invoke() }
    // For example, of three downloads where one is CANCELLED and one has visibleInManager false,
    // only the third is shown.
    val shown = downloads.filter { it.visibleInManager && it.status != DownloadStatus.CANCELLED }

    // The list (DownloadScreenLambda kind 1): the title, the free space, each group's
    // title and downloads (those running or waiting, then those finished), or the empty notice.
    val groups = listOf("En cours" to shown.filter { it.status != DownloadStatus.COMPLETED }, "Terminés" to shown.filter { it.status == DownloadStatus.COMPLETED })
        .map { (title, entries) -> rd.k_2(title, entries) }
    // Wraps onPlay as an ee.c_2 for DownloadScreenLambda. The argument is cast to DownloadItem, so
    // passing any other type throws ClassCastException.
    val play = object : ee.c_2 {
        override fun invoke(p1: Any?): Any? = onPlay(p1 as DownloadItem)
    }
    val searchText = remember { p0.v0_2(mutableStateOf<Any?>(null)) } // the list's search text: nothing fills it yet
    // Items are spaced 10 dp apart inside 12 dp padding, and all of them come from the one call
    // below.
    LazyColumn(
        modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The filtered list goes in both as is and as a fresh ArrayList copy, and details fills
        // two argument slots. The LazyListScope receiver is passed through x.g_2.
        com.dorletia.madaflixapp.moviebox.DownloadScreenLambda(
            true, true, shown, groups, ArrayList(shown), context, details, play, details, pendingMove, moving, permission, searchText,
        ).invoke(x.g_2(this))
    }

    (details.value as DownloadItem?)?.let { item ->
        AlertDialog(
            onDismissRequest = { details.value = null },
            confirmButton = { TextButton({ details.value = null }) { Text("Fermer") } },
            text = {
                DownloadDetailsContent(
                    item, item.isAvailableOffline, DownloadHelper.isSubtitle(item), clipboard,
                    item.filePath.substringBeforeLast('/'), context,
                ).invoke(currentComposer, 0)
            },
        )
    }
    (moving.value as String?)?.let { id -> downloads.firstOrNull { it.id == id } }?.let { item ->
        AlertDialog(
            onDismissRequest = { moving.value = null },
            confirmButton = { TextButton({ moving.value = null }) { Text("Fermer") } },
            text = {
                MoveVideoProgressContent(
                    item, item.publicMoveStatus == MoveState.MOVING, item.publicMoveStatus == MoveState.MOVED,
                    {
                        // runCatching catches the exception if no activity handles the downloads
                        // view, so the button then does nothing.
                        runCatching {
                            // FLAG_ACTIVITY_NEW_TASK lets the activity start from the plain
                            // Context held here.
                            context.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    },
                    item.publicMoveStatus == MoveState.FAILED, context, { move(item) },
                )()
            },
        )
    }
}

/**
 * One download: VideoCardContent (thumbnail, title, status line, quality, bytes
 * and speed, size; its menu button opens the details), then the status icon with its progress ring
 * (DownloadButtonContent) and the buttons.
 */
@Composable
internal fun DownloadRow(item: DownloadItem, onPlay: (DownloadItem) -> Unit, onDetails: () -> Unit, onMove: () -> Unit) {
    val context = LocalContext.current
    // Keyed on item.id, so each download keeps its own flag, which VideoCardContent receives to
    // signal a menu press.
    val menu = remember(item.id) { mutableStateOf<Any?>(false) }
    // When the flag turns true, the effect resets it to false before calling onDetails, so the
    // next menu press changes the key again and reopens the details.
    LaunchedEffect(menu.value) { if (menu.value == true) { menu.value = false; onDetails() } }
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(4.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // This VideoModel exists only for display, so the shared card can draw a download the
            // way it draws a video.
            val video = VideoModel(id = item.videoId, title = item.title, videoUrlRaw = item.url, thumbnailUrlRaw = item.thumbnailUrl)
            // A duration of "125.7" parses to 125.7 and truncates to 125 seconds, which is shown
            // as 2:05. A missing or unparsable value gives null and "--:--".
            val seconds = item.durationSeconds?.toDoubleOrNull()?.toLong()
            // Speed is shown only while downloading and only when above zero; it is appended as "
            // • …/s" after the downloaded bytes.
            val speed = if (item.status == DownloadStatus.DOWNLOADING && item.speedBytesPerSecond > 0)
                " • ${ByteFormatter.formatBytes(item.speedBytesPerSecond)}/s" else ""
            // Tapping the card plays only a COMPLETED download. The image request is rebuilt only
            // when the thumbnail URL changes, and the size falls back to "Taille inconnue" when
            // totalBytes is zero or negative.
            VideoCardContent(
                item.status == DownloadStatus.DOWNLOADING, video, { if (item.status == DownloadStatus.COMPLETED) onPlay(item) },
                remember(item.thumbnailUrl) { ImageRequest.Builder(context).data(item.thumbnailUrl).build() },
                seconds?.let { "%d:%02d".format(it / 60, it % 60) } ?: "--:--", item.progress, DownloadHelper.statusText(item),
                listOfNotNull(item.quality, "${ByteFormatter.formatBytes(item.downloadedBytes)}$speed").joinToString(" • "),
                if (item.totalBytes > 0) ByteFormatter.formatBytes(item.totalBytes) else "Taille inconnue", menu, item,
            )
            FlowRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), itemVerticalAlignment = Alignment.CenterVertically) {
                // The status icon with its progress ring comes first in the flow row, before the
                // buttons chosen by status.
                DownloadButtonContent(item, 0)()
                // The when is exhaustive over DownloadStatus, so adding a status requires a branch
                // here.
                when (item.status) {
                    DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING -> {
                        // A QUEUED download gets the same pause and cancel buttons as one that is
                        // running.
                        TextButton({ DownloadHelper.pauseDownload(item.id) }) { Text("Pause") }
                        TextButton({ DownloadHelper.cancel2(item.id) }) { Text("Annuler") }
                    }
                    // A FAILED download is resumed the same way as a PAUSED one, through
                    // resumeDownload.
                    DownloadStatus.PAUSED, DownloadStatus.FAILED -> {
                        TextButton({ DownloadHelper.resumeDownload(item.id) }) { Text("Reprendre") }
                        TextButton({ DownloadHelper.cancel2(item.id) }) { Text("Annuler") }
                    }
                    DownloadStatus.COMPLETED -> {
                        TextButton({ onPlay(item) }) { Text("Lire") }
                        // Déplacer appears only for non-subtitle downloads whose move state is not
                        // MOVED, so a FAILED move can be started again.
                        if (!DownloadHelper.isSubtitle(item) && item.publicMoveStatus != MoveState.MOVED) {
                            TextButton(onMove) { Text("Déplacer") }
                        }
                        TextButton(onDetails) { Text("Détails") }
                        TextButton({ DownloadHelper.delete2(item.id) }) { Text("Supprimer") }
                    }
                    // Draws nothing; the branch exists so the when covers every status, although
                    // the tab never passes a cancelled item here.
                    DownloadStatus.CANCELLED -> Unit
                }
            }
        }
    }
}
