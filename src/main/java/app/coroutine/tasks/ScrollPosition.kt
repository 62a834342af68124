package app.coroutine.tasks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A list state's scroll position as CacheCallback reads it (LazyListState's own is private): the
 * window of indexes near the first visible item (30 before, 100 after) whose keys are indexed.
 */
class ScrollPositionView(state: LazyListState) {
    val nearestRange: State<IntRange> = derivedStateOf {
        val first = state.firstVisibleItemIndex
        maxOf(0, first - 30) until first + 100
    }
}

val LazyListState.scrollPosition: ScrollPositionView
    get() = ScrollPositionView(this)
