// The invented names state.MutableState / ReadableState for Compose's MutableState / State, and a
// stand-in for a recompose scope's record of changed values (state.RecomposeScope.markChanged).
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableState<T> = androidx.compose.runtime.State<T>

class RecomposeScope {
    val changed = LinkedHashSet<Any?>()

    fun markChanged(value: Any?) { changed.add(value) }
}
