package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import p0.run
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.series.CategoriesUiState
import app.series.CategoriesViewModel
import app.support2.AccessRequestContent
import app.support2.DialogButtonsLambda

/** The Séries list's slots (CatalogLazyListContent): kind 22, a member's access-request card, which raises [state] (the sheet). */
class StateSlotContent(private val kind: Int, private val state: p0.v0_2) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) = AccessRequestContent(false) { state.value = true }
}

/**
 * Kind 13: the list's load error ([source] the view model, [arg] the ui state) with « Réessayer »;
 * kind 14: the editorial shelf ([source] the series, [arg] the tap), one fixed-size card each.
 */
class CatalogSectionContent(private val source: Any?, private val kind: Int, private val arg: Any?) : @Composable (Any?) -> Unit {
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 13) {
            val viewModel = source as CategoriesViewModel
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(((arg as p0.v0_2).value as CategoriesUiState).error.orEmpty(), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                Spacer(Modifier.height(8.dp))
                Button({ viewModel.refresh(false) }) { DialogButtonsLambda(15).invoke(this) }
            }
        } else {
            val series = source as List<Any?>
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(series.size) { CategoryRowContent(series, arg as (Any?) -> Any?, 4).d(x.b_2(this), it, p0.q_2(currentComposer), 0) }
            }
        }
    }
}

/** The content type of a lazy list's entry by its index ([kind] told R8's copies apart). */
class ItemContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "catalog_row"
}

/** A cast member as the catalogue lists them (MovieBoxCoroutine reads a staff page's head from it). */
data class MediaSummary(val id: String, val name: String, val imageUrl: String, val staffType: Int)

/** A tap on [summary]: hands it to [callback] ([kind] told R8's copies apart). */
class MediaSummaryClick(private val callback: (Any?) -> Any?, private val kind: Int, private val summary: Any?) : () -> Any? {
    override fun invoke(): Any? = callback(summary)
}

/** The catalogue's list cells as CategoryRowContent calls them (lowered: composer and changed last). */
object MovieBoxComponents {
    @JvmStatic
    fun renderIconButton(summary: MediaSummary, onClick: () -> Any?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { ActionChip(summary.name, false) { onClick() } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MovieBoxItemCard(item: MovieBoxItem, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run { MovieCard(item, { onSelect(it) }, modifier ?: Modifier) }
}

/** The dropdown's pick (CategoryItemRenderer): hands [key] to [onPick] and closes the menu ([selection]). */
fun MovieBoxActions(onPick: (Any?) -> Unit, key: String?, selection: androidx.compose.runtime.MutableState<*>, kind: Int): () -> Unit = {
    onPick(key)
    @Suppress("UNCHECKED_CAST")
    (selection as androidx.compose.runtime.MutableState<Boolean>).value = false
}
