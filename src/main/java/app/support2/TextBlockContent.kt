/*
 * Draws small text badges, an expiry-date row or an icon-and-label chip, all tinted with one
 * colour and chosen by kind each time the object is invoked as composable content. The value field
 * is typed Serializable so that it can hold either a String or a Kotlin Pair. Each branch casts
 * value to what it needs, so the constructor arguments must agree with the kind.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ChatIcons
import java.io.Serializable

// kinds 0 to 3 show [value] as a text; any other kind expects a Pair of label and icon.
class TextBlockContent(val color: Color, val value: Serializable, val kind: Int) : @Composable () -> Unit {

    /**
     * Takes kind first and always stores a String, so an object built this way renders without a
     * cast failure only for kinds 0 to 3.
     */
    constructor(kind: Int, color: Color, text: String) : this(color, text, kind)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 is the roomiest badge, with 9 by 6 dp padding and 10.5 sp text, and it is
                // held to one line. If value is not a String, the cast throws ClassCastException
                // during composition, as in every casting branch below.
                Text(
                    text = value as String,
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp),
                    color = color,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
            1 -> {
                // Kind 1 differs from kind 3 only in horizontal padding, 6 dp here against 8 dp
                // there. Neither limits its line count.
                Text(
                    text = value as String,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                    color = color,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            2 -> {
                val text = value as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ChatIcons.expirationIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = color
                    )
                    Spacer(Modifier.width(10.dp))
                    // The weight is available because this sits in the Row's scope. It gives the
                    // column whatever width remains after the 22 dp icon and the 10 dp spacer, so
                    // a long date wraps inside the row instead of pushing past it.
                    Column(modifier = Modifier.weight(1f)) {
                        // The heading is fixed text in the theme's onSurfaceVariant colour. Only
                        // the date below it uses the caller's colour, at the larger 15 sp.
                        Text(
                            text = "Date d\u2019expiration",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(text = text, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            3 -> {
                Text(
                    text = value as String,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    color = color,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                // The two parts of the pair are cast separately: first must be a String and second
                // an ImageVector, or composition throws.
                val entry = value as Pair<*, *>
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clipping comes before the background, so the rectangle fill, at 15% of the
                    // colour, is cut to 11 dp rounded corners. The 18 dp icon centred in the 31 dp
                    // box leaves 6.5 dp on each side.
                    Box(
                        modifier = Modifier
                            .size(31.dp)
                            .clip(RoundedCornerShape(11.dp))
                            .background(color.copy(alpha = 0.15f), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = entry.second as ImageVector,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = color
                        )
                    }
                    Text(
                        text = entry.first as String,
                        color = color,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
