package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalog.CategoryViewModel
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightItem
import com.dorletia.madaflixapp.data.CategoryHighlightPromo

/**
 * PromoSectionContent kind 0's list:
 * the [category]'s title, then its [groups] two a row, each card showing the group's name and what
 * [entries] holds for it (a count for a list); the group in [state] is outlined and a tap hands the
 * group to [onGroupClick]. The [viewModel] is handed on by the caller and not read.
 */
class PromoGridContent(
    private val category: AppCategory,
    private val groups: List<*>,
    private val viewModel: CategoryViewModel,
    private val state: MutableState<*>,
    private val onGroupClick: (Any?) -> Unit,
    private val entries: Map<*, *>,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val lazy = scope as LazyListScope
        lazy.item(key = "promo_grid_title") {
            Text(category.displayTitle, fontWeight = FontWeight.Bold, color = Color.White)
        }
        groups.chunked(2).forEachIndexed { row, pair ->
            lazy.item(key = "promo_grid_row_$row") {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    pair.forEach { group ->
                        val key = (group as? AppCategory)?.id ?: group
                        val name = (group as? AppCategory)?.displayTitle ?: group.toString()
                        val entry = entries[key]
                        Surface(
                            Modifier.weight(1f).clickable { onGroupClick(group) },
                            shape = RoundedCornerShape(12.dp),
                            color = Color(0xFF1F2433),
                            border = if (state.value == group) BorderStroke(2.dp, Color(0xFFE53950)) else null,
                        ) {
                            Column(Modifier.padding(12.dp)) {
                                Text(name, color = Color.White, fontWeight = FontWeight.SemiBold)
                                if (entry != null) {
                                    Text(if (entry is Collection<*>) "${entry.size}" else entry.toString(), color = Color(0xFFB8BED3))
                                }
                            }
                        }
                    }
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * PromoSectionContent kind 1's row: the [promo] card, [width] dp wide, when
 * the promo is on (CategoryHighlightItem2: its button runs [onDismiss], its link
 * [onPromoClick]), then one card a series of [groups] (CategoryHighlightRowContent, a tap hands the
 * series to [onGroupsClick]).
 */
class PromoLazyRowContent(
    private val promo: CategoryHighlightPromo,
    private val groups: List<*>,
    private val onDismiss: () -> Unit,
    private val onPromoClick: (Any?) -> Unit,
    private val width: Float,
    private val onGroupsClick: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val lazy = scope as LazyListScope
        if (promo.enabled) {
            lazy.item(key = "category_highlight_promo") {
                val onClick = object : ee.a_2 { override fun invoke(): Any? = onDismiss() }
                val onLink = object : ee.c_2 { override fun invoke(p1: Any?): Any? = onPromoClick(p1) }
                CategoryHighlightItem2(promo, onClick, onLink, width).invoke(null, p0.q_2(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val highlights = groups as List<CategoryHighlightItem>
        val row = CategoryHighlightRowContent(highlights, onGroupsClick, 168.dp)
        lazy.items(highlights.size, { "category_highlight_" + highlights[it].category.id }) { index -> row(index) }
    }
}
