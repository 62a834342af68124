package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

// The home list's items that HomeListContent emits: the
// header, the loading rows and the footer, and the body (the list's search, count and selection).

/**
 * The header (kind 0): back, « Accueil », a spinner while [loading] or [contentState] holds true,
 * the expand toggle of [expanded]; a message in [error] shows under it with « Réessayer », which
 * asks for a refresh ([refresh] true).
 */
class HomeListItems(
    private val onBack: () -> Unit, private val expanded: MutableState<Any?>, private val loading: Boolean,
    private val contentState: MutableState<Boolean>, private val error: MutableState<Any?>, private val refresh: MutableState<Any?>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = p0.q_2(composer).run {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
                Text("Accueil", Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (loading || contentState.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                val open = expanded.value == true
                IconButton(onClick = { expanded.value = !open }) {
                    Icon(if (open) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, if (open) "Réduire" else "Développer")
                }
            }
            (error.value as? String)?.takeIf { it.isNotBlank() }?.let { message ->
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(message, Modifier.weight(1f), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                    TextButton(onClick = { refresh.value = true }) { Text("Réessayer") }
                }
            }
        }
    }
}

/** The home list's shared items: a row's place while it loads, and the room under the last row. */
object HomeListSingletons {
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = { app.support.FormReset.row() }
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/**
 * The body: [search] as a field, how many items ([count]) or, when [showEmpty] and none, « Aucun
 * contenu », the [selected] item (a tap hands it to [onItemClick]), the [banner] text above all
 * and « Voir plus » (the next [page]) while not [loading]. The other states are the list's own.
 */
class HomeListBody(
    private val loading: Boolean, private val filter: MutableState<Any?>, private val sort: MutableState<Any?>, private val showEmpty: Boolean,
    private val selected: MutableState<Any?>, private val actions: ue.e_2, private val dialog: MutableState<Any?>, private val search: MutableState<Any?>,
    private val onItemClick: (Any?) -> Unit, private val count: MutableState<Any?>, private val error: MutableState<Any?>, private val page: MutableState<Any?>,
    private val scroll: MutableState<Any?>, private val menu: MutableState<Any?>, private val banner: MutableState<Any?>, private val footer: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = p0.q_2(composer).run {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            (banner.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold) }
            app.support.SearchInput((search.value as? String).orEmpty(), { search.value = it })
            val total = (count.value as? Number)?.toInt() ?: 0
            Text(if (total == 0 && showEmpty) "Aucun contenu" else "$total élément(s)", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            selected.value?.let { item -> TextButton(onClick = { onItemClick(item) }) { Text("Ouvrir la sélection") } }
            if (!loading && total > 0) TextButton(onClick = { page.value = ((page.value as? Number)?.toInt() ?: 1) + 1 }) { Text("Voir plus") }
        }
    }
}
