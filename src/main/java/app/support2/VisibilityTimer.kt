/*
 * Shows the flag for 2.6 seconds, then hides it, and does nothing when disabled or when there are
 * no items.
 */
package app.support2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun VisibilityTimer(itemCount: Int, enabled: Boolean, visible: MutableState<Boolean>) {
    if (itemCount <= 0 || !enabled) return
    visible.value = true
    delay(2600)
    visible.value = false
}
