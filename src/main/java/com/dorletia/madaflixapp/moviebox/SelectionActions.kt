package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppCategory

// The choices ItemSelectionRow draws: a season chip of a series' details and a category chip, and
// the actions that record the choice.

/** A season of a series' details as a chip ("Saison 2"), filled when [selected]. */
@Composable
fun SeasonChip(label: String, selected: Boolean, onClick: () -> Unit) = drawSelectableChip(label, selected, onClick)

/** Makes [season] the chosen one. */
class SeasonSelectAction(private val season: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = season
    }
}

/** Makes [category] the chosen one; [kind] is the slot of the call site (7 for ItemSelectionRow). */
class CategorySelectAction(private val category: AppCategory, private val kind: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = category
    }
}
