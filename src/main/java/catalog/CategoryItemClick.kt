package catalog

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.dorletia.madaflixapp.data.AppCategory

/** A category as a chip of a row of choices (ItemSelectionRow), ticked when [isSelected]. */
@Composable
fun CategoryItemClick(category: AppCategory, isSelected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(category.displayTitle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
    )
}
