/*
 * Runs a pointer block once for each gesture.
 */
package app.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object ActionStrings {
    /** Runs [block] for each gesture in [scope]. */
    suspend fun perform(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit) {
        // awaitEachGesture waits until all pointers are up after each block before starting the
        // next one.
        scope.awaitEachGesture(block)
    }
}
