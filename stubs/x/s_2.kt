// Stand-in for androidx.compose.foundation.lazy.LazyListState under its R8 name x.s_2: wraps the
// real state (real). d = its scroll position (LazyListScrollPosition: d.b = the first visible
// item's index, d.c = that item's scroll offset, as int states read with j()); i() = its layout
// info (x.m_2).
package x

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

open class s_2(@JvmField val real: LazyListState) {
    @JvmField val d = ScrollPosition(real)

    fun i(): m_2 = m_2(real.layoutInfo)

    /** i.b() = whether the list is being scrolled. */
    @JvmField val i = ScrollActivity(real)

    class ScrollActivity(private val state: LazyListState) {
        fun b(): Boolean = state.isScrollInProgress
    }

    class ScrollPosition(state: LazyListState) {
        /** The first visible item's index; a write asks the list to scroll there. */
        @JvmField val b = p0.z0_2(PositionValue({ state.firstVisibleItemIndex }) { state.requestScrollToItem(it, 0) })
        /** The first visible item's scroll offset; a write asks the list to scroll by that offset. */
        @JvmField val c = p0.z0_2(PositionValue({ state.firstVisibleItemScrollOffset }) { state.requestScrollToItem(state.firstVisibleItemIndex, it) })
        /** The range of indices around the first visible item whose keys the list keeps looked up. */
        @JvmField val f: androidx.compose.runtime.State<je.g_2> = androidx.compose.runtime.derivedStateOf {
            val window = state.firstVisibleItemIndex / 30 * 30
            je.g_2(maxOf(0, window - 100), window + 30 + 100)
        }
    }

    /** A part of the real scroll position as an int state (reads are snapshot reads of the list's state). */
    private class PositionValue(private val read: () -> Int, private val write: (Int) -> Unit) : MutableIntState {
        override var intValue: Int
            get() = read()
            set(value) = write(value)
        override fun component1(): Int = intValue
        override fun component2(): (Int) -> Unit = { intValue = it }
    }

    companion object {
        /** k(state, index) = scrollToItem(index). */
        @JvmStatic suspend fun k(state: s_2, index: Int) = state.real.scrollToItem(index)

        /** f(state, index) = animateScrollToItem(index). */
        @JvmStatic suspend fun f(state: s_2, index: Int) = state.real.animateScrollToItem(index)
    }
}
