/*
 * Fills the lazy list scope passed to invoke with the sections of one of two screens, chosen by
 * the secondary constructor that built the object. Kind 0 serves a category screen driven by
 * SpecialHomeUiState and video lists. Kind 1 serves a profile screen built from a user, a linked
 * device and several strings. The private constructor stores every argument as Any?, and invoke
 * casts the fields back to what its branch expects, so in kind 1 the field names do not match
 * their roles. Each call returns Unit.
 */
package app.support2

import app.screens.IndexedKeyFunction
import app.series.SpecialHomeUiState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.DispatchingFunction
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.ComposeContentLambda
import com.dorletia.madaflixapp.moviebox.ItemForEachLambda
import com.dorletia.madaflixapp.moviebox.MovieBoxContent2
import com.dorletia.madaflixapp.moviebox.MovieBoxContentLambda2
import com.dorletia.madaflixapp.moviebox.MovieBoxItemContent2
import com.dorletia.madaflixapp.moviebox.MovieboxItemKeys

/**
 * Générateurs dynamiques de contenu de Section.
 * Construit la structure de l'écran via le DSL LazyListScope.
 */
class SectionContentBuilder private constructor(
    val kind: Int,
    val showHero: Boolean,
    val hasItems: Boolean,
    val items: List<*>,
    val onAction: () -> Unit,
    val primary: Any?,
    val secondary: Any?,
    val model: Any?,
    val category: Any?,
    val callback: Any?,
    val onClick: Any?,
    val user: Any?,
    val device: Any?,
) : (Any?) -> Any? {
    /**
     * This constructor sets kind 0. Arguments are forwarded in a different order than declared:
     * the p0.v0_2 state lands in device, and the per-video callback lands in user. Branch 0
     * depends on exactly this mapping when it casts.
     */
    constructor(
        showHero: Boolean,
        primary: SpecialHomeUiState,
        items: List<VideoModel>,
        hasItems: Boolean,
        model: VideoModel?,
        secondary: List<VideoModel>,
        category: AppCategory?,
        onAction: () -> Unit,
        onClick: (String) -> Unit,
        device: p0.v0_2,
        callback: () -> Unit,
        user: (VideoModel) -> Unit,
    ) : this(
        0,
        showHero,
        hasItems,
        items,
        onAction,
        primary,
        secondary,
        model,
        category,
        callback,
        onClick,
        user,
        device
    )

    /**
     * This constructor sets kind 1. Here primary carries the notice text, user and device hold
     * real objects, and model, category, callback and onClick hold plain strings.
     */
    constructor(
        device: LinkedDevice,
        user: ZentetiaUser,
        onAction: () -> Unit,
        primary: String?,
        secondary: String?,
        model: String,
        category: String?,
        callback: String?,
        onClick: String?,
        items: List<LinkedDevice>,
        showHero: Boolean,
        hasItems: Boolean,
    ) : this(
        1,
        showHero,
        hasItems,
        items,
        onAction,
        primary,
        secondary,
        model,
        category,
        callback,
        onClick,
        user,
        device
    )

    /**
     * The value argument must be the x.g_2 scope. A field of the wrong type is only caught when
     * this method casts it.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = primary as SpecialHomeUiState
                val model = model as VideoModel?
                val list = secondary as List<*>
                val category = category as AppCategory?
                val onClick = onClick as Function1<*, *>
                val selectionState = device as p0.v0_2
                val callback = callback as Function0<*>
                val user = user as Function1<*, *>
                val scope = value as x.g_2
                val heroContent = CategoryHeroContent(showHero, category, model, items, onAction, onClick, selectionState)
                // This call with the key string hero runs on every invocation, before any
                // branching on state.
                p0.m_2.q(scope, "hero", x0.a_2(heroContent, true, -605673021), 2)
                // Branch order matters. showHero wins even when an error or items exist. An error
                // counts only while items is empty. The list branch needs both hasItems and a
                // non-empty list, and every other case falls through to the details section.
                if (showHero) {
                    p0.m_2.q(scope, null, CategoryComposables.loadingHeader, 3)
                    p0.m_2.s(scope, 6, CategoryComposables.skeletonItem)
                } else if (state.error != null && items.isEmpty()) {
                    val errorContent = ComposeContentLambda(state, callback, 15)
                    p0.m_2.q(scope, null, x0.a_2(errorContent, true, 1573308103), 3)
                } else if (hasItems && !items.isEmpty()) {
                    p0.m_2.q(scope, null, CategoryComposables.listHeader, 3)
                    // DispatchingFunction 28, IndexedKeyFunction 26 and MovieboxItemKeys 22 all
                    // receive the same items list whose size is passed alongside them, so the
                    // count matches the list those lambdas read.
                    val keySource = DispatchingFunction(28)
                    val size = items.size
                    val keyFunction = IndexedKeyFunction(keySource, 26, items)
                    val contentType = MovieboxItemKeys(22, items)
                    val itemContent = CategoryItemContent(items, category, onClick, selectionState)
                    scope.g(size, keyFunction, contentType, x0.a_2(itemContent, true, -1091073711))
                } else {
                    p0.m_2.q(scope, null, CategoryComposables.detailsHeader, 3)
                    // A null model is tolerated: only the details header is passed, and the model
                    // content is skipped.
                    if (model != null) {
                        val modelContent = MovieBoxContent2(model, onClick, selectionState, 8)
                        p0.m_2.q(scope, null, x0.a_2(modelContent, true, -1904774590), 3)
                    }
                    if (!list.isEmpty()) {
                        val titleContent = MovieBoxContentLambda2(12, category)
                        p0.m_2.q(scope, null, x0.a_2(titleContent, true, -874660039), 3)
                        // Les films de la même catégorie sont affichés par rangées de trois.
                        val rows = list.chunked(3)
                        // Rows are counted here, not videos. For example, 7 videos chunk into rows
                        // of 3, 3 and 1, so size is 3 and each lambda receives rows.
                        val keySource = DispatchingFunction(29)
                        val size = rows.size
                        val keyFunction = IndexedKeyFunction(keySource, 27, rows)
                        val contentType = ItemForEachLambda(rows, 6)
                        val rowContent = MovieBoxItemContent2(rows, category, user, 4)
                        scope.g(size, keyFunction, contentType, x0.a_2(rowContent, true, -1091073711))
                    }
                }
            }
            else -> {
                // Profile branch: primary holds the notice, and secondary through onClick are read
                // back as nullable strings in the order the kind 1 constructor stored them.
                val notice = primary as String?
                val secondary = secondary as String?
                val model = model as String?
                val category = category as String?
                val callback = callback as String?
                val onClick = onClick as String?
                val user = user as ZentetiaUser
                val device = device as LinkedDevice
                val scope = value as x.g_2
                // The header call comes before the loading banner, so the banner, when showHero is
                // true, is passed after it.
                val headerContent = ProfileHeaderContent(secondary, model, hasItems, category, callback, onClick, 2)
                p0.m_2.q(scope, null, x0.a_2(headerContent, true, -1231212540), 3)
                if (showHero) {
                    p0.m_2.q(scope, null, CommonComposables.loadingBanner, 3)
                }
                // Le message n'est affiché que s'il n'est pas vide.
                if (notice != null && !notice.isBlank()) {
                    val noticeContent = NoticeContent(notice, 4)
                    p0.m_2.q(scope, null, x0.a_2(noticeContent, true, 1553504996), 3)
                }
                // MovieBoxContent2 is reused with selector 9 and given the callback and model
                // strings plus the user. Kind 0 uses it with selector 8 for a video.
                val userContent = MovieBoxContent2(callback, model, user, 9)
                p0.m_2.q(scope, null, x0.a_2(userContent, true, 214942843), 3)
                val deviceContent = DeviceContent(device, 1)
                p0.m_2.q(scope, null, x0.a_2(deviceContent, true, 1258730812), 3)
                // Here items is the List<LinkedDevice> from the kind 1 constructor, and it is
                // handed over whole rather than expanded per element.
                val entriesContent = EntriesContent(4, items)
                p0.m_2.q(scope, null, x0.a_2(entriesContent, true, -1992448515), 3)
                val actionContent = ActionButtonContent(onAction, 6)
                p0.m_2.q(scope, null, x0.a_2(actionContent, true, -948660546), 3)
            }
        }
        // Both kinds return Unit; all the work happens in the calls made on the scope.
        return Unit
    }
}
