// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (the measured item) under its R8
// name x.n_2: a = index, l = offset, m = size, read from the real item info.
package x

import androidx.compose.foundation.lazy.LazyListItemInfo

class n_2(@JvmField val real: LazyListItemInfo) {
    @JvmField val a: Int = real.index
    @JvmField val l: Int = real.offset
    @JvmField val m: Int = real.size
}
