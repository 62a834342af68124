/*
 * Packs two unrelated one-argument handlers into one class. The public constructors map named
 * arguments onto shared untyped fields, and invoke casts those fields back according to kind. For
 * kinds 0 and 1 the fields hold a list, two key sets and two callbacks that feed a
 * CategoryRowContent given to scope.g. For kind 2 they hold the tab, route, saved-route, counter
 * and category states, which invoke rewrites from the chosen SupportChannel.
 */
package app.support2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.moviebox.ListItemLambda
import com.dorletia.madaflixapp.moviebox.MovieBoxCache
import com.dorletia.madaflixapp.moviebox.MovieDefaults

// Kinds 0 and 1 fill a LazyColumn with category rows; kind 2 handles a bottom tab selection.
class MainNavLambda private constructor(
    private val kind: Int,
    private val listOrTabState: Any,
    private val keysOrRouteState: Any,
    private val keysOrSavedRouteState: Any,
    private val clickOrCounterState: Any,
    private val reorderOrCategoryState: Any,
    private val isAdmin: Boolean,
) : (Any?) -> Unit {
    constructor(
        tabState: MutableState<SupportChannel>, routeState: MutableState<String>, threadIdState: MutableState<String>,
        counterState: MutableState<Int>, categoryState: MutableState<AppCategory?>, isAdmin: Boolean,
    ) : this(2, tabState, routeState, threadIdState, counterState, categoryState, isAdmin)

    /**
     * showLibrary is stored in the isAdmin field and passed on as the row's second argument. kind
     * must be 0 or 1, because any other value sends invoke into the tab branch, where casting the
     * list to MutableState throws.
     */
    constructor(
        t: List<*>, showLibrary: Boolean, platformKeys: Set<String>,
        ageKeys: Set<String>, onCategoryClick: (Any?) -> Unit,
        onReorder: (Any?) -> Unit, kind: Int,
    ) : this(kind, t, platformKeys, ageKeys, onCategoryClick, onReorder, showLibrary)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val items = listOrTabState as List<*>
                val scope = p1 as x.g_2
                // Kinds 0 and 1 differ only in the integers given to ItemKeyLambda, m0.d6_2 and
                // ListItemLambda and in the kind passed to CategoryRowContent.
                val key = m0.d6_2(ItemKeyLambda(1), 10, items)
                val contentType = ListItemLambda(12, items)
                val row = CategoryRowContent(
                    items, isAdmin, keysOrRouteState as Set<String>, keysOrSavedRouteState as Set<String>,
                    clickOrCounterState as (Any?) -> Unit, reorderOrCategoryState as (Any?) -> Unit, 0,
                )
                scope.g(items.size, key, contentType, x0.a_2(row, true, -632812321))
            }
            1 -> {
                val items = listOrTabState as List<*>
                val scope = p1 as x.g_2
                val key = m0.d6_2(ItemKeyLambda(3), 15, items)
                val contentType = ListItemLambda(16, items)
                val row = CategoryRowContent(
                    items, isAdmin, keysOrRouteState as Set<String>, keysOrSavedRouteState as Set<String>,
                    clickOrCounterState as (Any?) -> Unit, reorderOrCategoryState as (Any?) -> Unit, 1,
                )
                scope.g(items.size, key, contentType, x0.a_2(row, true, -632812321))
            }
            else -> {
                val tabState = listOrTabState as MutableState<SupportChannel>
                val routeState = keysOrRouteState as MutableState<String>
                val threadIdState = keysOrSavedRouteState as MutableState<String>
                val counterState = clickOrCounterState as MutableState<Int>
                val categoryState = reorderOrCategoryState as State<AppCategory?>
                val next = p1 as SupportChannel
                // When an admin leaves Accueil for another tab, the current route is saved into
                // threadIdState. Any listed admin route collapses to admin_dashboard, main stays
                // main, and any other route leaves the saved value as it was; for example, leaving
                // king_announcements for Support saves admin_dashboard.
                if (next != tabState.value && isAdmin && tabState.value == SupportChannel.Accueil) {
                    val managedRoute = routeState.value
                    threadIdState.value = if (
                        managedRoute == "admin_dashboard" ||
                        managedRoute == "king_announcements" ||
                        managedRoute == "king_series_notices" ||
                        managedRoute == "king_private_messages" ||
                        managedRoute == "king_registration_series" ||
                        managedRoute == "king_category_highlights"
                    ) "admin_dashboard" else if (routeState.value == "main") "main" else threadIdState.value
                }
                // Picking the tab that is already selected acts as a reset. On Accueil, a
                // non-admin gets MovieBoxCache.stack reassigned from MovieDefaults.home, the
                // counter bumped and route main, while an admin returns to the saved route.
                // Support goes to main, and any other repeated tab changes nothing.
                if (next == tabState.value) {
                    if (next == SupportChannel.Accueil) {
                        if (!isAdmin) {
                            MovieBoxCache.stack = android.support.v4.media.session.b_2.J(MovieDefaults.home)
                            counterState.value += 1
                            routeState.value = "main"
                        } else {
                            routeState.value = threadIdState.value
                        }
                    } else if (next == SupportChannel.Support) routeState.value = "main"
                } else {
                    // When switching tabs, an admin entering Accueil resumes the saved route,
                    // Series opens videos only when a category is set, and every other case starts
                    // at main.
                    tabState.value = next
                    routeState.value = if (next == SupportChannel.Accueil && isAdmin) threadIdState.value
                    else if (next == SupportChannel.Series && categoryState.value != null) "videos"
                    else "main"
                }
            }
        }
    }
}
