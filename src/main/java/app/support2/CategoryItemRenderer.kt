/*
 * Renders one item whose five untyped slots are read according to kind: 0 draws the admin stats
 * section, 1 the highlights section, and any other value a list of dropdown entries. Each render
 * method casts the slots back to the types the matching constructor stored. A slot passed with
 * another type throws a ClassCastException during composition.
 */
package app.support2

import admin.AdminUsersUpdater
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload
import com.dorletia.madaflixapp.moviebox.MovieBoxActions
import highlights.ChatIcons

/** Rendu d'un élément selon [kind] : statistiques admin (0), mises en avant (1), entrées de menu (autres). */
class CategoryItemRenderer private constructor(
    val kind: Int,
    val payload: Any?,
    val onRetry: Any?,
    val onSelect: Any?,
    val onDismiss: Any?
) : @Composable (Any?) -> Unit {
    /**
     * Fixes kind to 1, so instances built here always take the highlights branch.
     */
    constructor(
        payload: CategoryHighlightsPayload,
        onRetry: Function1<*, *>,
        onSelect: Function0<*>,
        onDismiss: Function1<*, *>
    ) : this(1, payload, onRetry, onSelect, onDismiss)

    /**
     * The caller chooses kind. For 0, onRetry must be a MutableIntState; for other values it is
     * read as the menu title string.
     */
    constructor(onSelect: Any?, payload: Function<*>, onRetry: Any?, onDismiss: MutableState<*>, kind: Int) :
        this(kind, payload, onRetry, onSelect, onDismiss)

    /** As a lazy list's item content (CatalogLazyListContent). */
    @Composable
    override fun invoke(p1: Any?) = Content()

    @Composable
    fun Content() {
        when (kind) {
            0 -> RenderAdminUsers()
            1 -> RenderHighlights()
            else -> RenderDropdown()
        }
    }

    @Composable
    fun RenderAdminUsers() {
        // The counter instance keys the remembered IntStateActions, so the actions are rebuilt
        // only when a different counter object is passed.
        val counter = onRetry as MutableIntState
        val behavior = (onDismiss as MutableState<*>).value as AdminUsersStats?
        val action = remember(counter) { IntStateActions(counter, 0) }
        AdminUsersUpdater.StatsSection(behavior, onSelect as () -> Unit, payload as () -> Unit, action)
    }

    @Composable
    fun RenderHighlights() {
        ChatIcons.HighlightsSection(
            payload as CategoryHighlightsPayload,
            onRetry as (Any?) -> Unit,
            onSelect as () -> Unit,
            onDismiss as (Any?) -> Unit
        )
    }

    @Composable
    fun RenderDropdown() {
        val items = onSelect as ArrayList<Pair<String?, String?>>
        val onPick = payload as (Any?) -> Unit
        val title = onRetry as String?
        val selection = onDismiss as MutableState<*>
        // Adds one DropdownMenuItem per pair. Each click handler is cached per pick callback and
        // key, so recomposing with the same list reuses it.
        for (action in items) {
            val key = action.first
            val value = action.second
            DropdownMenuItem(
                text = { MenuLabels(1, key, title, value)(currentComposer, 0) },
                onClick = remember(onPick, key) { MovieBoxActions(onPick, key, selection, 1) }
            )
        }
    }
}
