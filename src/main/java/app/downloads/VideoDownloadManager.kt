package app.downloads

import android.content.Context
import app.download2.DownloadHelper
import app.download2.DownloadItem
import app.support3.addVideoToDownloads
import com.dorletia.madaflixapp.data.VideoModel

/**
 * The downloads as the chat's video bubble (app/support3/ActionStrings.2.kt) reaches them: [start]
 * queues a video as the chat's own « Télécharger » does, [find] is the download of a video, if any.
 */
object VideoDownloadManager {
    fun start(context: Context, video: VideoModel) = addVideoToDownloads(context, video)

    fun find(videoId: String): DownloadItem? = DownloadHelper.findItemByVideoId(videoId)
}
