package app.download2

/** Where a download stands. */
enum class DownloadStatus {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED,
    ;

    /** The system-download poller's (DownloadStatusPoller) names for three of them. */
    companion object {
        @JvmField val PENDING = QUEUED
        @JvmField val RUNNING = DOWNLOADING
        @JvmField val SUCCESS = COMPLETED
    }
}
