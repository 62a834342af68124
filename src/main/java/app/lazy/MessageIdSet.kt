package app.lazy

import androidx.compose.runtime.State

/** A selection of message ids kept in an untyped state. */
object MessageIdSet {
    fun isEmpty(state: State<*>): Boolean = (state.value as Collection<*>).isEmpty()
}
