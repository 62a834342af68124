package app.ui2

import app.download2.DownloadStatus

// Written from its callers (VideoCardContent: the download card's menu description and status
// chip).

/** A download's status in a word or two, as the Downloads tab's cards show it. */
fun statusLabel(status: DownloadStatus): String = when (status) {
    DownloadStatus.QUEUED -> "En attente"
    DownloadStatus.DOWNLOADING -> "En cours"
    DownloadStatus.PAUSED -> "En pause"
    DownloadStatus.FAILED -> "Échec"
    DownloadStatus.COMPLETED -> "Terminé"
    DownloadStatus.CANCELLED -> "Annulé"
}
