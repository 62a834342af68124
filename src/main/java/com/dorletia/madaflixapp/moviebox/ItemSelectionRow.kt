/*
 * Supplies the item content of a lazy row. For each index it reads one entry of items and renders
 * either a season chip or a category item. The shared selected state decides which entry is
 * highlighted and receives the click actions.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import p0.run
import catalog.CategoryItemClick
import com.dorletia.madaflixapp.data.AppCategory

class ItemSelectionRow(
    private val caseIndex: Int,
    private val items: List<Any?>,
    private val selected: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** MovieBoxListBuilder's form (items, the shared state, then the case), passed as a lazy row's content. */
    @Suppress("UNCHECKED_CAST")
    constructor(items: List<Any?>, selected: MutableState<*>, caseIndex: Int) : this(caseIndex, items, selected as MutableState<Any?>)

    /** As a lazy row's item content (the composable lambda MovieBoxListBuilder builds around it). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        p0.q_2(composer as androidx.compose.runtime.Composer).run { Render(scope as LazyItemScope, (index as Number).toInt()) }

    @Composable
    fun Render(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0: items are season numbers. A chip is selected when the shared state holds
                // the same Int; season 2, for example, shows "Saison 2".
                val season = items[index] as Int
                // The click action is remembered with the state and the season as keys, so it is
                // rebuilt only when either changes.
                SeasonChip(
                    label = "Saison $season",
                    selected = selected.value as Int == season,
                    onClick = remember(selected, season) { SeasonSelectAction(season, selected) },
                )
            }
            else -> {
                // Other cases: items are categories, matched to the selection by id. A different
                // instance with the same id still shows as selected, and a null selection selects
                // none.
                val category = items[index] as AppCategory
                CategoryItemClick(
                    category = category,
                    isSelected = (selected.value as AppCategory?)?.id == category.id,
                    onClick = remember(category) { CategorySelectAction(category, 7, selected) },
                )
            }
        }
        }
}
