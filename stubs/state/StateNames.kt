// Compose state types under the invented package state that MovieBoxLazyContent casts its fields to:
// LongState is the long state (runtime.LongState, which p0.a1_2 implements), ComposeStateHolder a
// plain MutableState.
package state

typealias LongState = runtime.LongState
typealias ComposeStateHolder = androidx.compose.runtime.MutableState<Any?>
