// Stand-in for the R8 lambda group d0.o_2 (kind, captured value) of Compose foundation, a state's
// calculation: kind 0 = the State's value; kind 4 = a lazy list's content (LazyListIntervalContent) built from the latest content
// block, the State it is given. No other kind is run by the files built yet.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package d0

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class o_2(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (captured as State<*>).value
        4 -> LazyListIntervalContent((captured as State<*>).value as LazyListScope.() -> Unit)
        else -> throw IllegalStateException("d0.o_2 kind $kind")
    }
}
