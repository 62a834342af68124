package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import p0.run
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Grid cell showing the subject at the given index as a full-width card.
 */
class MovieboxItemContent(
    val onItemClick: (MovieBoxSubject) -> Unit,
    val subjects: MutableState<List<MovieBoxSubject>>,
) {
    @Composable
    operator fun invoke(scope: y.j_2, index: Int) {
        // Reads the current list on every call, so the index must be within the list held now, not
        // the one the grid was sized for.
        val subject = subjects.value[index]
        val modifier = Modifier.fillMaxWidth(1.0f)
        MovieCard(subject, onItemClick, modifier)
    }

    /** The lowered call CatalogGridContent makes from a grid cell, with the runtime's composer. */
    operator fun invoke(scope: LazyGridItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        p0.q_2(composer).run { invoke(y.j_2(scope), index) }
}

/** The cell as CatalogGridContent builds it, from its untyped click and list states. */
@Suppress("UNCHECKED_CAST")
fun MovieboxItemContent(onItemClick: Function1<*, *>, subjects: MutableState<List<*>>): MovieboxItemContent =
    MovieboxItemContent(onItemClick as (MovieBoxSubject) -> Unit, subjects as MutableState<List<MovieBoxSubject>>)
