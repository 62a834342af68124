package app.downloadui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.download2.DownloadStatus

/** The arrow of a video that can be downloaded. */
fun downloadIcon(): ImageVector = Icons.Filled.Download

/** The icon of a download's state; a video never downloaded (null) shows the plain arrow. */
fun downloadStatusIcon(status: DownloadStatus?): ImageVector = when (status) {
    DownloadStatus.QUEUED -> Icons.Filled.Schedule
    DownloadStatus.DOWNLOADING -> Icons.Filled.Downloading
    DownloadStatus.PAUSED -> Icons.Filled.Pause
    DownloadStatus.COMPLETED -> Icons.Filled.DownloadDone
    DownloadStatus.FAILED -> Icons.Outlined.ErrorOutline
    DownloadStatus.CANCELLED, null -> Icons.Filled.Download
}

/** The colour of a download's state: the same green, amber and red as the download cards. */
fun downloadStatusColor(status: DownloadStatus?): Color = when (status) {
    DownloadStatus.QUEUED -> Color(0xFF94A3B8)
    DownloadStatus.DOWNLOADING -> Color(0xFF5B5FEF)
    DownloadStatus.PAUSED -> Color(0xFFF59E0B)
    DownloadStatus.COMPLETED -> Color(0xFF10B981)
    DownloadStatus.FAILED -> Color(0xFFEF4444)
    DownloadStatus.CANCELLED, null -> Color.White
}
