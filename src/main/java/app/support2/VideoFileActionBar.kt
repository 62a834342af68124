/*
 * Lays out one row for a device video: its name, an offline icon when offline is true, then « Lire
 * » and « Supprimer » buttons. Both actions are handed in by the caller, and the row keeps no
 * state of its own.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A device video's action bar (sf.g_2.f; its restart lambda is ActionBarContent): the file's name,
 * « Hors ligne » when [offline], « Lire » ([onPlay], while [canOpen]) and « Supprimer » ([onDelete]).
 */
@Composable
fun VideoFileActionBar(item: p8.c_2, offline: Boolean, onPlay: () -> Unit, onDelete: () -> Unit, canOpen: Boolean) {
    // The 8 dp spacing applies between every child, including the offline icon when it is present.
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the name all leftover width, so the buttons keep their size. A long
        // name is cut to one line with an ellipsis.
        Text(item.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (offline) Icon(Icons.Filled.CloudOff, "Hors ligne", tint = MaterialTheme.colorScheme.onSurfaceVariant)
        // When canOpen is false, « Lire » is shown but disabled.
        Button(onClick = onPlay, enabled = canOpen) { Text("Lire") }
        // « Supprimer » is always enabled, whatever offline or canOpen hold.
        OutlinedButton(onClick = onDelete) { Text("Supprimer") }
    }
}
