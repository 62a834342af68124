/*
 * Shows a single small, muted line of text naming the person who is writing in a thread.
 */
package typing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Someone writing in a thread: « [name] écrit… » (SearchResultsSlots.typingIndicatorItem). */
@Composable
fun TypingIndicator(name: String) {
    // The name is inserted as given, so every caller's name appears before « écrit… ».
    Text("$name écrit…", Modifier.padding(horizontal = 16.dp, vertical = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
}
