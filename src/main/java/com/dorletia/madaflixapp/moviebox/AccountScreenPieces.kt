package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.UserAvatar
import app.download2.DownloadItem
import app.download2.DownloadStatus
import com.dorletia.madaflixapp.data.ZentetiaUser

// What AccountScreenContent (the catalogue's episode row, case 0, and its floating card, case 2)
// names.

/** An episode of a season as the row shows it: the season group the episode lists make. */
typealias EpisodeInfo = MovieBoxEpisodeGroup

/** The episode row's play badge background: the episode rows' faint accent. */
@Composable
fun badgeBackgroundColor(): Color = accentColor2()

/** « S1 · Épisode 3 », « Épisode 3 » without a season, « Vidéo » for a film. */
fun formatEpisodeLabel(episode: EpisodeInfo): String = when {
    episode.episode <= 0 -> "Vidéo"
    episode.season > 0 -> "S${episode.season} · Épisode ${episode.episode}"
    else -> "Épisode ${episode.episode}"
}

/** A resource's size (the catalogue's bytes, as a string) as shown; unknown without one. */
fun formatFileSize(size: String?): String = formatResourceSize(size ?: "")

/**
 * The episode row's download button: a download icon until [download] exists, its progress while
 * it runs, a tick once it is complete, an error mark when it failed; a tap goes to [onClick].
 */
@Composable
fun DownloadActionButton(download: DownloadItem?, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(38.dp)) {
        when (download?.status) {
            null, DownloadStatus.CANCELLED -> Icon(Icons.Outlined.Download, contentDescription = "Télécharger")
            DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED ->
                CircularProgressIndicator(progress = { download.progress }, modifier = Modifier.size(22.dp), strokeWidth = 2.5.dp)
            DownloadStatus.COMPLETED -> Icon(Icons.Outlined.CheckCircle, contentDescription = "Téléchargé", tint = MaterialTheme.colorScheme.primary)
            DownloadStatus.FAILED -> Icon(Icons.Outlined.ErrorOutline, contentDescription = "Échec", tint = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * The floating card's content: the account's photo and name, [message], then [onDismiss] and
 * [onAction] (each handed the user); the action waits while [busy].
 */
@Composable
fun ProfilePhotoContent(busy: Boolean, message: String, onDismiss: (Any?) -> Unit, user: ZentetiaUser?, onAction: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            val name = user?.displayName?.ifBlank { user.username } ?: ""
            UserAvatar(user?.profilePhotoUrl ?: "", name, MaterialTheme.colorScheme.primary, Modifier.size(48.dp))
            Text(name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Text(message, fontSize = 13.sp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onDismiss(user) }) { Text("Plus tard") }
            Button(onClick = { onAction(user) }, enabled = !busy) { Text("Continuer") }
        }
    }
}
