/*
 * Builds one of six callbacks from three stored values, chosen by kind: three fill lazy lists or
 * grids with item slots, one adds or removes a category id in a set, one forwards permission
 * results, and one registers a lifecycle observer. The fields and the argument are cast on each
 * call, so a kind paired with values of other types fails with a cast error.
 */
package com.dorletia.madaflixapp.moviebox

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import catalog.CatalogUiState
import catalog.CatalogViewModel
import catalog.CategoryViewModel
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.ItemSelector
import effects.DisposeActions
import observers.LifecycleCallbacks
import ui.CatalogSlots
import ui.handlePermissionResults

// One callback class shared by several screens; [kind] selects which callback runs.
@Suppress("UNCHECKED_CAST")
class MovieBoxLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Reorders its arguments so the set goes to first, the category to second and the callback to
     * third, matching the casts of kind 2, which it always sets.
     */
    constructor(
        x1: (Any?) -> Any?,
        v: Set<*>,
        w: AppCategory,
    ) : this(v, w, x1, 2)

    /**
     * The argument is a LazyListScope for kinds 0 and 1, the checkbox state for kind 2, a
     * LazyGridScope for kind 3, a permission map for kind 4, and unused for any other kind.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val items = first as List<Any?>
                val settings = second as RowDisplayState
                val onSelect = third as (Any?) -> Any?
                val scope = argument as LazyListScope
                // Key and content type are derived from the item, not its index, so rows keep
                // their state when the list reorders; lazy lists reject duplicate keys, so keys
                // must be distinct.
                val keyOf = ItemSelector(22)
                val typeOf = ItemSelector(23)
                val itemContent = ListItemContent(items, settings, onSelect, 0)
                scope.items(
                    count = items.size,
                    key = { index -> keyOf(items[index]) },
                    contentType = { index -> typeOf(items[index]) },
                ) { index -> itemContent(this, index, currentComposer, 0) }
            }
            1 -> {
                val items = first as List<Any?>
                val itemState = second as MutableState<Any?>
                val rowState = third as MutableState<Any?>
                val scope = argument as LazyListScope
                val itemContent = ListItemContent(items, itemState, rowState, 1)
                // With no key, rows are identified only by their position.
                scope.items(count = items.size) { index -> itemContent(this, index, currentComposer, 0) }
            }
            2 -> {
                val x1 = third as (Any?) -> Any?
                val v = first as Set<Any?>
                val w = second as AppCategory
                // Adds the category when checked, removes it otherwise.
                x1(if (argument as Boolean) v + w.id else v - w.id)
            }
            3 -> {
                val items = first as List<Any?>
                val uiState = second as State<CatalogUiState>
                val viewModel = third as CatalogViewModel
                val scope = argument as LazyGridScope
                // The checks run in this order: loading or not yet loaded shows placeholders; an
                // error with no items shows the error cell; no items without an error shows the
                // empty cell; otherwise the items show, even if an error is also set.
                if (!uiState.value.isLoading && uiState.value.isLoaded) {
                    if (uiState.value.error != null && items.isEmpty()) {
                        val errorContent = GridSlotContent(viewModel, 7, uiState)
                        scope.item(span = GridItemLambdas(16)) { errorContent(this, currentComposer, 0) }
                    } else if (items.isEmpty()) {
                        scope.item(span = GridItemLambdas(17), content = CatalogSlots.emptyItem)
                    } else {
                        val keyOf = GridItemLambdas(18)
                        val itemContent = ListItemContent(items, items, viewModel, 2)
                        scope.items(
                            count = items.size,
                            key = { index -> keyOf(items[index]) },
                        ) { index -> itemContent(this, index, currentComposer, 0) }
                    }
                } else {
                    // Placeholder cells while the content is not ready.
                    scope.items(count = 12, key = GridItemLambdas(15), itemContent = CatalogSlots.placeholderItem)
                }
            }
            4 -> handlePermissionResults(
                first as () -> Unit,
                second as Context,
                third as Activity,
                argument as Map<String, Boolean>,
            )
            else -> {
                val lifecycleOwner = first as LifecycleOwner
                val viewModel = second as CategoryViewModel
                val category = third as AppCategory
                val observer = LifecycleCallbacks(viewModel, 1, category)
                // The observer is registered before the result is built, and the returned
                // DisposeActions receives the owner and that same observer instance; this is the
                // only case that returns something other than Unit.
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeActions(lifecycleOwner, 7, observer)
            }
        }
        return Unit
    }
}
