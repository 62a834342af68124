/*
 * Draws one lazy list item: a padded row with a weighted box holding a count, followed by an
 * option selector. For series, a horizontal episode row comes after it when there are items. For
 * series the count is the number of episodes; otherwise it is the number of sources. The
 * selector's callback is a SourceSelectionHandler that is kept across recompositions and rebuilt
 * only when one of its compared inputs changes. The secondary constructor wraps each plain state
 * through lowered() and passes it to the primary constructor, so both forms share one invoke path.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** A plain state as the lowered code's state over the same value. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.lowered(): p0.v0_2 = this as? p0.v0_2 ?: p0.v0_2(this as MutableState<Any?>)

/** Lambda interne rendue dans LazyListScope.item. */
class EpisodeListItem(
        @JvmField val state: EpisodePage,
        @JvmField val items: List<Any?>,
        @JvmField val listState: x.s_2,
        @JvmField val expandedState: p0.v0_2,
        @JvmField val itemState: EpisodePage,
        @JvmField val navigation: o4.l_2,
        @JvmField val subject: MovieBoxSection,
        @JvmField val session: MovieBoxItem,
        @JvmField val title: p0.v0_2,
        @JvmField val progress: p0.a1_2,
        @JvmField val loadingState: p0.v0_2,
        @JvmField val pageIndex: p0.z0_2,
        @JvmField val visibleState: p0.v0_2,
        @JvmField val downloadState: p0.v0_2,
        @JvmField val count: p0.z0_2,
        @JvmField val selectedId: p0.v0_2,
        @JvmField val selectedIndex: p0.v0_2,
        @JvmField val scope: pe.z_2,
        @JvmField val repository: ContentModifier,
        @JvmField val query: String,
        @JvmField val episodeList: List<*>,
        @JvmField val resultState: p0.v0_2,
        @JvmField val seasonState: p0.v0_2
): ee.f {
    /** The form MovieboxLazyContent builds, with plain states: each is handed on as the lowered state over the same value. */
    constructor(
        state: ToggleOption, items: List<Any?>, listState: x.s_2, expandedState: MutableState<*>, itemState: ToggleOption,
        navigation: o4.l_2, subject: MovieBoxSection, session: MovieBoxItem, title: MutableState<*>, progress: p0.a1_2,
        loadingState: MutableState<*>, pageIndex: p0.z0_2, visibleState: MutableState<*>, downloadState: MutableState<*>,
        count: p0.z0_2, selectedId: MutableState<*>, selectedIndex: MutableState<*>, scope: pe.z_2, repository: ContentModifier,
        query: String, episodeList: List<*>, resultState: MutableState<*>, seasonState: MutableState<*>,
    ) : this(state, items, listState, expandedState.lowered(), itemState, navigation, subject, session, title.lowered(), progress,
        loadingState.lowered(), pageIndex, visibleState.lowered(), downloadState.lowered(), count, selectedId.lowered(),
        selectedIndex.lowered(), scope, repository, query, episodeList, resultState.lowered(), seasonState.lowered())

    /** Drawn as a lazy list's item (MovieboxLazyContent). */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Passing 0 as the changed flags means the skip test in the three-argument invoke never
        // holds, so this path always draws.
        invoke(scope, p0.q_2(currentComposer), 0)
    }

    // Emits the row and box nodes by hand: each node is opened, its measure policy, locals, hash
    // and modifier are set in that order, and then its content is drawn.
    override fun invoke(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        val intValue = (changedArg as Number).toInt()
        val state = this.state
        val isSeries = state.isSeries
        // Skips only when the changed bits masked with 0x11 equal 16 and the composer reports it
        // can skip; otherwise the whole item is rebuilt.
        if ((intValue and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val horizontalPadding = 16f
            val topPadding = 8f
            val bottomPadding = 2f
            // Padding is 16 on both sides, 8 on top and 2 at the bottom.
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(b1.n_2.a, horizontalPadding, topPadding, horizontalPadding, bottomPadding)
            val weight = 1.0f
            val rowModifier = androidx.compose.foundation.layout.c_2.d(paddedModifier, 1.0f)
            val verticalAlignment = b1.b_2.E
            // Children of the row are spaced 12 apart and share one vertical alignment.
            val rowPolicy = w.q0_2.a(w.i_2.g(12f), verticalAlignment, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val materializedRow = b1.a_2.c(rowModifier, composer)
            val constructor = a2.j_2.b
            // Ligne : compteur pondéré suivi du sélecteur d'options
            composer.Z()
            // When composer.O is set the node is created with constructor; otherwise i0 is called,
            // and the setters below run in both cases.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rowLocals, composer)
            val setHash = a2.j_2.f
            // The hash is written only when composer.O is set or the stored value differs from
            // rowHash, which avoids a rewrite on every pass.
            if (composer.O || composer.L() != rowHash) {
                j0.a_2.B(rowHash, composer, rowHash, setHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, materializedRow, composer)
            if (!(1.0f > 0.0)) {
                val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1 with fill set lets the box take the row width that the selector
            // leaves.
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val boxPolicy = w.o_2.e(b1.b_2.u, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val materializedBox = b1.a_2.c(weightElement, composer)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
            p0.d_2.Y(setLocals, boxLocals, composer)
            if (composer.O || composer.L() != boxHash) {
                j0.a_2.B(boxHash, composer, boxHash, setHash)
            }
            p0.d_2.Y(setModifier, materializedBox, composer)
            if (isSeries) {
                composer.V(1415434988)
                // The series count is the largest of totalEpisodes, the sum of season episode
                // counts and the episode list size; for example 10, 8+6=14 and 12 give 14.
                var seasonIndex = state.totalEpisodes
                var index = 0
                for (element4 in state.seasons as List<MovieBoxSeasonInfo>) {
                    index += element4.episodeCount
                }
                if (seasonIndex < index) {
                    seasonIndex = index
                }
                val episodes = this.episodeList.size
                renderStateContent(if (seasonIndex < episodes) episodes else seasonIndex, 0, composer)
                composer.p(false)
            } else {
                composer.V(1415648082)
                // A film shows the larger of the label count and the entry count, so 3 labels and
                // 5 entries show 5.
                val labelCount = state.labels.size
                val entryCount = state.entries.size
                renderSourceCount(if (labelCount < entryCount) entryCount else labelCount, 0, composer)
                composer.p(false)
            }
            // Closes the box; the selector that follows stays inside the row, which closes at the
            // next p(true).
            composer.p(true)
            val titleState = this.title
            val selectedValue = titleState.value as String
            val itemState = this.itemState
            val labels = itemState.labels as Collection<*>
            // With no labels, the options fall back to b_2.J applied to the current title, so the
            // selector still has the selected value to show.
            val optionList = (if (labels.isEmpty()) android.support.v4.media.session.b_2.J(titleState.value as String) else labels) as List<*>
            composer.V(1583455178)
            val navigation = this.navigation
            val changed = composer.h(navigation) or composer.h(itemState) or composer.f(subject) or
                    composer.h(session) or composer.f(titleState) or composer.f(progress) or
                    composer.f(loadingState) or composer.f(pageIndex) or composer.f(visibleState) or
                    composer.f(downloadState) or composer.f(count) or composer.f(selectedId) or
                    composer.f(selectedIndex) or composer.h(scope) or composer.h(repository) or
                    composer.f(query)
            var callback = composer.L()
            val empty = p0.l_2.a
            // The comparison by identity with p0.l_2.a tells a first composition apart from a kept
            // value.
            if (changed || callback === empty) {
                val handler = SourceSelectionHandler(navigation, itemState, subject, session, scope, titleState, progress,
                        loadingState, pageIndex, visibleState, downloadState, count, selectedId, selectedIndex, repository,
                        query, resultState, seasonState)
                composer.f0(handler)
                callback = handler
            }
            composer.p(false)
            composeCodeBlock(0, callback as ee.c_2, selectedValue, optionList, composer)
            composer.p(true)
            // The episode row appears only for series with at least one item.
            if (isSeries) {
                val items = this.items
                if (items.isNotEmpty()) {
                    val verticalPadding = 6f
                    // The row uses padding of 16 on the sides and 6 above and below, with 10
                    // between episodes.
                    val contentPadding = w.m0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val spacing = w.i_2.g(10f)
                    composer.V(1113817544)
                    val expandedState = this.expandedState
                    val rowChanged = composer.h(items) or composer.f(expandedState)
                    var rowContent = composer.L()
                    // The row content is kept until items or expandedState change.
                    if (rowChanged || rowContent === empty) {
                        rowContent = EpisodeRowContent(items, expandedState, 0)
                        composer.f0(rowContent)
                    }
                    composer.p(false)
                    // listState comes from outside this item, so the row's scroll position is
                    // owned by the caller.
                    s1.c_2.A(null, listState, contentPadding, spacing, null, null, false, rowContent as ee.c_2, composer, 24960, 233)
                }
            }
        }
        return Unit
    }
}
