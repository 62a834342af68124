/*
 * Draws one of two small layouts from a single object that Compose can call as content, choosing
 * by kind on every invoke. Nothing is kept between calls: the three string fields are read afresh
 * each time, and their roles change with the layout, so a caller must fill them to match the kind
 * it passes.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.SelectionIcons

// kind 0: French / Malagasy texts with an optional note; any other kind: an option row,
// marked as selected when [first] equals [second], labelled with [third].
class LanguageLabelContent(val kind: Int, val first: String, val second: String, val third: String?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0, negative values included, falls to the option row, so only the
        // exact value 0 gives the bilingual card.
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.padding(13.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "FRAN\u00c7AIS",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = first, fontSize = 12.sp, lineHeight = 17.sp)
                    // The faint divider uses the outline colour at 18% opacity and separates the
                    // French half from the Malagasy half.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f))
                    Text(
                        text = "MALAGASY",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = second, fontSize = 12.sp, lineHeight = 17.sp)
                    val note = third
                    // Copying the nullable property into a local lets the null check smart-cast
                    // it. A note that is null, empty or only spaces hides both the second divider
                    // and the error-coloured line, so the card then ends after the Malagasy text.
                    if (note != null && !note.isBlank()) {
                        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f))
                        Text(
                            text = note,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 15.sp
                        )
                    }
                }
            }
            else -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is plain string equality. With first and second both "mg", the
                    // check icon appears and the label turns bold. With "mg" against "MG", neither
                    // happens.
                    if (first == second) {
                        Icon(
                            imageVector = SelectionIcons.selectedIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(17.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                    // The label is forced non-null here, so an option row built with a null third
                    // value throws when it is composed.
                    Text(
                        text = third!!,
                        fontWeight = if (first == second) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}
