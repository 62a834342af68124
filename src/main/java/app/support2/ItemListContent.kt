/*
 * Single callable whose branch is fixed at construction by mode: list modes read itemsState as a
 * list of cards, while mode 1 writes a Boolean into it. Each instance must therefore be paired
 * with state of the matching type, or the casts fail.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Shared list callbacks: modes 0 and 2 fill a LazyColumn from [itemsState],
 * mode 1 stores a toggle in [itemsState] and clears [cache] when it is switched on.
 */
class ItemListContent(
    val itemsState: MutableState<*>,
    val cache: z0.o_2,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Any mode other than 0 and 1 takes the else branch, which behaves exactly like mode 0.
        when (mode) {
            0 -> {
                val lazyColumn = obj as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val currentItems = itemsState.value as List<ManualBookmarkCardState>
                // Items are keyed by id, so ids must be unique within the list; LazyColumn rejects
                // duplicate keys at runtime.
                lazyColumn.items(currentItems, key = { it.id }) { item ->
                    ManualBookmarkCard(item, cache)
                }
            }
            1 -> {
                // A non-Boolean argument throws ClassCastException here.
                val replaceAll = obj as Boolean
                @Suppress("UNCHECKED_CAST")
                (itemsState as MutableState<Boolean>).value = replaceAll
                if (replaceAll) {
                    cache.clear()
                }
                return Unit
            }
            else -> {
                val lazyColumn = obj as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val currentItems = itemsState.value as List<ManualBookmarkCardState>
                lazyColumn.items(currentItems, key = { it.id }) { item ->
                    ManualBookmarkCard(item, cache)
                }
            }
        }
        return Unit
    }

    /**
     * Objects built through this constructor always run the toggle branch.
     */
    constructor(cache: z0.o_2, mutableState: MutableState<*>) : this(mutableState, cache, 1)
}
