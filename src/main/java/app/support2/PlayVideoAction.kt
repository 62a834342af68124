package app.support2

import android.content.Context
import app.download2.DownloadHelper
import com.dorletia.madaflixapp.data.VideoModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * An episode tap on the catalogue screens (a VideoModel): plays the offline copy when the download
 * manager holds one that is available, else the video's URL, by routing to
 * "player:id:url:title:thumb" (parts URL-encoded); the route left is kept in [previousRoute] for
 * the way back. It is ActionHandler's mode 1, whose file waits for the rest of the download
 * manager; a blank source does nothing.
 */
class PlayVideoAction(
    private val context: Context,
    private val route: p0.v0_2,
    private val previousRoute: p0.v0_2,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val video = arg as VideoModel
        val offline = DownloadHelper.findItemByVideoId(video.id)?.takeIf { it.isAvailableOffline }
        val offlineUri = offline?.let { DownloadHelper.toFile(context, it) }
        val source = offlineUri?.toString() ?: video.videoUrl ?: ""
        if (!source.isBlank()) {
            val enc = StandardCharsets.UTF_8.name()
            previousRoute.value = route.value
            route.value = "player:" + video.id + ":" + URLEncoder.encode(source, enc) + ":" +
                URLEncoder.encode(video.title, enc) + ":" + URLEncoder.encode(video.thumbnailUrl ?: "", enc)
        }
        return Unit
    }
}
