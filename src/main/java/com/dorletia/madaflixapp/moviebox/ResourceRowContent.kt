package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The episode list's row of season chips (ResourceListItem's LazyRow): each season is
 * [ItemSelectionRow]'s case 0 chip, ticked when [selected] holds it, a tap choosing it. [loading] is
 * the episodes' loading flag the list hands along; [kind] is the caller's lambda kind (not read).
 */
class ResourceRowContent(
    private val seasons: List<*>,
    private val selected: MutableState<*>,
    private val loading: MutableState<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val row = ItemSelectionRow(0, seasons as List<Any?>, selected as MutableState<Any?>)
        scope.items(seasons.size) { index -> row.Render(this, index) }
    }
}

/** A button's label drawn by the catalogue's [MovieBoxComposable] block [kind] over [state] (1: « Télécharger la saison N »). */
fun ResourceButtonLabel(kind: Int, state: MutableState<*>): @Composable RowScope.() -> Unit =
    { MovieBoxComposable(kind, state)(this, p0.q_2(currentComposer), 0) }
