/*
 * Draws the panel for choosing which series are allowed: a header with a selected/total count and
 * a refresh button, a search field, select-all and clear buttons, and a three-column grid of
 * checkable cards. The class keeps no selection of its own. Each change is reported as a whole new
 * set through onSelectionChange, and the caller must pass the updated selectedIds back before any
 * card changes. searchQuery is the only state it writes directly, and it shows filteredSeries
 * exactly as given instead of filtering series itself. The filtering flag gates the refresh button
 * and every selection control, while expanded turns the refresh button into a spinner.
 */
package app.support2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AppCategory
import work.state.DiagnosticStrings.seriesIcon

/**
 * series is the full list used for the count and for select-all; filteredSeries is the list shown
 * in the grid, and the two may differ.
 */
internal class SeriesScreenContent(
    val searchQuery: MutableState<String>,
    val series: List<AppCategory>,
    val filteredSeries: List<AppCategory>,
    val filtering: Boolean,
    val expanded: Boolean,
    val onClearSearch: () -> Unit,
    val selectedIds: Set<String>,
    val onSelectionChange: (Set<String>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 34 dp tile tinted with 12% of the secondary colour frames the series icon.
                Box(
                    modifier =
                        Modifier
                            .size(34.dp)
                            .clip(RoundedCornerShape(11.dp))
                            .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        seriesIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        "Séries autorisées",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The count is selectedIds.size over series.size, not over filteredSeries: 2
                    // ids selected among 7 series shows 2/7 even while a search hides some of
                    // them.
                    Text(
                        "${selectedIds.size}/${series.size} sélectionnée(s)",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp,
                    )
                }
                // Refresh is only available while editing is allowed and nothing is loading
                IconButton(
                    onClick = onClearSearch,
                    modifier = Modifier.size(38.dp),
                    enabled = filtering && !expanded,
                ) {
                    // While expanded is true the spinner replaces the refresh icon and the button
                    // is disabled, so a second refresh can't start mid-load.
                    if (expanded) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            }
            // Typing writes straight into searchQuery; the grid only narrows once the caller
            // supplies a new filteredSeries.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = LocalTextStyle.current.copy(fontSize = 13.sp),
                label = { Text("find movie ...") },
                leadingIcon = {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = null,
                    )
                },
                trailingIcon = {
                    if (searchQuery.value.isNotEmpty()) {
                        // The clear button appears only for non-empty text and resets the query to
                        // an empty string.
                        IconButton(onClick = { searchQuery.value = "" }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Select all replaces the selection with every id in series, including ones hidden
                // by the current search; repeated ids collapse into one entry of the set.
                OutlinedButton(
                    onClick = { onSelectionChange(series.map { it.id }.toSet()) },
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(38.dp),
                    enabled = filtering && series.isNotEmpty(),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                ) {
                    Text("Tout sélectionner", fontSize = 12.sp)
                }
                // Deselect all is disabled when selectedIds is already empty; otherwise it sends
                // an empty set.
                OutlinedButton(
                    onClick = { onSelectionChange(emptySet()) },
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(38.dp),
                    enabled = filtering && selectedIds.isNotEmpty(),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                ) {
                    Text("Tout désélectionner", fontSize = 12.sp)
                }
            }
            when {
                // The empty-catalog check comes first, so with no series loaded the refresh prompt
                // shows instead of the no-match message.
                series.isEmpty() -> {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
                    ) {
                        Text(
                            "Touchez Rafraîchir pour charger.",
                            modifier = Modifier.padding(16.dp),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // Reached only when series has items but the search left none of them in
                // filteredSeries.
                filteredSeries.isEmpty() ->
                    Text(
                        "Aucune série ne correspond à cette recherche.",
                        modifier = Modifier.padding(8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )

                else -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(7.dp),
                    ) {
                        // chunked(3) splits the visible list into rows of three; for example, 7
                        // series give rows of 3, 3 and 1.
                        filteredSeries.chunked(3).forEach { row ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(7.dp),
                            ) {
                                row.forEach { category ->
                                    val selected = category.id in selectedIds
                                    // Unselected cards sit at 98% scale and grow to full size over
                                    // 180 ms when selected, and shrink back the same way when
                                    // cleared.
                                    val cardScale by animateFloatAsState(
                                        if (selected) 1f else 0.98f,
                                        animationSpec = tween(180),
                                        label = "series_grid_scale",
                                    )

                                    // graphicsLayer scaling leaves the measured size unchanged, so
                                    // neighbouring cards don't shift while a card animates;
                                    // weight(1f) gives every card an equal share of the row and
                                    // heightIn keeps at least 48 dp.
                                    Surface(
                                        modifier =
                                            Modifier
                                                .weight(1f)
                                                .heightIn(min = 48.dp)
                                                .graphicsLayer(scaleX = cardScale, scaleY = cardScale)
                                                .clickable(enabled = filtering) {
                                                    // Toggling removes the id if the card is selected
                                                    // and adds it otherwise; clicking the card and the
                                                    // checkbox send the same set, so either one works.
                                                    onSelectionChange(
                                                        if (selected) selectedIds - category.id else selectedIds + category.id,
                                                    )
                                                },
                                        shape = RoundedCornerShape(16.dp),
                                        color =
                                            if (selected) {
                                                // Selected cards get a faint primary fill and a
                                                // stronger primary border, while unselected ones get
                                                // a muted surface fill and a near-transparent
                                                // outline.
                                                MaterialTheme.colorScheme.primary.copy(alpha = 0.09f)
                                            } else {
                                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                                            },
                                        border =
                                            BorderStroke(
                                                1.dp,
                                                if (selected) {
                                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)
                                                } else {
                                                    MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
                                                },
                                            ),
                                    ) {
                                        Row(
                                            modifier = Modifier.padding(horizontal = 8.dp),
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // The checkbox mirrors selected and is disabled
                                            // together with the card whenever filtering is false.
                                            Checkbox(
                                                checked = selected,
                                                onCheckedChange = {
                                                    onSelectionChange(
                                                        if (selected) selectedIds - category.id else selectedIds + category.id,
                                                    )
                                                },
                                                enabled = filtering,
                                            )
                                            // The label is the series' title. It is
                                            // cut to one line so every card in a row keeps the
                                            // same height.
                                            Text(
                                                category.displayTitle,
                                                maxLines = 1,
                                            )
                                        }
                                    }
                                }
                                // Pad incomplete rows so cards keep the same width
                                repeat(3 - row.size) {
                                    // Example: a final row holding one card gets two spacers of
                                    // the same weight, so that card stays one third of the width
                                    // instead of stretching across the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
