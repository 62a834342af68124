/*
 * Draws one category as a tappable card for a lowered caller: the untyped composer is cast to
 * p0.q_2, and the card is built inside its run.
 */
package categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import p0.run
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.AppCategory

/** The series cards of the Séries list (CategoryRowContent: the grid's cells and the shelf's). */
object CategoryCards {
    /** One series: its portrait image, title and description; a tap runs [onClick]. Lowered: composer and changed last. */
    @JvmStatic
    fun CategoryCard(category: AppCategory, onClick: () -> Any?, modifier: Modifier, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        // Clipping before clickable keeps the tap feedback inside the 16dp rounded corners; the
        // caller's modifier comes first, so its size and placement apply to the whole card.
        Surface(modifier.clip(RoundedCornerShape(16.dp)).clickable { onClick() }, color = MaterialTheme.colorScheme.surfaceVariant) {
            Row(Modifier.padding(8.dp)) {
                // The image is fixed at 48 by 70 dp and cropped to fill, so thumbnails of any
                // shape keep the same portrait slot; the title also serves as its content
                // description.
                AsyncImage(category.thumbnailUrl, category.displayTitle, Modifier.width(48.dp).height(70.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(category.displayTitle, fontWeight = FontWeight.Bold, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // A blank synopsis draws nothing, so no empty text line is laid out under the
                    // title.
                    if (category.editorialSynopsis.isNotBlank()) {
                        Text(category.editorialSynopsis, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
