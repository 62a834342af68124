// Stand-in for an R8 group of snapshot readers under the invented name readers.StateReader: the
// block that snapshotFlow reads, here the value of a Compose state.
package readers

import androidx.compose.runtime.State

class StateReader(private val state: Any, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as State<*>).value
}
