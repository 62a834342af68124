package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import app.support.ByteFormatter
import p0.run

/** Shared pieces of the catalogue's own screens: the error state with its retry, the video facts' formats. */
object UiKit {
    /** A list's error: the message and « Réessayer » ([onRetry]). */
    @JvmStatic
    fun ErrorState(message: String, onRetry: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Icon(warningIcon(), null, Modifier.size(36.dp), MaterialTheme.colorScheme.error)
            Text(message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            Button(onClick = { onRetry.invoke() }) { Text("Réessayer") }
        }
    }

    /** A duration in seconds (as the server sends it) as « 1 h 05 min » or « 12 min »; null when unknown. */
    @JvmStatic
    fun formatDuration(seconds: String?): String? {
        val total = seconds?.trim()?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: return null
        val hours = total / 3600
        val minutes = (total % 3600) / 60
        return if (hours > 0) "$hours h " + minutes.toString().padStart(2, '0') + " min" else "${maxOf(minutes, 1)} min"
    }

    /** A size in bytes (as the server sends it) in the screens' units; null when unknown. */
    @JvmStatic
    fun formatSize(bytes: String?): String? =
        bytes?.trim()?.toLongOrNull()?.takeIf { it > 0 }?.let { ByteFormatter.formatBytes(it) }

    /** The icon of an error or warning notice. */
    @JvmStatic
    fun warningIcon(): ImageVector = Icons.Rounded.Warning
}
