package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import catalog.CategoryItemClick
import com.dorletia.madaflixapp.data.AppCategory

class ItemSelectionRow(
    private val caseIndex: Int,
    private val items: List<Any?>,
    private val selected: MutableState<Any?>,
) {
    /** MovieBoxListBuilder's form (items, the shared state, then the case), passed as a lazy row's content. */
    @Suppress("UNCHECKED_CAST")
    constructor(items: List<Any?>, selected: MutableState<*>, caseIndex: Int) : this(caseIndex, items, selected as MutableState<Any?>)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = Render(scope, index)

    @Composable
    fun Render(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                // Items hold season numbers here; the chip is selected when it equals the stored
                // season.
                val season = items[index] as Int
                SeasonChip(
                    label = "Saison $season",
                    selected = selected.value as Int == season,
                    onClick = remember(selected, season) { SeasonSelectAction(season, selected) },
                )
            }
            else -> {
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
