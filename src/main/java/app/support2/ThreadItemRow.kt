/*
 * Draws an inline error row: the text held in textState and a « Fermer » button. The row reads
 * textState on each composition, so it follows changes to the message. Closing clears textState
 * and selectedState together, so the message and the selection it concerned go away at once.
 * context and scope are held but not read here.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The thread list's error row (ThreadListItemContent): the message held in [textState] and a
 * button that puts it away, clearing the selection it concerned; [kind] 0 spans the list's width.
 */
class ThreadItemRow(
    private val kind: Int,
    private val context: Context,
    private val textState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 stretches the row across the width; any other kind wraps its content, with the
        // same padding.
        Row(
            (if (kind == 0) Modifier.fillMaxWidth() else Modifier).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // fill = false lets a short message take only its own width, while a long one shrinks
            // and leaves room for the button. A null message shows as an empty string.
            Text(textState.value?.toString().orEmpty(), Modifier.weight(1f, fill = false), color = MaterialTheme.colorScheme.onErrorContainer)
            // Both states are set in the same click.
            TextButton(onClick = { textState.value = null; selectedState.value = null }) { Text("Fermer") }
        }
    }
}
