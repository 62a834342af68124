/*
 * Draws a labelled usage bar. The share used is computed once, shown as text with a whole
 * percentage, and handed to a Material progress indicator whose track is the same colour at 15 %
 * opacity.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A quota bar (QuotaSectionContent): [label] with "used/total" and the share used, the bar
 * [strokeWidth] dp high in [color]. A total of 0 shows an empty bar.
 */
@Composable
fun QuotaProgress(label: String, used: Int, total: Int, strokeWidth: Float, color: Color) {
    // The share is clamped to 0..1, so over-use fills the bar and a negative count empties it; for
    // example 150 of 100 gives 1.0, and 30 of 120 gives 0.25.
    val fraction = if (total > 0) (used.toFloat() / total).coerceIn(0f, 1f) else 0f
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // toInt truncates, so 2 of 3 reads 66 % and not 67; the counts themselves are shown
            // unclamped, so 150 of 100 reads "150/100 · 100 %".
            Text("$used/$total · ${(fraction * 100).toInt()} %", fontSize = 11.sp, color = color)
        }
        LinearProgressIndicator(
            progress = { fraction },
            modifier = Modifier.fillMaxWidth().height(strokeWidth.dp).clip(RoundedCornerShape(strokeWidth.dp)),
            color = color,
            trackColor = color.copy(alpha = 0.15f),
        )
    }
}
