/*
 * Lays out one section header row: a small icon tinted in the primary colour, the title taking the
 * free width, and the entry count at the end.
 */
package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A list section's title: its [icon], [title] and the number of its entries ([count]). */
@Composable
fun sectionTitle(title: String, count: Int, icon: ImageVector) {
    // fillMaxWidth gives the title's weight room to push the count to the row's right edge.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null content description keeps the icon silent; the title text beside it carries the
        // meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the title all the width left after the icon, spacer and count, so a
        // long title narrows instead of shifting the count.
        Text(title, Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // The count prints as a plain number in bold primary colour; for example, 12 shows 12 and
        // an empty section shows 0.
        Text(count.toString(), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
