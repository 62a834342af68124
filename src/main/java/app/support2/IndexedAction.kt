package app.support2

import app.download2.DownloadItem

/**
 * StateSetter's download update under R8's shared name: kind picks DownloadMappers' change (9 puts a
 * public move back to done or idle), typed as DownloadHelper.updateDownload takes it.
 */
class IndexedAction(private val kind: Int) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem = DownloadMappers(kind).invoke(item) as DownloadItem
}
