// The invented name app.lazy.SizeState for Compose foundation's LazyListState (constructed from the
// first visible item's index and scroll offset).
package app.lazy

typealias SizeState = androidx.compose.foundation.lazy.LazyListState
