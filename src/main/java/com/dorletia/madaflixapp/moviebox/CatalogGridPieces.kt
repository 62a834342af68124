package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.series.SpecialsViewModel
import app.support.ChatIcons
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

// The pieces MovieBoxLambda3's lists and grid name (kinds 0, 1 and 3).

/** How MovieBoxLambda3 kind 0 hands its rows their display: a type only, no member is read. */
class RowDisplayState

/**
 * The keys and spans of MovieBoxLambda3 kind 3's grid: 15 a placeholder's key by its index, 16 and
 * 17 the error's and the empty message's span (the whole row), 18 a category's key (its id).
 */
class GridItemLambdas(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        15 -> "catalog_placeholder_$value"
        16, 17 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        else -> (value as? AppCategory)?.id ?: value.toString()
    }
}

/** A grid item whose span is a [GridItemLambdas] (MovieBoxLambda3 kind 3's error and empty items). */
fun LazyGridScope.item(span: GridItemLambdas, content: @Composable LazyGridItemScope.() -> Unit) =
    item(span = { span(this) as GridItemSpan }, content = content)

/** The specials grid's error item (MovieBoxLambda3 kind 3): MovieBoxContent2 kind 7 with the runtime's composer. */
class GridSlotContent(private val viewModel: Any?, private val kind: Int, private val uiState: Any?) {
    operator fun invoke(scope: Any?, composer: Composer, changed: Int) =
        MovieBoxContent2(viewModel, kind, uiState).invoke(scope, p0.q_2(composer), changed)
}

/**
 * A list or grid cell of MovieBoxLambda3, by [kind]: 0 an item of a list that a tap hands to
 * [second]'s callback, 1 an item that a tap puts in [first]'s state, 2 a special category's tile
 * whose tap selects it in the specials' view model.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent(private val items: List<Any?>, private val first: Any?, private val second: Any?, private val kind: Int) {
    operator fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = p0.q_2(composer).run { Cell(items[index]) }

    @Composable
    private fun Cell(item: Any?) {
        when (kind) {
            0 -> Line(item) { (second as (Any?) -> Any?).invoke(item) }
            1 -> Line(item) { (first as MutableState<Any?>).value = item }
            else -> ChatIcons.renderCategory(item as AppCategory, { (second as SpecialsViewModel).selectCategory(item) },
                Modifier, p0.q_2(androidx.compose.runtime.currentComposer), 0)
        }
    }

    @Composable
    private fun Line(item: Any?, onClick: () -> Unit) =
        Text((item as? AppCategory)?.displayTitle ?: item.toString(), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp))
}
