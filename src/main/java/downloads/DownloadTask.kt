package downloads

import app.download2.DownloadItem
import app.download2.DownloadStatus

/** A running download as the download sheet (ScreenContentLambda4 kind 0) reads it: the download manager's item. */
class DownloadTask(private val item: DownloadItem) {
    val status: DownloadStatus get() = item.status
    val downloadedBytes: Long get() = item.downloadedBytes
    val totalBytes: Long get() = item.totalBytes
    val bytesPerSecond: Long get() = item.speedBytesPerSecond
    /** The line under the figures: the failure's or the pause's explanation. */
    val message: String? get() = item.errorMessage ?: item.error

    /** Seconds left at the current speed; null while the speed or the size is unknown. */
    fun remaining(): Long? =
        if (bytesPerSecond <= 0L || totalBytes <= 0L) null else (totalBytes - downloadedBytes).coerceAtLeast(0L) / bytesPerSecond
}
