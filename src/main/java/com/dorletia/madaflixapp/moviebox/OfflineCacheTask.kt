/*
 * Runs one download-manager action for a single DownloadItem, or returns one of its values, chosen
 * by kind. Actions return Unit, and any kind not listed, such as 5 or 6, removes the item.
 */
package com.dorletia.madaflixapp.moviebox

import app.download2.DownloadItem
import app.download2.DownloadHelper as OfflineDownloads
import kotlin.Unit

/** Actions et valeurs d'un élément du gestionnaire de téléchargements hors ligne. */
class OfflineCacheTask
(
    val item: DownloadItem,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {

        when (kind) {
            // Pairs of kinds map to the same action.
            0, 3 -> OfflineDownloads.pause(item.id)
            1, 2 -> OfflineDownloads.resume(item.id)
            4 -> OfflineDownloads.retry(item.id)
            7 -> return item.remainingSeconds()
            // Progress is clamped, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
            8, 9 -> return item.progress.coerceIn(0f, 1f)
            else -> OfflineDownloads.remove(item.id)
        }
        return Unit
    }

}
