// Stand-in for geometry statics R8 merged under the invented name
// android.support.v4.media.session.ClipModifiers (a repackaged Compose bag, like b_2 beside it):
// isSpecified(packed) = Offset.isSpecified (neither coordinate is NaN). The same bag holds the
// download links' toEpisodeItem (DownloadLinksCoroutine).
package android.support.v4.media.session

import androidx.compose.ui.draw.clip

import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.Episode
import com.dorletia.madaflixapp.moviebox.MovieBoxCaption
import com.dorletia.madaflixapp.moviebox.MovieBoxResource

object ClipModifiers {
    /** clip(modifier, shape) = Modifier.clip. */
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
    /** IntSize.toSize: packed int width/height to packed float width/height. */
    @JvmStatic fun toSize(intSize: Long): Long =
        ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
    /** Offset(x, y) packed. */
    @JvmStatic fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun isSpecified(packed: Long): Boolean =
        !Float.fromBits((packed ushr 32).toInt()).isNaN() && !Float.fromBits(packed.toInt()).isNaN()

    /**
     * A refreshed download link (the VideoModel toWatchItemFromResource built) as the Episode the
     * links' caller receives: its resource keeps the video's id, link, height, size and length,
     * its subject the video's category id; no caption.
     */
    @JvmStatic fun toEpisodeItem(video: VideoModel): Episode = Episode(
        video.categoryId ?: video.id,
        video.title,
        video.thumbnailUrl.orEmpty(),
        MovieBoxResource(
            video.id, video.videoUrl.orEmpty(), video.resolution?.filter { it.isDigit() }?.toIntOrNull() ?: 0, "",
            video.sizeBytes.orEmpty(), video.durationSeconds?.toIntOrNull() ?: 0, 0, 0, video.title,
        ),
        MovieBoxCaption("", "", ""),
    )
}
