package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadItem
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import p0.run
import toolbar.ToolbarState

// The pieces CategoryPanelContent's kinds hand to the composables they call.

/** A download's size in bytes, as the subtitle summary (kind 0) reads it. */
val DownloadItem.sizeBytes: Long get() = totalBytes

/** A download's progress from 0 to 1, as the subtitle summary reads it. */
fun DownloadItem.progress(): Float = progress

/**
 * The texts under a field or in a badge that CategoryPanelContent names VariantTextContent: kind 7 the
 * profile form's phone hint (its error, else the number and its operator), kind 8 a promo banner's
 * badge; ComposableContentLambda under another name.
 */
typealias VariantTextContent = ComposableContentLambda

/** A click bound to a value: kind 13 opens a promo banner's external link (the callback gets its URL). */
class BoundAction(private val callback: ee.c_2, private val kind: Int, private val value: Any?) : ee.a_2 {
    override fun invoke(): Any? = callback.invoke((value as CategoryHighlightPromo).externalUrl)
}

/** Kind 4 clears a search field: its query and the query it was run for go back to empty. */
class StateResetAction(private val kind: Int, private val query: p0.v0_2, private val target: p0.v0_2) : ee.a_2 {
    override fun invoke(): Any? {
        query.value = ""
        target.value = ""
        return Unit
    }
}

/** The floating toolbar's content (kind 3): its close action, its title and its confirm action. */
class ToolbarContent(private val state: ToolbarState, private val onClose: ee.a_2, private val onConfirm: ee.a_2, private val kind: Int) : ee.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Row(Modifier.padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onClose() }) { Icon(Icons.Filled.Close, "Fermer") }
            Text(state.title, Modifier.weight(1f), fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            IconButton({ onConfirm() }) { Icon(Icons.Filled.Done, "Valider") }
        }
    }
}

/** The series list of kind 4: one line a series, a tap selecting it into [selected]. */
class SeriesListContent(private val series: List<*>, private val selected: p0.v0_2, private val kind: Int) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(series.size) { index ->
            val category = series[index] as AppCategory
            Row(
                Modifier.fillMaxWidth().clickable { selected.value = category }.padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton((selected.value as AppCategory?)?.id == category.id, { selected.value = category })
                Text(category.displayTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        return Unit
    }
}
