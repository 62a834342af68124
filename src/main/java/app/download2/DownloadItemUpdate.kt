/*
 * Rewrites a DownloadItem, with the integer kind choosing what the string value becomes: a new
 * path, an error text on an item set back to downloading, a finished public move that clears
 * errors, a failed move, or a failed download.
 */
package app.download2

class DownloadItemUpdate(private val value: String, private val kind: Int) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem = when (kind) {
        0 -> item.copy(filePath = value)
        1 -> item.copy(status = DownloadStatus.DOWNLOADING, speedBytesPerSecond = 0L, error = value)
        3 -> item.copy(
            filePath = value,
            publicMoveStatus = MoveState.MOVED,
            publicMoveProgress = 1f,
            publicMoveError = null,
            error = null
        )
        4 -> item.copy(publicMoveStatus = MoveState.FAILED, publicMoveError = value)
        else -> item.copy(status = DownloadStatus.FAILED, speedBytesPerSecond = 0L, error = value)
    }

    /**
     * Kind 2 has no branch of its own, so it falls into the else case and fails the item.
     */
    companion object {
        /** Fails the download with [message] as its error. */
        fun failed(message: String): DownloadItemUpdate = DownloadItemUpdate(message, 2)
    }
}
