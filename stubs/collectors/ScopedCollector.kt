@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for an R8 group of flow collectors under the invented name collectors.ScopedCollector:
// kind 0 keeps the interactions still in progress (a press, hover, focus or drag until its end)
// and hands the latest one, or null, to the target (a function of it); kind 1 is the restartable
// drag: each new input cancels the drag in progress and runs the block with it (AppCoroutineTask
// kind 14); kind 2 puts each animation value into the state.
package collectors

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.AppCoroutineTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ScopedCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val active = first as MutableList<Interaction>
                when (value) {
                    is PressInteraction.Release -> active.remove(value.press)
                    is PressInteraction.Cancel -> active.remove(value.press)
                    is HoverInteraction.Exit -> active.remove(value.enter)
                    is FocusInteraction.Unfocus -> active.remove(value.focus)
                    is DragInteraction.Stop -> active.remove(value.start)
                    is DragInteraction.Cancel -> active.remove(value.start)
                    is Interaction -> active.add(value)
                }
                (third as? (Interaction?) -> Unit)?.invoke(active.lastOrNull())
            }
            1 -> {
                val previous = first as Ref.ObjectRef<Job?>
                val scope = second as CoroutineScope
                previous.element?.let {
                    it.cancel(AnchoredDragFinishedSignal())
                    it.join()
                }
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        AppCoroutineTask(third, value, scope, null, 14)(this)
                    } catch (_: AnchoredDragFinishedSignal) {
                    }
                }
            }
            else -> (third as MutableState<Any?>).value = value
        }
    }
}
