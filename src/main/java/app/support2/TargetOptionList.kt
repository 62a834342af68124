/*
 * Renders the option at a given index as a TargetOptionItem and works out its checked state and
 * click behaviour from the selection-mode flag.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorletia.madaflixapp.data.KingTargetOption

private class TargetOptionList(
    private val options: List<KingTargetOption>,
    private val useSelected: Boolean,
    private val selectedIds: Set<String>,
    private val pendingIds: Set<String>,
    private val onToggle: (String) -> Unit,
    private val onOpen: (KingTargetOption) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within options, or the lookup throws.
        val option = options[index]
        // In selection mode the checkmark reflects selectedIds, otherwise pendingIds.
        val selected = if (useSelected) selectedIds.contains(option.id) else pendingIds.contains(option.id)
        // In selection mode a click toggles. Otherwise a pending option toggles and any other
        // option opens.
        TargetOptionItem(option, selected, { if (useSelected) onToggle(option.id) else if (option.id in pendingIds) onToggle(option.id) else onOpen(option) })
    }
}
