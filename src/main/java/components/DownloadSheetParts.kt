/*
 * Building blocks for the download sheet and banner. Three one-line mappers hand a DownloadStatus
 * straight to the download UI's colour, icon and label functions. Three composables draw a close
 * button, a detail row led by an icon, and a compact cell with a label over its value. None of
 * them holds state: each call reads only its arguments and the current MaterialTheme colour
 * scheme, so they can be used in any order.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadStatus
import app.downloadui.downloadStatusColor
import app.downloadui.downloadStatusIcon

// The download sheet's and the banner's parts (ScreenContentLambda4).

/** A download's state in colour, icon and words: the download cards' (app.downloadui, app.ui2). */
fun statusColor(status: DownloadStatus): Color = downloadStatusColor(status)
/**
 * Unlike statusColor and statusLabel, the status may be null here and is passed on unchanged, so
 * the icon a null status gets is decided by downloadStatusIcon.
 */
fun statusIcon(status: DownloadStatus?): ImageVector = downloadStatusIcon(status)
/**
 * The call is written with its full package path because an unqualified statusLabel would resolve
 * to this same function and recurse without end.
 */
fun statusLabel(status: DownloadStatus): String = app.ui2.statusLabel(status)

/** A close button. */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier) {
    // The French « Fermer » is the icon's content description, which accessibility services read
    // aloud; the caller's modifier sets the button's size and placement.
    IconButton(onClick, modifier) { Icon(Icons.Filled.Close, "Fermer") }
}

/** A labelled value with its icon, and an optional note under the value. */
@Composable
fun DetailRow(label: String, value: String, icon: ImageVector, note: String? = null) {
    // The order of the modifiers matters: clipping before the background rounds the filled
    // surface, and padding last keeps the 12 dp inside the coloured area.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surfaceVariant).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
        // weight(1f) gives the text column the width left beside the icon, so long values wrap
        // instead of pushing the icon aside.
        Column(Modifier.weight(1f)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            Text(value, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (note != null) Text(note, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        }
    }
}

/** One figure of the download sheet: its label over its value. */
@Composable
fun StatCell(label: String, value: String, modifier: Modifier) {
    Column(modifier.clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surfaceVariant).padding(10.dp)) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        Text(value, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
