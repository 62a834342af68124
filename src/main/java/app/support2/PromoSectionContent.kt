/*
 * Holds two three-argument bodies that each lay out a collection through scrollHolder. Kind 0,
 * from the first constructor, passes a PromoGridContent to s1.c_2.z with fill, padding and
 * spacing. Kind 1, from the second, passes a PromoLazyRowContent to s1.c_2.A with a card width
 * derived from the first argument. Both keep the built content in the composer between composer.V
 * and composer.p(false). They rebuild it only when an input check returns true or the stored value
 * is p0.l_2.a.
 */
package app.support2

import b1.q_2 as FillElement
import androidx.compose.runtime.MutableState
import app.catalog.CategoryViewModel
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightPromo

class PromoSectionContent private constructor(
    private val kind: Int,
    private val scrollHolder: x.s_2,
    private val categoryOrBehavior: Any?,
    private val stateOrPromo: Any?,
    private val groups: List<*>,
    private val onGroupClick: (Any?) -> Unit,
    private val viewModelOrDismiss: Any?,
    private val entriesOrGroupsClick: Any?,
) : (Any?, Any?, Any?) -> Unit {
    constructor(
        scrollHolder: x.s_2, category: AppCategory, state: MutableState<*>,
        groups: List<*>, onGroupClick: (Any?) -> Unit,
        viewModel: CategoryViewModel, entries: Map<*, *>,
    ) : this(0, scrollHolder, category, state, groups, onGroupClick, viewModel, entries)

    /**
     * This constructor stores onPromoClick in onGroupClick and onDismiss in viewModelOrDismiss, so
     * the kind 1 branch of invoke must read those fields with those meanings and types.
     */
    constructor(
        scrollHolder: x.s_2, behavior: u.g_2, promo: CategoryHighlightPromo,
        onDismiss: () -> Unit, onPromoClick: (Any?) -> Unit,
        list: List<*>, onGroupsClick: (Any?) -> Unit,
    ) : this(1, scrollHolder, behavior, promo, list, onPromoClick, onDismiss, onGroupsClick)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (kind == 0) {
            val viewModel = viewModelOrDismiss as CategoryViewModel
            val state = stateOrPromo as MutableState<*>
            val category = categoryOrBehavior as AppCategory
            p1 as w.r_2
            val composer = p2 as p0.q_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.C()) {
                composer.P()
            } else {
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val horizontal = 18f
                val top = 12f
                // The padding is 18 on the left and right, 12 on top and 112 at the bottom, and
                // items are spaced by the same 12 as the top.
                val padding = w.m0_2(horizontal, top, horizontal, 112f)
                val spacing: w.f = w.i_2.g(top)
                composer.V(1123831964)
                val entries = entriesOrGroupsClick as Map<*, *>
                // The checks are joined with or rather than ||, so every one of them is evaluated
                // each time. Any true result, or a stored value equal to p0.l_2.a, creates and
                // stores a new PromoGridContent; otherwise the stored instance is reused.
                val invalid = composer.f(category) or composer.f(state) or composer.h(groups) or
                    composer.f(onGroupClick) or composer.h(viewModel) or composer.h(entries)
                var content = composer.L()
                if (invalid || content === p0.l_2.a) {
                    val created = PromoGridContent(category, groups, viewModel, state, onGroupClick, entries)
                    composer.f0(created)
                    content = created
                }
                composer.p(false)
                s1.c_2.z(
                    fill, scrollHolder, padding, spacing, null, null, false,
                    content as (Any?) -> Unit, composer, 24582, 232,
                )
            }
        } else {
            val scope = p1 as w.s_2
            val composer = p2 as p0.q_2
            var changed = (p3 as Number).toInt()
            // When neither of the low two bits is set, changed gains 4 if composer.f(scope) is
            // true and 2 otherwise, before the 0x13 test below.
            if ((changed and 6) == 0) changed = changed or (if (composer.f(scope)) 4 else 2)
            if ((changed and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                // Card width is 88% of the available width, at most 340.
                val scaled = v2.e_2(scope.a() * 0.88f)
                val maxWidth = v2.e_2(340f)
                // For example, a scope.a() of 300 scales to 264, which is under the cap, so cards
                // are 264 wide; at 500 the scaled 440 exceeds 340 and the cap wins.
                val cardWidth = if (scaled.compareTo(maxWidth) > 0) maxWidth else scaled
                val spacing: w.f = w.i_2.g(12f)
                val padding: w.m0_2 = androidx.compose.foundation.layout.a_2.b(2f, 2f)
                val modifier: b1.q_2 = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f)
                val behavior = categoryOrBehavior as t.l0_2
                composer.V(1116941128)
                val promo = stateOrPromo as CategoryHighlightPromo
                val onDismiss = viewModelOrDismiss as () -> Unit
                val onGroupsClick = entriesOrGroupsClick as (Any?) -> Unit
                // Only the raw float of cardWidth is compared, through composer.c, so a change in
                // width alone is enough to build a new PromoLazyRowContent.
                val width = cardWidth.u
                val invalid = composer.f(promo) or composer.f(onDismiss) or composer.f(onGroupClick) or
                    composer.c(width) or composer.h(groups) or composer.f(onGroupsClick)
                var content = composer.L()
                if (invalid || content === p0.l_2.a) {
                    val created = PromoLazyRowContent(promo, groups, onDismiss, onGroupClick, width, onGroupsClick)
                    composer.f0(created)
                    content = created
                }
                composer.p(false)
                s1.c_2.A(
                    modifier, scrollHolder, padding, spacing, null, behavior, false,
                    content as (Any?) -> Unit, composer, 24966, 168,
                )
            }
        }
    }
}
