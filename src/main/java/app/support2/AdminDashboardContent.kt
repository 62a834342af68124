/*
 * Builds the admin dashboard's lazy-list content. An instance is itself a function over
 * LazyListScope, so a lazy list can take it as its content, and it appends items in the order they
 * should appear. The panel header always comes first. Then the loading, token and data states
 * choose between five placeholder rows, a single action button, or the full set of stats and usage
 * sections. The user's role and the items list decide which extra sections are added.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AdminUsage
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaUser

class AdminDashboardContent(
    private val user: ZentetiaUser?,
    private val items: List<Any>,
    private val movies: List<Any>,
    private val onRetry: () -> Unit,
    private val searchState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val dataState: MutableState<AdminDashboardResponse?>,
    private val errorState: () -> Unit,
    private val tokenState: MutableState<String?>,
    private val pageCount: Int,
    private val stats: AdminUsersStats,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val spacing: Float,
    private val progress: Float,
    private val usage: AdminUsage,
    private val onOpenUsers: () -> Unit,
    private val onOpenMovies: () -> Unit,
    private val onOpenPlans: () -> Unit,
    private val onOpenReports: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val columnCount: Int,
    private val rowCount: Int,
    private val cellSpacing: Int,
    private val gap: Int,
    private val maxItems: Int,
    private val header: TopicSubscriber,
    private val selectedState: MutableState<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PanelContent(onRetry, searchState, user, loadingState, dataState, errorState) }
        // Content is shown once loading has finished, or while still loading if data is already
        // present; otherwise only the placeholder rows are added.
        if (!loadingState.value || dataState.value != null) {
            // If a token is present but no data has arrived yet, only the single action button is
            // shown instead of the sections.
            if (tokenState.value != null && dataState.value == null) {
                scope.item { SingleActionssButtonMovies(searchState, tokenState) }
            } else {
                scope.item { RenderDataSectionss(pageCount, stats = stats, usage = usage) }
                scope.item { RenderSectionWithRows(stats = stats) }
                scope.item { AdminStatsFooter(stats, pageCount, cardWidth = cardWidth, cardHeight = cardHeight, spacing = spacing) }
                scope.item { RenderSectionsUsages(progress, usage = usage) }
                
                // The feature shortcuts appear only when the role is exactly the string "king"; a
                // null user never matches.
                if (user?.role == "king") {
                    scope.item { AdminKingFeatures(onOpenUsers, onOpenMovies, onOpenPlans, onOpenReports, onOpenSettings) }
                }
                
                // The tabs, form and movie rows depend on items being non-empty, while the rows
                // themselves are built from movies.
                if (items.isNotEmpty()) {
                    scope.item { DynamicTabsSection(columnCount, rowCount, cellSpacing, gap, maxItems) }
                    scope.item { MediaPlayerKingForm(header, s = selectedState) }
                    
                    // Each row's key comes from ItemKey, and Compose requires keys to be unique
                    // within the list.
                    scope.items(movies, key = { ItemKey(it) }) { movie ->
                        MovieboxItemKey(
                            item = movie,
                            onSelectMovie = onSelect,
                            onPlayMovie = onClose
                        )
                    }
                }
            }
        } else {
            // Placeholder rows while the dashboard is loading
            scope.items(5) { AdminLoadingPlaceholder() }
        }
    }
}
