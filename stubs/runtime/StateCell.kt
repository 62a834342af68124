// Stand-in under the invented name runtime.StateCell: a snapshot state read and written as
// getValue()/setValue(v), as the lowered code calls a delegated MutableState.
package runtime

import androidx.compose.runtime.mutableStateOf

class StateCell(initial: Any? = null) {
    private val state = mutableStateOf(initial)
    fun getValue(): Any? = state.value
    fun setValue(value: Any?) { state.value = value }
}
