package app.state

import androidx.compose.runtime.State

/** Flags kept in untyped states. */
object StateFlags {
    fun isSet(state: State<*>): Boolean = state.value as Boolean

    /** AccountStatusContent's name for [isSet]. */
    fun readFlag(state: State<*>): Boolean = isSet(state)
}
