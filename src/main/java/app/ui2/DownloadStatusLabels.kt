package app.ui2

import app.download2.DownloadStatus

/** A download's state in one word, as a card's tag and its menu's description show it. */
fun statusLabel(status: DownloadStatus): String = when (status) {
    DownloadStatus.QUEUED -> "En attente"
    DownloadStatus.DOWNLOADING -> "En cours"
    DownloadStatus.PAUSED -> "En pause"
    DownloadStatus.COMPLETED -> "Terminé"
    DownloadStatus.FAILED -> "Échec"
    DownloadStatus.CANCELLED -> "Annulé"
}
