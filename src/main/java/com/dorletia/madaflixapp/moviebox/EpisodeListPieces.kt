package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

// The pieces EpisodeListItem (the details' episode or source header) names.

/**
 * The source picker's choice: the picked label becomes the shown one ([title]). The other values are
 * the details screen's, captured with it.
 */
class SourceSelectionHandler(
    val navigation: o4.l_2, val page: EpisodePage, val subject: MovieBoxSection, val session: MovieBoxItem,
    val scope: pe.z_2, val title: p0.v0_2, val progress: p0.a1_2, val loading: p0.v0_2, val pageIndex: p0.z0_2,
    val visible: p0.v0_2, val download: p0.v0_2, val count: p0.z0_2, val selectedId: p0.v0_2, val selectedIndex: p0.v0_2,
    val repository: ContentModifier, val query: String, val result: p0.v0_2, val season: p0.v0_2,
) : ee.c_2 {
    override fun invoke(picked: Any?): Any? {
        title.value = picked as String
        return Unit
    }
}

/** Kind 0: the source picker: the [selected] label, opening the [options]; a pick goes to [onPick]. */
fun composeCodeBlock(kind: Int, onPick: ee.c_2, selected: String, options: List<*>, composer: p0.q_2) =
    composer.run { OptionPicker(selected, options.map { it.toString() }) { onPick.invoke(it) } }

@Composable
private fun OptionPicker(selected: String, options: List<String>, onPick: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { open.value = true }) { Text(selected) }
        DropdownMenu(open.value, { open.value = false }) {
            options.forEach { option -> DropdownMenuItem({ Text(option) }, { open.value = false; onPick(option) }) }
        }
    }
}

/** Kind 0: a series' episodes as a row of labels (the expanded one shown by [expanded]). */
class EpisodeRowContent(val items: List<Any?>, val expanded: p0.v0_2, val kind: Int) : ee.c_2 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.size) { index ->
            TextButton(onClick = { expanded.value = index }, Modifier.width(140.dp)) { Text(items[index].toString(), maxLines = 2) }
        }
        return Unit
    }
}
