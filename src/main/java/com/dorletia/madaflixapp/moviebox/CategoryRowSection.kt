package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/**
 * A home section's row as MovieBoxSectionItem (kind 0) draws it: its head ([seriesHeader], whose
 * "Voir tout" runs [onOpenSection]) and its titles in a row, a tap handing the title to [onItemClick].
 */
internal fun CategoryRowContent(title: String, items: List<MovieBoxItem>, onItemClick: (Any?) -> Unit, onOpenSection: () -> Unit, composer: Composer, changed: Int) =
    p0.q_2(composer).run {
        Column {
            seriesHeader(title, items.size, onOpenSection)
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(items, key = { it.subjectId }) { item -> MovieCard(item, { onItemClick(it) }, Modifier.width(112.dp)) }
            }
        }
    }

/** MovieBoxSectionItem's click on a section (kind 2): hands [data] to [callback]. */
class CategoryItemClick(val callback: (Any?) -> Unit, val kind: Int, val data: Any?) : () -> Unit {
    override fun invoke() = callback(data)
}
