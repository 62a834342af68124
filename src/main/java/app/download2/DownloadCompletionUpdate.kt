/*
 * Builds a function that rewrites a DownloadItem when its transfer ends, either as completed with
 * its final path or as failed with an error text. The two public constructors set a private kind
 * flag, and the failed one stores its error text in the filePath field.
 */
package app.download2

class DownloadCompletionUpdate private constructor(private val kind: Int, private val totalBytes: Long, private val downloadedBytes: Long, private val filePath: String) : (DownloadItem) -> DownloadItem {
    constructor(filePath: String, totalBytes: Long, downloadedBytes: Long) : this(
        kind = 0,
        totalBytes = totalBytes,
        downloadedBytes = downloadedBytes,
        filePath = filePath
    )

    constructor(totalBytes: Long, downloadedBytes: Long, error: String) : this(
        kind = 1,
        totalBytes = totalBytes,
        downloadedBytes = downloadedBytes,
        filePath = error
    )

    override fun invoke(item: DownloadItem): DownloadItem = when (kind) {
        0 -> {
            // A content URI or a public file needs no later move, so it starts as MOVED with full
            // progress.
            val alreadyMoved = DownloadHelper.isContentUri(filePath) || DownloadHelper.isPublicFile(filePath)
            item.copy(
                status = DownloadStatus.COMPLETED,
                totalBytes = if (totalBytes > 0L) totalBytes else downloadedBytes,
                downloadedBytes = if (totalBytes > 0L) totalBytes else downloadedBytes,
                speedBytesPerSecond = 0L,
                filePath = filePath,
                publicMoveStatus = if (alreadyMoved) MoveState.MOVED else MoveState.IDLE,
                publicMoveProgress = if (alreadyMoved) 1f else 0f,
                publicMoveError = null
            )
        }
        else -> item.copy(
            status = DownloadStatus.FAILED,
            totalBytes = totalBytes,
            downloadedBytes = downloadedBytes,
            speedBytesPerSecond = 0L,
            error = filePath
        )
    }
}
