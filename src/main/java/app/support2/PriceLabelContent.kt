/*
 * Two private composables draw small download labels, with sizes and padding chosen by a compact
 * flag. One shows the download's progress as a whole percentage, or a fixed ready label once the
 * item is completed. The other shows a bullet whose opacity follows progress, next to a one-line
 * source name. Both read progress as a State, so they redraw as the value changes.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadItem
import app.download2.DownloadStatus

@Composable
private fun PriceLabelContent(item: DownloadItem, compact: Boolean, color: Color, progress: State<Float>) {
    // Progress is a 0–1 fraction: 0.457 times 100 is 45.7, which toInt truncates to "45%".
    val priceText = if (item.status == DownloadStatus.COMPLETED) "PRÊT" else "${(progress.value * 100).toInt()}%"
    Text(priceText, fontSize = if (compact) 7.8.sp else 8.5.sp, fontWeight = FontWeight.Bold, color = color, modifier = Modifier.padding(horizontal = if (compact) 5.dp else 6.dp, vertical = 2.dp))
}

@Composable
private fun PriceLabelDetails(compact: Boolean, color: Color, source: String, progress: State<Float>) {
    Row(modifier = Modifier.padding(horizontal = if (compact) 6.dp else 8.dp, vertical = if (compact) 2.dp else 4.dp), horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        // The bullet's alpha equals progress, so it is invisible at 0 and fully opaque at 1.
        Text("•", color = color.copy(alpha = progress.value), fontSize = if (compact) 14.sp else 17.sp, fontWeight = FontWeight.Bold, lineHeight = if (compact) 10.sp else 12.sp)
        Text(source, color = color, fontSize = if (compact) 9.5.sp else 11.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
