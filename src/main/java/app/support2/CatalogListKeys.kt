package app.support2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.Modifier
import p0.run
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The placeholder rows' key (8) and content type (9) by index, in the Séries list: LazyItemKeyFunction kinds. */
typealias IndexKeyLambda = LazyItemKeyFunction

/** Kind 2: the title above all the series ([items]), with their number. */
class SectionTitleContent(private val kind: Int, private val items: List<*>) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) = ui.sectionTitle("Toutes les séries", items.size, Icons.Filled.Movie)
}

/** Kind 0: counts [counter] up (the admin statistics' refresh). */
class IntStateActions(private val counter: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() { counter.intValue++ }
}

/** Kind 1: a dropdown entry's label: [value], marked when it is the chosen one ([title]). Lowered: composer and changed. */
class MenuLabels(private val kind: Int, private val key: String?, private val title: String?, private val value: String?) {
    operator fun invoke(composer: Composer, changed: Int) = p0.q_2(composer).run {
        Text(value.orEmpty(), fontWeight = if (key == title) FontWeight.Bold else null)
    }
}

/** ComposableLambdas' Séries list slot (a lazy item): the empty list's message, ContentSlots' NoSeriesItem (kind 0) or NoSearchResultsItem (1). */
class CatalogSlots(private val kind: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) = if (kind == 1) ContentSlots.NoSearchResultsItem() else ContentSlots.NoSeriesItem()
}

/** ComposableLambdas' Séries list slot: a placeholder row (lazy item scope and index). */
class CatalogPlaceholderSlot : @Composable (Any?, Int) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Int) = app.ui2.AppUiHelpers.SkeletonRow(
        Modifier.width(64.dp).height(92.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp)), .6f, .8f, Modifier,
    )
}
