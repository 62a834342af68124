// Stand-in for an R8 press handler under the invented name ui.PressStateUpdater: a press sets
// [pressed] and the press [position] (an Offset); its end clears [pressed].
package ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

@Suppress("UNCHECKED_CAST")
class PressStateUpdater(private val pressed: MutableState<*>, private val position: MutableState<*>) {
    fun press(at: Offset) {
        (position as MutableState<Any?>).value = at
        (pressed as MutableState<Any?>).value = true
    }

    fun release() {
        (pressed as MutableState<Any?>).value = false
    }
}
