// Stand-in for an R8 gesture block under the invented name gestures.GestureRound: one round of
// awaitEachGesture. A pointer that goes down and moves past the configuration's touch slop is a
// drag: each move's change of position goes to the handler (a function of Offset); the state (a
// Boolean MutableState) is true while the drag lasts.
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation

class GestureRound(
    handler: Any,
    configuration: ViewConfiguration,
    state: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit by dragRound(handler, configuration, state)

@Suppress("UNCHECKED_CAST")
private fun dragRound(handler: Any, configuration: ViewConfiguration, state: Any): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    var last = down.position
    var dragging = false
    try {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) break
            if (!dragging && (change.position - down.position).getDistance() > configuration.touchSlop) {
                dragging = true
                (state as? MutableState<Any?>)?.value = true
            }
            if (dragging) {
                (handler as? (Offset) -> Unit)?.invoke(change.position - last)
                change.consume()
            }
            last = change.position
        }
    } finally {
        if (dragging) (state as? MutableState<Any?>)?.value = false
    }
}
