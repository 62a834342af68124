package app.download2

/** [DownloadHelper.updateDownload] with the change written on the item as receiver, as DownloadStatusPoller writes it. */
internal fun updateDownload(id: String, transform: DownloadItem.() -> DownloadItem) =
    DownloadHelper.updateDownload(id) { it.transform() }
