/*
 * Function object that returns a copy of a DownloadItem marked DOWNLOADING, with the stored total
 * and whatever value the shared counter holds at the moment invoke runs. Because it reads the
 * counter then, it reflects bytes written after it was built.
 */
package app.download2

import kotlin.jvm.internal.Ref

class DownloadProgressUpdater : Function1<DownloadItem, DownloadItem> {
    /**
     * Same LongRef the download loop increments; it is read on each invoke, not copied at
     * construction.
     */
    val downloaded: Ref.LongRef
    /**
     * OkHttpDownloadTask passes 0 and HttpUrlDownloadTask passes 1.
     */
    val kind: Int
    val totalBytes: Long

    constructor(totalBytes: Long, downloaded: Ref.LongRef, kind: Int) {
        this.kind = kind
        this.totalBytes = totalBytes
        this.downloaded = downloaded
    }

    override fun invoke(item: DownloadItem): DownloadItem {
        return when (this.kind) {
            0 -> item.copy(status = DownloadStatus.DOWNLOADING, totalBytes = this.totalBytes, downloadedBytes = this.downloaded.element)
            else -> item.copy(status = DownloadStatus.DOWNLOADING, totalBytes = this.totalBytes, downloadedBytes = this.downloaded.element)
        }
    }
}
