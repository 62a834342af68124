/*
 * Draws one selectable series row for a lazy list. invoke casts the untyped index to find an
 * AppCategory in entries. It checks whether that category's id is in selection, then draws a
 * tinted surface holding a checkbox and the series title. Tapping the row or the box runs the same
 * toggle, which adds the id to selection or removes it, changing selection in place.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

/**
 * A lazy list's row (MovieBoxEffectLambda kind 4, the access request's choices; [kind] 1): the series
 * at the row's index of [entries] (AppCategory) with a box that adds or removes its id in [selection].
 */
class ListItemContent(
    private val entries: List<*>,
    private val selection: z0.o_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        // The index is cast to Int. An index past the end of entries, or an entry that is not an
        // AppCategory, throws here.
        val category = entries[index as Int] as AppCategory
        val checked = category.id in selection
        // toggle uses the checked value from this composition: it removes the id when the row was
        // drawn checked and adds it otherwise. It ends in Unit so it fits as an onClick lambda.
        val toggle = { if (checked) selection.remove(category.id) else selection.add(category.id); Unit }
        // Selected rows get a surface alpha of 0.9 and unselected rows 0.4, so chosen series look
        // stronger.
        Surface(shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (checked) 0.9f else 0.4f)) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox ignores the new value it is handed and runs the same toggle, so
                // tapping the box and tapping the row act alike.
                Checkbox(checked = checked, onCheckedChange = { toggle() })
                // A blank title falls back to the name. For example, a title of only spaces with
                // the name Drama shows Drama.
                Text(category.title.ifBlank { category.name }, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
