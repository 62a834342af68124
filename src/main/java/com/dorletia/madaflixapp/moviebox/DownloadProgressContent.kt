/*
 * Renders a download progress panel for one MovieBox destination. It shows a summary card (title,
 * total size, target folder), an optional status line, an overall progress bar for multi-item
 * batches, and rows for up to six episodes. The constructor captures a snapshot of values plus two
 * MutableState holders. Invoking the object as a composable reads those holders, so writes to
 * statusMessage or showProgress recompose the panel. Each episode row finds its running download
 * by matching DownloadItem.videoId to buildCacheKey(destination.resourceId, resource), and that
 * item drives the row's bar, byte counts and cancel button.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadItem
import app.download2.DownloadStatus
import app.downloadui.downloadStatusColor
import kotlin.math.max

/**
 * Everything except the two MutableState fields is fixed for this instance; new episode lists,
 * progress values or download lists reach the screen only through a new instance.
 */
class DownloadProgressContent(
    val episodes: ArrayList<MovieBoxResource>,
    val otherItems: ArrayList<MovieBoxResource>,
    val progress: Float,
    val doneCount: Long,
    val remainingCount: Long,
    val destination: MovieBoxSource,
    val totalSize: String,
    val statusMessage: MutableState<String?>,
    val showProgress: MutableState<Boolean>,
    val activeDownloads: List<DownloadItem>,
) {
    /**
     * The suppression covers the Float-valued progress overload of LinearProgressIndicator used
     * for the overall and per-episode bars.
     */
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(surfaceColor())
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    text = stripFrenchVersionTag(destination.title),
                    color = primaryTextColor(),
                    fontWeight = o2.j_2.B,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = "Taille totale : $totalSize",
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = o2.j_2.y,
                )
                // For a season the folder includes the cleaned title and season number, so season
                // 2 of a show ends in "/Saison 2". Any other source shows only the base
                // Download/Zentetia folder.
                val destinationText = if (destination is MovieBoxSeason) {
                    "Destination : Download/Zentetia/${stripFrenchVersionTag(destination.title)}/Saison ${destination.season}"
                } else {
                    "Destination : Download/Zentetia"
                }
                Text(text = destinationText, color = secondaryTextColor(), fontSize = 12.sp)
            }
            // The state is read once into a local so the null check and the Text below use the
            // same value.
            val status = statusMessage.value
            if (status != null) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // This bar takes no progress argument, so it is indeterminate; it marks
                    // ongoing work that has no measurable fraction.
                    if (showProgress.value) {
                        LinearProgressIndicator(
                            color = HIGHLIGHT_COLOR,
                            trackColor = surfaceColor(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(7.dp)
                                .clip(CircleShape),
                        )
                    }
                    // Messages starting with "Aucun" are shown in red
                    val statusColor = if (me.w_2.m0(status, "Aucun", false)) Color(0xFFEF4444) else secondaryTextColor()
                    Text(
                        text = status,
                        color = statusColor,
                        fontSize = 12.sp,
                        fontWeight = o2.j_2.z,
                    )
                }
            }
            // The overall bar appears only when the batch holds more than one episode or any other
            // items; a single episode relies on its own row. The percentage truncates, so progress
            // 0.425 shows "42%".
            if (episodes.size > 1 || otherItems.isNotEmpty()) {
                LinearProgressIndicator(
                    progress = progress,
                    color = HIGHLIGHT_COLOR,
                    trackColor = surfaceColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(CircleShape),
                )
                Text(
                    text = "Global : ${formatBytes(doneCount)} téléchargés • ${formatBytes(remainingCount)} restants • ${(progress * 100).toInt()}%",
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = o2.j_2.y,
                )
            }
            // Only the first six episodes get rows. With 9 episodes, 6 rows are drawn and the line
            // at the end reads "+ 3 autres épisodes".
            for (resource in episodes.take(6)) {
                // Episodes with no matching active download get a label row only, with no bar,
                // byte line or cancel button.
                val download = activeDownloads.firstOrNull { it.videoId == buildCacheKey(destination.resourceId, resource) }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(accentColor2())
                        .padding(vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // A blank title falls back to the episode number. Episode 3 gives "Épisode 3",
                    // and an episode number of 0 or below gives "Vidéo".
                    var label = resource.title
                    if (label.isBlank()) {
                        val episode = resource.episodeNumber
                        label = if (episode > 0) "Épisode $episode" else "Vidéo"
                    }
                    // The suffix uses the unclamped progress, so 0.5 reads "50%".
                    val progressSuffix = if (download != null) {
                        "  — ${downloadStatusLabel(download.status)} ${(download.progress * 100).toInt()}%"
                    } else {
                        ""
                    }
                    Text(
                        text = "$label  •  ${resource.resolution}P  •  ${formatResourceSize(resource.size)}$progressSuffix",
                        color = primaryTextColor(),
                        fontWeight = o2.j_2.z,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (download != null) {
                        val total = download.totalBytes
                        val downloaded = download.downloadedBytes
                        val downloadStatus = download.status
                        // Progress is clamped to 0..1 for the bar only; the percentage in the
                        // label above is not clamped.
                        LinearProgressIndicator(
                            progress = download.progress.coerceIn(0f, 1f),
                            color = downloadStatusColor(downloadStatus),
                            trackColor = surfaceColor(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.dp)
                                .clip(CircleShape),
                        )
                        // Remaining bytes are floored at zero: with total 100 and downloaded 120,
                        // "reste" shows 0 rather than a negative size.
                        Text(
                            text = "${formatBytes(downloaded)} / ${formatBytes(total)}  •  reste ${formatBytes(max(0L, total - downloaded))}  •  ${formatBytes(download.bytesPerSecond)}/s",
                            color = secondaryTextColor(),
                            fontSize = 11.sp,
                            fontWeight = o2.j_2.y,
                        )
                        // Cancel is offered only while the item is downloading, queued or paused;
                        // any other status shows no button.
                        if (downloadStatus == DownloadStatus.DOWNLOADING ||
                            downloadStatus == DownloadStatus.QUEUED ||
                            downloadStatus == DownloadStatus.PAUSED
                        ) {
                            TextButton(onClick = { cancelDownload(download) }) {
                                Text(text = "Annuler")
                            }
                        }
                    }
                }
            }
            if (episodes.size > 6) {
                Text(text = "+ ${episodes.size - 6} autres épisodes", color = secondaryTextColor())
            }
        }
    }
}
