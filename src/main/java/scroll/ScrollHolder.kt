package scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState

/**
 * A list's scroll state as MovieBoxSuspendTask drives it: the list state itself (`x.s_2`, which
 * MovieBoxStateQuery reads), its first visible item and offset as [position], steps to an item
 * ([scrollTo], [moveTo]) and the offset [animation] that its last case springs back to 0.
 */
class ScrollHolder(real: LazyListState) : x.s_2(real) {
    val position = Position(real)
    val animation = Animatable(0f)

    /** Jumps to [index]; an index outside the list is refused with IllegalArgumentException. */
    suspend fun scrollTo(index: Int) {
        require(index >= 0 && index < real.layoutInfo.totalItemsCount) { "index $index outside the list" }
        real.scrollToItem(index)
    }

    /** Scrolls to [index] with an animation. */
    suspend fun moveTo(index: Int) = real.animateScrollToItem(index)

    class Position(state: LazyListState) {
        val index = Value { state.firstVisibleItemIndex }
        val offset = Value { state.firstVisibleItemScrollOffset }
    }

    /** A part of the scroll position, read when asked. */
    class Value(private val read: () -> Int) {
        fun current(): Int = read()
    }
}
