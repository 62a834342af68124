/*
 * Draws one titled home row of videos in the composer handed in. A bold title and a smaller
 * subtitle sit above a horizontally scrolling list of 140 dp cards, each a thumbnail over the
 * video's title. Tapping a card passes that video to the open callback.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.VideoModel
import p0.run

/** The own catalogue's home rows. */
object HomeSections {
    /** A titled row of videos ([title], [subtitle] under it); a tap hands the video to [onOpen]. */
    @JvmStatic
    fun VideoCarousel(videos: List<*>, onOpen: Function1<*, *>, title: String, subtitle: String, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            // The callback arrives untyped, so it is cast once here so that it can be called with
            // a video.
            @Suppress("UNCHECKED_CAST")
            val open = onOpen as (Any?) -> Any?
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Only VideoModel entries are drawn and anything else in the list is skipped,
                    // so an empty or unmatched list leaves the title and subtitle above an empty
                    // row.
                    items(videos.filterIsInstance<VideoModel>()) { video ->
                        Column(Modifier.width(140.dp).clickable { open(video) }) {
                            // The thumbnail is cropped to fill a 16:9 box across the card's width,
                            // about 79 dp high at 140 dp wide, with rounded corners.
                            AsyncImage(video.thumbnailUrl, video.title, Modifier.aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop)
                            // Long titles stop at two lines and end in an ellipsis, so every card
                            // stays the same height.
                            Text(video.title, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
}
