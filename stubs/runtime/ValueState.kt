// The invented name runtime.ValueState for the Compose runtime's State.
package runtime

typealias ValueState<T> = androidx.compose.runtime.State<T>
