/*
 * Shows a chat thread's day separator: the message timestamp is formatted as a French date, or cut
 * to its date part when it can't be parsed, then placed in a full-width row.
 */
package chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import java.util.Locale

/** The day a run of chat messages starts (« 3 mars 2026 »), over the thread's width; [centered] centres it. */
@Composable
fun ChatDateSeparator(createdAt: String, centered: Boolean) {
    // When parsing fails, "2026-03-03T10:00:00Z" shows as "2026-03-03"; a string without 'T' is
    // shown whole.
    val label = ZentetiaDateTime.parseMillis(createdAt)?.let { ZentetiaDateTime.format(it, "d MMMM yyyy", Locale.FRENCH) }
        ?: createdAt.substringBefore('T')
    // The full width lets CenterStart sit at the thread's left edge.
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart) {
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}
