// Stand-ins for Compose's lazy list item provider under invented names: the items (lazy.ItemProvider:
// count and key per index) and the provider bound to a list state and its key index (ItemProviderImpl).
package lazy

import androidx.compose.foundation.lazy.LazyListState
import intervals.IntervalIndex

open class ItemProvider(val itemCount: Int, private val keyOf: (Int) -> Any) {
    open fun key(index: Int): Any = keyOf(index)
    fun itemCount(): Int = itemCount
    fun getKey(index: Int): Any = key(index)
    /** The index whose key is [key], or -1. */
    fun getIndex(key: Any?): Int = (0 until itemCount).firstOrNull { key(it) == key } ?: -1
    /** Draws the item at [index]; a provider with item content overrides it. */
    open fun item(index: Int, key: Any?, composer: runtime.Composer) {}
}

class ItemProviderImpl(val state: LazyListState, val items: ItemProvider, val keyIndex: IntervalIndex) :
    ItemProvider(items.itemCount, items::key) {
    /** The index of [key], looked up in the window around the scroll position, else by search. */
    fun indexOf(key: Any): Int = keyIndex.indexOf(key)
}
