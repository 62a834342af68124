/*
 * Packs four callbacks of the category screen into one class whose invoke picks its behaviour from
 * kind. Each secondary constructor fixes kind and stores its arguments in the shared fields, not
 * always in parameter order, so each branch of invoke must cast every field back to the type its
 * constructor put there. Kind 0 builds an EffectDisposer, kind 1 may start a login, kind 2 may
 * launch a PickedUriTask on the stored scope, and any other kind fills the scope passed as p1 with
 * the hero, rows and episode items.
 */
package app.support2

import android.content.Context
import android.net.Uri
import app.support2.CategoryItemLambda
import app.lists.CategoryKeyLambda
import app.series.LoginUiState
import app.series.LoginViewModel
import app.series.MovieBoxState
import app.series.SeriesViewModel
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.moviebox.ComposeItemRenderer
import com.dorletia.madaflixapp.moviebox.MovieBoxContentLambda2

/**
 * Function1 shared by the category screen. [kind] selects the disposable effect (0),
 * the keyboard login action (1), the picked-uri handler (2) or the lazy list content (3).
 */
class CategoryScreenLambda private constructor(
    val kind: Int,
    val category: Any?,
    val list: Any?,
    val primary: Any?,
    val state: p0.v0_2,
    val callback: Any?,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Kind 3 constructor: every argument lands in the field of the same name, and invoke reads p1
     * as the scope that receives the items.
     */
    constructor(
        category: AppCategory,
        list: List<*>,
        primary: SeriesViewModel,
        state: p0.v0_2,
        callback: Function1<*, *>,
        extra: Map<*, *>
    ) : this(3, category, list, primary, state, callback, extra)

    /**
     * Kind 0 constructor: key goes to category, first to list, second to primary, third to
     * callback and fourth to extra. Kind 0 of invoke hands them to EffectDisposer in that order,
     * with state second.
     */
    constructor(
        key: String,
        state: p0.v0_2,
        first: p0.v0_2,
        second: p0.v0_2,
        third: p0.v0_2,
        fourth: p0.v0_2
    ) : this(0, key, first, second, state, third, fourth)

    /**
     * Kind 1 constructor stores its arguments out of order: password in list, context in primary,
     * email in state, onSuccess in callback and loginState in extra.
     */
    constructor(
        viewModel: LoginViewModel,
        context: Context,
        onSuccess: () -> Unit,
        loginState: p0.d2_2,
        email: p0.v0_2,
        password: p0.v0_2
    ) : this(1, viewModel, password, context, email, onSuccess, loginState)

    /**
     * Kind 2 constructor: busy goes to state, which invoke tests before launching, while context
     * lands in callback and onResult in extra.
     */
    constructor(
        scope: ue.e_2,
        busy: p0.v0_2,
        context: Context,
        first: p0.v0_2,
        second: p0.v0_2,
        onResult: Function1<*, *>
    ) : this(2, scope, first, second, busy, context, onResult)

    /**
     * p1 is ignored by kinds 0 and 1, is the picked Uri for kind 2 and the item scope for every
     * other kind. All kinds except 0 return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return EffectDisposer(
                    category as String,
                    state,
                    list as p0.v0_2,
                    primary as p0.v0_2,
                    callback as p0.v0_2,
                    extra as p0.v0_2
                )
            }
            1 -> {
                val viewModel = category as LoginViewModel
                val context = primary as Context
                val onSuccess = callback as () -> Unit
                val loginState = extra as p0.d2_2
                val password = list as p0.v0_2
                // A login is attempted only when no login is loading and both fields have
                // non-whitespace text. For example, email "x" with password "  " is blank, so
                // nothing is called and nothing is reported.
                if (!(loginState.value as LoginUiState).isLoading) {
                    val email = state
                    if (!(email.value as String).isBlank() && !(password.value as String).isBlank()) {
                        // The device label passed to login comes from ScreenHelpers.deviceLabel
                        // applied to the captured context.
                        viewModel.login(
                            email.value as String,
                            password.value as String,
                            ScreenHelpers.deviceLabel(context),
                            onSuccess
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val scope = category as ue.e_2
                val context = callback as Context
                val first = list as p0.v0_2
                val second = primary as p0.v0_2
                val onResult = extra as Function1<*, *>
                val uri = p1 as Uri?
                // Ignore the picked uri while a previous one is still being handled
                if (uri != null && !(state.value as Boolean)) {
                    // The task receives the context, the uri, both states and onResult and runs
                    // through pe.b0_2.v on the stored scope; this callback returns Unit at once.
                    pe.b0_2.v(scope, null, null, PickedUriTask(context, uri, first, second, onResult, null, 0), 3)
                }
                return Unit
            }
            else -> {
                val category = this.category as AppCategory
                val episodes = list as List<*>
                val viewModel = primary as SeriesViewModel
                val onEpisodeClick = callback as Function1<*, *>
                val extra = this.extra as Map<*, *>
                val scope = p1 as x.g_2
                // The hero item is always added first. Its key carries the category id, so id 7
                // gives category_hero_7, and heroes of different categories do not share a key.
                scope.f(
                    "category_hero_${category.id}",
                    "category_hero",
                    x0.a_2(ComposeItemRenderer(category, episodes, viewModel, state, onEpisodeClick), true, -1452363771)
                )
                val engagementError = (state.value as MovieBoxState).engagementError
                // The engagement error item appears only for a message that is non-null and not
                // blank.
                if (engagementError != null && !engagementError.isBlank()) {
                    scope.f(
                        "category_engagement_error_${category.id}",
                        "category_engagement_error",
                        x0.a_2(MovieBoxButtonContent(engagementError, 3), true, 2138681637)
                    )
                }
                // Real rows need isLoading false and isLoaded true. Any other pair, including both
                // false, falls to the eight placeholder items in the else branch.
                if (!(state.value as MovieBoxState).isLoading && (state.value as MovieBoxState).isLoaded) {
                    val rows = (state.value as MovieBoxState).rows
                    // Row items go through scope.g with rows.size as the count. The key and type
                    // lambdas are each wrapped together with the rows list.
                    val rowKey = CategoryKeyLambda(10, category)
                    val rowType = LazyItemLambda(15)
                    val rowCount = rows.size
                    val rowKeyFactory = m0.d6_2(rowKey, 20, rows)
                    val rowTypeFactory = m0.d6_2(rowType, 21, rows)
                    val rowContent = CategoryItemLambda(1, rows)
                    scope.g(rowCount, rowKeyFactory, rowTypeFactory, x0.a_2(rowContent, true, -632812321))
                    scope.f(
                        "episodes_title_${category.id}",
                        "episodes_title",
                        x0.a_2(CatalogListItems(3, episodes), true, -630587167)
                    )
                    // The error item checks the episodes held in the state, while the empty and
                    // filled branches use the episodes list given to the constructor. An error
                    // that comes with state episodes present falls through to those branches.
                    if ((state.value as MovieBoxState).episodesError != null && (state.value as MovieBoxState).episodes.isEmpty()) {
                        scope.f(
                            "episodes_error",
                            "episodes_error",
                            x0.a_2(MovieBoxContentLambda2(viewModel, category, state, 4), true, 1324351977)
                        )
                    } else if (episodes.isEmpty()) {
                        // The error and empty keys carry no category id, unlike the hero,
                        // engagement error and title keys.
                        scope.f("episodes_empty", "episodes_empty", CategoryScreenSingletons.episodesEmpty)
                    } else {
                        val episodeKey = LazyItemLambda(16)
                        val episodeType = LazyItemLambda(17)
                        val episodeCount = episodes.size
                        val episodeKeyFactory = m0.d6_2(episodeKey, 22, episodes)
                        val episodeTypeFactory = m0.d6_2(episodeType, 23, episodes)
                        val episodeContent = EpisodeItemContent(episodes, onEpisodeClick, category, extra)
                        scope.g(episodeCount, episodeKeyFactory, episodeTypeFactory, x0.a_2(episodeContent, true, -632812321))
                    }
                } else {
                    // Placeholder rows while the category is loading
                    scope.g(8, LazyItemLambda(13), LazyItemLambda(14), CategoryScreenSingletons.placeholderItem)
                }
                return Unit
            }
        }
    }
}
