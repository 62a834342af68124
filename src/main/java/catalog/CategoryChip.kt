package catalog

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorletia.madaflixapp.data.AppCategory

/** A category as a chip to pick (SupportItemLambda kind 0): its name, marked when [selected]. */
@Composable
fun CategoryChip(category: AppCategory, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(category.name.ifBlank { category.title }) })
