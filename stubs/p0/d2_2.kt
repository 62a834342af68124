// Stand-in for androidx.compose.runtime.State under its R8 name p0.d2_2: a real State delegating
// to a real snapshot state (derivedStateOf, collectAsState, ... give it through the stubs).
package p0

import androidx.compose.runtime.State

open class d2_2(@JvmField val state: State<Any?>) : State<Any?>, p0.State {
    override val value: Any? get() = state.value
}
