package app.download2

import android.net.Uri
import java.io.File

data class DownloadItem(
    @JvmField val id: String,
    val videoId: String,
    val title: String,
    val url: String,
    val thumbnailUrl: String?,
    val durationSeconds: String? = null,
    val quality: String? = null,
    val filePath: String, // Local file path, file:// URI or content:// URI
    val status: DownloadStatus,
    val totalBytes: Long,
    val downloadedBytes: Long = 0,
    val speedBytesPerSecond: Long = 0,
    val error: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    /** The id of an Android DownloadManager entry; 0 when the app transfers the file itself. */
    val systemDownloadId: Long = 0L,
    val visibleInManager: Boolean = true,
    @JvmField val publicMoveStatus: MoveState = MoveState.IDLE,
    val publicMoveProgress: Float = 0f,
    val publicMoveError: String? = null,
    /** The poller's (DownloadStatusPoller) status line: a string resource, and the text shown. */
    val message: Int? = null,
    val errorMessage: String? = null,
    /** Whether a retry can pick the transfer up again (a pause, the private fallback). */
    val recoverable: Boolean = false,
    /** The system's COLUMN_REASON of the last pause or failure. */
    val reason: Int = 0,
    val attemptCount: Int = 0,
    val lastPausedAtMs: Long = 0L,
    val downloadLocation: DownloadLocation = DownloadLocation.PRIVATE,
) {
    /**
     * Example: 250 of 1000 bytes gives 0.25; an unknown total of 0 gives 0.
     */
    val sizeBytes: Long get() = totalBytes

    /** A video's facts over this item (MovieBoxEffectLambda's last kind), under the names it gives them. */
    fun copy(title: String, videoUrl: String, thumbnailUrl: String?, durationSeconds: String?, sizeBytes: Long): DownloadItem =
        copy(title = title, url = videoUrl, thumbnailUrl = thumbnailUrl, durationSeconds = durationSeconds, totalBytes = sizeBytes)

    val progress: Float
        get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f

    val isCompleted: Boolean get() = status == DownloadStatus.COMPLETED

    val isAvailableOffline: Boolean
        get() = status == DownloadStatus.COMPLETED && when {
            // Content URIs cannot be checked with File, so they count as available.
            filePath.startsWith("content://", ignoreCase = true) -> true
            filePath.startsWith("file://", ignoreCase = true) -> Uri.parse(filePath).path?.let(::File)?.exists() == true
            else -> File(filePath).exists()
        }

    /**
     * Returns -1 when the speed is unknown; otherwise whole seconds, e.g. 5000 bytes left at 2000
     * B/s gives 2.
     */
    fun getRemainingSeconds(): Long {
        if (speedBytesPerSecond <= 0) return -1
        val remainingBytes = (totalBytes - downloadedBytes).coerceAtLeast(0L)
        return remainingBytes / speedBytesPerSecond
    }
}
