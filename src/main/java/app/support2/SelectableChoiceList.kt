/*
 * Renders one filter chip per lazy-list index from key and label pairs. The chip whose key equals
 * selectedKey gets a check icon, and each click goes through a remembered ChoiceSelectAction built
 * over onSelect. Mode picks the action code, the label code and the icon.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorletia.madaflixapp.moviebox.MovieBoxItemContent

class SelectableChoiceList(
    private val items: List<Pair<String, String>>,
    private val selectedKey: String,
    private val onSelect: (String) -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        val key = item.first
        val label = item.second
        when (mode) {
            0 -> {
                // Selection compares keys only, so with duplicate keys every matching chip is
                // shown as selected.
                FilterChip(
                    selected = selectedKey == key,
                    onClick = remember(onSelect, key) { ChoiceSelectAction(0, key, onSelect) },
                    label = { MovieBoxItemContent(label, 13) },
                    leadingIcon = if (selectedKey == key) ChoiceIcons.primaryCheckIcon else null
                )
            }
            else -> {
                FilterChip(
                    selected = selectedKey == key,
                    onClick = remember(onSelect, key) { ChoiceSelectAction(1, key, onSelect) },
                    label = { MovieBoxItemContent(label, 14) },
                    leadingIcon = if (selectedKey == key) ChoiceIcons.secondaryCheckIcon else null
                )
            }
        }
    }
}
