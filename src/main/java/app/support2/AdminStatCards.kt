/*
 * Draws the small counter tiles and bars of the admin screens in Compose: a stacked chip with a
 * label, a side-by-side chip without one, a larger card with a tinted icon box and a detail line,
 * and a labelled progress bar. Each one keeps no state and takes values that are already
 * formatted, so callers do the counting and formatting. Colours come from MaterialTheme except
 * where a tint or colour is passed in.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One counter of the admin statistics: [icon] over [value] in bold and [label] under it, on a
 * small tinted surface. [icon] is a real ImageVector or the lowered code's o1.e_2.
 */
@Composable
fun StatChip(label: String, value: String, icon: Any, modifier: Modifier = Modifier) {
    // The caller's modifier goes to the Surface, so any size or weight it sets applies to the
    // whole chip. The surface variant at 55% alpha lets the background show through.
    Surface(modifier, shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)) {
        Column(Modifier.padding(horizontal = 8.dp, vertical = 9.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The null content description makes the icon decorative, so the value and label texts
            // carry the meaning.
            Icon(o1.e_2.of(icon), null, Modifier.size(17.dp), tint = MaterialTheme.colorScheme.primary)
            // With maxLines = 1 and the default overflow, a long value is cut off without an
            // ellipsis, while the label below ends in one.
            Text(value, fontWeight = FontWeight.Bold, fontSize = 15.sp, maxLines = 1)
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The same counter without a label: [icon] beside [value] (the announcement statistics). */
@Composable
fun StatChip(icon: ImageVector, value: String, modifier: Modifier = Modifier) {
    // The chip without a label is lower and wider: its padding is 10 by 8 dp here instead of 8 by
    // 9 dp.
    Surface(modifier, shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // At 16 dp the icon is a step smaller than the stacked chip's 17 dp, to match the 13
            // sp value beside it.
            Icon(icon, null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(6.dp))
            Text(value, fontWeight = FontWeight.Bold, fontSize = 13.sp, maxLines = 1)
        }
    }
}

/**
 * A larger counter card of the managed-users header: [label], [value] in large type and [detail]
 * under it, with [icon] in a rounded box tinted with [tint].
 */
@Composable
fun StatCard(label: String, value: String, detail: String, icon: Any, tint: Color, modifier: Modifier = Modifier) {
    // This is an opaque surface with 1 dp of tonal elevation, unlike the chips' semi-transparent
    // variant, so the cards stand out from the chips.
    Surface(modifier, shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surface, tonalElevation = 1.dp) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // clip comes before background, so the 13% tint fills a rounded square; in the other
            // order the tint would be drawn square. The icon inside is drawn in the full tint.
            androidx.compose.foundation.layout.Box(
                Modifier.size(34.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.13f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(o1.e_2.of(icon), null, Modifier.size(19.dp), tint = tint)
            }
            Column {
                // The label and value have no maxLines, so they can wrap; only the detail line is
                // kept to one line with an ellipsis.
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                Text(value, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                Text(detail, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * One bar of the global analysis: [label] with "[count]/[total]" on the right and a bar filled to
 * [fraction] in [color].
 */
@Composable
fun StatsBar(label: String, count: Int, total: Int, fraction: Float, color: Color) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the free width, which pushes the count to the right
            // edge.
            Text(label, fontSize = 12.sp, modifier = Modifier.weight(1f))
            // The raw numbers are shown unchanged, so a count above its total still reads, for
            // example, "12/10" even though the bar is full.
            Text("$count/$total", fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = color)
        }
        Spacer(Modifier.height(5.dp))
        // The fraction is clamped before drawing: 1.3 gives a full bar and -0.2 an empty one. The
        // 4 dp rounding on a 7 dp bar makes the ends nearly round.
        LinearProgressIndicator(
            progress = { fraction.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().height(7.dp).clip(RoundedCornerShape(4.dp)),
            color = color,
            trackColor = color.copy(alpha = 0.15f)
        )
    }
}
