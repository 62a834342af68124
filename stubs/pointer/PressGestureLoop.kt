// Stand-in for an R8 gesture block under the invented name pointer.PressGestureLoop: one round of
// awaitEachGesture, a first down reported to the press handler and the end of the press (every
// pointer up) reported as its release.
package pointer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import ui.PressStateUpdater

class PressGestureLoop(
    handler: PressStateUpdater,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit by pressRound(handler)

private fun pressRound(handler: PressStateUpdater): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    handler.press(down.position)
    try {
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.pressed })
    } finally {
        handler.release()
    }
}
