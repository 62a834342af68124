/*
 * Renders one highlight entry by index: it looks up the item, builds a click action remembered per
 * callback and item, and hands both to ChatIcons at the fixed itemSpacing width.
 */
package app.support2

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.highlights.ChatIcons
import com.dorletia.madaflixapp.data.CategoryHighlightItem
import com.dorletia.madaflixapp.moviebox.MovieBoxDeferredAction

class CategoryHighlightRowContent(
    private val item: List<CategoryHighlightItem>,
    private val spacing: (CategoryHighlightItem) -> Unit,
    private val itemSpacing: Dp
) {
    @Composable
    operator fun invoke(index: Int) {
        // An index outside 0 until item.size throws from the list lookup, so callers must pass
        // valid positions.
        val highlight = item[index]
        val onClick = remember(spacing, highlight) {
            MovieBoxDeferredAction(spacing, 8, highlight)
        }
        ChatIcons(highlight, onClick, Modifier.width(itemSpacing))
    }
}
