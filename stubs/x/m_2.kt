// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult (a lazy list's layout info)
// under its R8 name x.m_2, read from the real layout info: j = the visible items (as x.n_2),
// m = the total item count.
package x

import androidx.compose.foundation.lazy.LazyListLayoutInfo

class m_2(info: LazyListLayoutInfo) {
    @JvmField val j: List<n_2> = info.visibleItemsInfo.map(::n_2)
    @JvmField val m: Int = info.totalItemsCount
}
