/*
 * Draws one row of a lazy list whose items are either categories or directory users. A row counts
 * as selected when its id is in the shared selectedIds list. The kind value picks the layout (0
 * chip, 1 card, 2 user card, anything else a user row). The caller must pass items of the matching
 * type, since each branch casts items[index] and throws on a mismatch.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import catalog.CategoryChip
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import directory.SupportUserRow

class SupportItemLambda(
    val items: List<*>,
    val selectedIds: SnapshotStateList<String>,
    val kind: Int
) {
    // Renders one lazy list row; the kind selects category chips, category cards or user rows.
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val category = items[index] as AppCategory
                val selected = selectedIds.contains(category.id)
                // The action is keyed on the selection flag, so toggling an item rebuilds it with
                // the new state.
                val onClick = remember(selected, category) {
                    // The trailing 0 or 1 tells the chip action apart from the card action.
                    CategorySelectionAction(selected, selectedIds, category, 0)
                }
                CategoryChip(category, selected, onClick)
            }
            1 -> {
                val category = items[index] as AppCategory
                val selected = selectedIds.contains(category.id)
                val shape = RoundedCornerShape(18.dp)
                // A selected card gets a primary tint with alpha 0.12 and a primary border with
                // alpha 0.55. An unselected card gets a faint surfaceVariant fill (0.3) and
                // outline border (0.1).
                val containerColor = if (selected) {
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
                } else {
                    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                }
                val borderColor = if (selected) {
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.55f)
                } else {
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
                }
                val border = BorderStroke(1.dp, borderColor)
                val modifier = Modifier.fillMaxWidth()
                val onClick = remember(selected, category) {
                    CategorySelectionAction(selected, selectedIds, category, 1)
                }
                Surface(
                    onClick = onClick,
                    modifier = modifier,
                    shape = shape,
                    color = containerColor,
                    border = border
                ) {
                    CategoryCardContent(category, selected)
                }
            }
            2 -> {
                val user = items[index] as SupportDirectoryUser
                val selected = selectedIds.contains(user.id)
                val modifier = Modifier.fillMaxWidth()
                val onClick = remember(selected, user) {
                    SupportUserSelectionAction(selected, selectedIds, user)
                }
                // The click goes through Modifier.clickable instead of Surface's own onClick, and
                // an unselected row has a transparent background.
                Surface(
                    modifier = modifier.clickable(onClick = onClick),
                    shape = RoundedCornerShape(14.dp),
                    color = if (selected) {
                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.55f)
                    } else {
                        Color.Transparent
                    }
                ) {
                    // The content receives the live selectedIds list as well as the computed flag.
                    SupportUserCardContent(user, selectedIds, selected)
                }
            }
            else -> {
                val user = items[index] as SupportDirectoryUser
                val selected = selectedIds.contains(user.id)
                // Unlike the other branches, this action is keyed only on user, so a change in
                // selection does not rebuild it. It is given selectedIds instead of the selected
                // flag.
                val onClick = remember(user) {
                    SupportUserClickAction(selectedIds, user, 1)
                }
                SupportUserRow(user, selected, true, onClick)
            }
        }
    }
}
