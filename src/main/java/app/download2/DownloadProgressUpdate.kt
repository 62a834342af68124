/*
 * Applies a progress tick to a DownloadItem. Kind 0 only refreshes sizes and speed and keeps the
 * status and error, while any other kind also marks the item as downloading and clears its error.
 */
package app.download2

class DownloadProgressUpdate(
    private val totalBytes: Long,
    private val downloadedBytes: Long,
    private val speedBytesPerSecond: Long,
    private val kind: Int
) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem = when (kind) {
        // For kind 0 the first value is the downloaded count and the second one the total size
        0 -> {
            // A size of 0 or less means no cap. Otherwise the count is capped at the size: size
            // 1000 with count 1200 stores 1000 downloaded.
            val safeTotal = downloadedBytes.takeIf { it > 0L } ?: Long.MAX_VALUE
            item.copy(
                totalBytes = downloadedBytes,
                downloadedBytes = totalBytes.coerceAtMost(safeTotal),
                speedBytesPerSecond = speedBytesPerSecond
            )
        }
        else -> item.copy(
            status = DownloadStatus.DOWNLOADING,
            totalBytes = totalBytes,
            downloadedBytes = downloadedBytes,
            speedBytesPerSecond = speedBytesPerSecond,
            error = null
        )
    }
}
