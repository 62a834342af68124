// Stand-in for the R8 lambda group b2.w0_2 (kind, captured) of Compose: kind 1 = a tap's handler,
// the latest click callback held in the captured State, called.
package b2

import androidx.compose.runtime.State

class w0_2(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) = when (kind) {
        1 -> ((captured as State<*>).value as () -> Unit).invoke()
        else -> throw IllegalStateException("b2.w0_2 kind $kind")
    }
}
