// A keyed event's key under the invented name work.state.StateKey: its name.
package work.state

data class StateKey(@JvmField val name: String)
