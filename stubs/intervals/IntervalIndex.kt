// Stand-in for Compose's NearestRangeKeyIndexMap under the invented name intervals.IntervalIndex:
// the keys of the items in [range] mapped to their indexes.
package intervals

import lazy.ItemProvider

class IntervalIndex(range: IntRange, private val items: ItemProvider) {
    private val keys = HashMap<Any, Int>().also { map ->
        for (i in maxOf(range.first, 0)..minOf(range.last, items.itemCount - 1)) map[items.key(i)] = i
    }

    fun indexOf(key: Any): Int = keys[key] ?: (0 until items.itemCount).firstOrNull { items.key(it) == key } ?: -1
}
