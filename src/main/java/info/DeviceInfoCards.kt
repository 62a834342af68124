/*
 * Draws a device-information card, a rounded surface headed by an icon and a title, with one
 * label/value line under it for each row. InfoSection turns each raw row into a pair of strings
 * from its u and v, keeping their order, and passes the list to Section, which does the drawing. A
 * row of any other type makes the cast fail.
 */
package info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

/** The device info's cards: a titled section of label/value rows. */
object DeviceInfoCards {
    /** A section [title] with its [icon] and its rows (rd.k_2 pairs of label and value), in their order. */
    @JvmStatic
    fun InfoSection(title: String, icon: Any, rows: List<*>, composer: p0.q_2, changed: Int) =
        composer.run { Section(title, icon, rows.map { (it as rd.k_2).let { row -> row.u.toString() to row.v.toString() } }) }

    /**
     * Draws the card from pairs that are already strings, so it doesn't depend on the raw row
     * type.
     */
    @Composable
    fun Section(title: String, icon: Any, rows: List<Pair<String, String>>) {
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), tonalElevation = 1.dp) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The icon comes in untyped and is converted here before drawing. It has no
                    // content description and is tinted in the theme's primary colour.
                    Icon(o1.e_2.of(icon), null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
                    Text(title, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                }
                // Rows appear in list order, and an empty list leaves only the header.
                rows.forEach { (label, value) ->
                    Row(Modifier.fillMaxWidth()) {
                        // The label's weight takes up the free width, which pushes each value to
                        // the right edge.
                        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                        Text(value, fontWeight = FontWeight.Medium, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
