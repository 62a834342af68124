package ui

/** A flag state's action, picked by [kind]. Kind 12 flips the flag (the MVola row's guide). */
class StateToggle(private val kind: Int, private val state: p0.v0_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> state.value = state.value != true
        }
    }
}
