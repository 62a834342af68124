/*
 * Draws one card for an AppCategory. invoke stacks a backdrop and two shade layers in a full-size
 * box, then a padded row with a poster card on one side and a details column on the other. The
 * column holds a title row with an optional age badge, a synopsis box, a strip of meta chips and
 * an actions row with two buttons. Each layout node is set up with the same call sequence on
 * composerImpl, and the four p(true) calls at the end pair with the nodes still open, so any node
 * added or removed must keep opens and closes matched in order. Constructor values are only read,
 * and the callbacks and state holders are passed on to the buttons.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import com.dorletia.madaflixapp.moviebox.BadgeTextLambda
import com.dorletia.madaflixapp.moviebox.ButtonTextLambda
import com.dorletia.madaflixapp.moviebox.ClickActionLambda
import com.dorletia.madaflixapp.moviebox.PosterContentLambda
import java.util.ArrayList

/**
 * Holds everything the card reads: sizes such as cardPadding, innerPadding and synopsisSpacing,
 * the isCompact switch that picks the smaller value in most size choices below, and the callbacks
 * and state holders used by the two buttons.
 */
class CategoryCardContent(
    val titleStyle: i8.i_2,
    val category: AppCategory,
    val cardPadding: Float,
    val innerPadding: Float,
    val isCompact: Boolean,
    val posterModel: i8.i_2,
    val synopsisSpacing: Float,
    val titleColor: Long,
    val onItemClick: ee.a_2?,
    val busy: Boolean,
    val engagement: CategoryEngagementStatus,
    val onRate: ue.e_2,
    val onSecondaryAction: ee.a_2,
    val pressScale: p0.d2_2,
    val pressState: p0.v0_2
) : ee.f {

    /**
     * scope is never read; composer must be a p0.q_2 and integer a Number, otherwise the casts
     * throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, integer: Any?): Any? {
        val composerImpl = composer as p0.q_2
        val changed = (integer as Number).toInt()
        // Only the bits 0x01 and 0x10 of changed are tested: changed = 16 gives 16 and then
        // consults C(), while changed = 17 gives 17 and changed = 0 gives 0, so both of those go
        // straight to drawing.
        if ((changed and 0x11) == 16 && composerImpl.C()) {
            composerImpl.P()
        } else {
            // Outer box filling the card
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val topStart = b1.b_2.u
            val boxPolicy = w.o_2.e(topStart, false)
            // boxKey is read before Z() so it can be compared after the setters with
            // composerImpl.L(); j0.a_2.B runs when they differ or when composerImpl.O is true.
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = b1.a_2.c(fillMaxSize, composerImpl)
            val boxFactory = a2.j_2.b
            // The same sequence (key, locals, materialized modifier, Z, then l or i0, then the Y
            // setters and the key check) repeats below for the row, details column, title row,
            // synopsis box and actions row.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(boxFactory)
            } else {
                composerImpl.i0()
            }
            p0.d_2.Y(a2.j_2.e, boxPolicy, composerImpl)
            p0.d_2.Y(a2.j_2.d, boxLocals, composerImpl)
            val boxKeyHash = a2.j_2.f
            if (composerImpl.O || composerImpl.L() != boxKey) {
                j0.a_2.B(boxKey, composerImpl, boxKey, boxKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, boxModifier, composerImpl)
            val displayTitle = category.displayTitle
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val backdropModifier = boxScope.b()
            // The backdrop is emitted first inside the box, before the two shade layers.
            y7.o_2.d(titleStyle, displayTitle, backdropModifier, y1.i_2.a, composerImpl, 1572864, 3512)

            // Horizontal shade over the backdrop
            val gradientModifier = boxScope.b()
            val black = i1.v_2.b
            // Each stop pairs a position with black given to i1.v_2.c with a factor that grows
            // from 0.04 at the start to 0.58 at the end, over positions 0, 0.32, 0.58 and 1.0.
            val colorStops = arrayOf(
                0.0f to i1.v_2(i1.v_2.c(0.04f, black)),
                0.32f to i1.v_2(i1.v_2.c(0.1f, black)),
                0.58f to i1.v_2(i1.v_2.c(0.28f, black)),
                1.0f to i1.v_2(i1.v_2.c(0.58f, black))
            )
            val gradientStart = android.support.v4.media.session.b_2.e(0.0f, 0.0f)
            // Both ends have y = 0 and the end x is Float.POSITIVE_INFINITY, so the shade runs
            // horizontally from the left edge.
            val gradientEnd = android.support.v4.media.session.b_2.e(Float.POSITIVE_INFINITY, 0.0f)
            // colors and stops are split from the pairs into two parallel lists of four entries in
            // the same index order, which is the order i1.f0_2 receives them in.
            val colors = ArrayList<i1.v_2>(colorStops.size)
            for (i in colorStops.indices) {
                colors.add(i1.v_2(colorStops[i].second.a))
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (i in colorStops.indices) {
                stops.add(colorStops[i].first)
            }
            w.o_2.a(
                androidx.compose.foundation.a_2.a(gradientModifier, i1.f0_2(colors, stops, gradientStart, gradientEnd)),
                composerImpl,
                0
            )

            // Vertical shade over the backdrop
            val overlayModifier = boxScope.b()
            // The vertical shade uses three colors in order: a faint top, a transparent middle and
            // a heavier bottom made with factor 0.2.
            val overlayTop = i1.v_2(i1.v_2.c(0.03f, black))
            val transparent = i1.v_2(i1.v_2.f_2)
            val overlayBottom = i1.v_2.c(0.2f, black)
            w.o_2.a(
                androidx.compose.foundation.a_2.a(
                    overlayModifier,
                    ha.c0_2.t(listOf(overlayTop, transparent, i1.v_2(overlayBottom)))
                ),
                composerImpl,
                0
            )

            // Content row: poster and details
            val rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, cardPadding)
            val centerVertically = b1.b_2.E
            val arrangementStart = w.i_2.a
            val rowPolicy = w.q0_2.a(arrangementStart, centerVertically, composerImpl, 48)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = b1.a_2.c(rowModifier, composerImpl)
            val nodeFactory = a2.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composerImpl)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rowLocals, composerImpl)
            val setKeyHash = a2.j_2.f
            if (composerImpl.O || composerImpl.L() != rowKey) {
                j0.a_2.B(rowKey, composerImpl, rowKey, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rowMaterialized, composerImpl)

            val modifierCompanion = b1.n_2.a
            // The poster modifier combines innerPadding with the ratio 0.6666667f, which is two
            // thirds.
            val posterCardModifier = androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.c_2.r(modifierCompanion, innerPadding),
                0.6666667f
            )
            // Corner size is 16 when compact and 19 otherwise.
            val posterShape = c0.e_2.b(if (isCompact) 16f else 19f)
            val posterColors = m0.v4_2.o(i1.m0_2.d(4279573028L), composerImpl, 6)
            val nineDp = 9f
            val posterElevation = m0.v4_2.p(nineDp, 62)
            val borderWidth = 1f
            val white = i1.v_2.c
            m0.v4_2.c(
                posterCardModifier,
                posterShape,
                posterColors,
                posterElevation,
                y9.f.a(borderWidth, i1.v_2.c(0.26f, white)),
                x0.f.c(-194807769, PosterContentLambda(posterModel, 12, category), composerImpl),
                composerImpl,
                221184,
                0
            )
            // The gap between poster and details reuses nineDp when compact and is 13 otherwise.
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierCompanion, if (isCompact) nineDp else 13f), composerImpl)

            // Details panel
            val rowScope = w.s0_2.a
            // The details column takes rowScope.a(modifierCompanion, 1.0f, true), the same call
            // the title and the primary button use, then an 18-cornered background at factor 0.16
            // black, then padding of 8 and 8 when compact or 10 and 9 otherwise.
            val detailsModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.o(rowScope.a(modifierCompanion, 1.0f, true), c0.e_2.b(18f)),
                    i1.v_2.c(0.16f, black),
                    i1.m0_2.a
                ),
                if (isCompact) 8f else 10f,
                if (isCompact) 8f else nineDp
            )
            // Children of the column are spaced 5 apart when compact and 6 otherwise.
            val detailsPolicy = w.t_2.a(w.i_2.g(if (isCompact) 5f else 6f), b1.b_2.G, composerImpl, 0)
            val detailsKey = composerImpl.P
            val detailsLocals = composerImpl.m()
            val detailsMaterialized = b1.a_2.c(detailsModifier, composerImpl)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            p0.d_2.Y(setMeasurePolicy, detailsPolicy, composerImpl)
            p0.d_2.Y(setLocals, detailsLocals, composerImpl)
            if (composerImpl.O || composerImpl.L() != detailsKey) {
                j0.a_2.B(detailsKey, composerImpl, detailsKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, detailsMaterialized, composerImpl)

            // Title row with optional age rating badge
            val titleRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val titleRowPolicy = w.q0_2.a(arrangementStart, centerVertically, composerImpl, 48)
            val titleRowKey = composerImpl.P
            val titleRowLocals = composerImpl.m()
            val titleRowMaterialized = b1.a_2.c(titleRowModifier, composerImpl)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            p0.d_2.Y(setMeasurePolicy, titleRowPolicy, composerImpl)
            p0.d_2.Y(setLocals, titleRowLocals, composerImpl)
            if (composerImpl.O || composerImpl.L() != titleRowKey) {
                j0.a_2.B(titleRowKey, composerImpl, titleRowKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, titleRowMaterialized, composerImpl)
            val title = category.displayTitle
            val titleModifier = rowScope.a(modifierCompanion, 1.0f, true)
            // Title line height is 21 when compact and 24 otherwise.
            val titleLineHeight = ge.a_2.z(if (isCompact) 21 else 24)
            val extraBold = o2.j_2.B
            val titleTextStyle = j2.k0(
                0L, 0L, null, 0L,
                i1.q0_2(7.0f, i1.v_2.c(0.98f, black), android.support.v4.media.session.b_2.e(1.4f, 1.8f)),
                0, 0L, 16769023
            )
            m0.g8_2.b(
                title, titleModifier, white, titleColor, null, extraBold, null, 0L, null, titleLineHeight, 2, false, 1, 0,
                titleTextStyle, composerImpl, 196992, 1575984, 54224
            )
            // A null, empty or all-space ageRating yields null and hides the badge; " 12+ " is
            // trimmed to "12+".
            val ageLabel = category.ageRating?.trim()?.takeUnless { it.isBlank() }
            // This group pairs with p(false) below and wraps the conditional badge, so the group
            // is present whether or not the badge is drawn.
            composerImpl.V(-1488118899)
            if (ageLabel != null) {
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierCompanion, 7f), composerImpl)
                // The badge is preceded by a 7f gap and uses a fully rounded shape from
                // c0.e_2.a(50).
                m0.p7_2.a(
                    null,
                    c0.e_2.a(50),
                    i1.v_2.c(0.66f, black),
                    0L,
                    0.0f,
                    0.0f,
                    y9.f.a(borderWidth, i1.v_2.c(0.34f, white)),
                    x0.f.c(-271748904, BadgeTextLambda(1, ageLabel, isCompact), composerImpl),
                    composerImpl,
                    14156160,
                    57
                )
            }
            composerImpl.p(false)
            // Pairs with the title row opened above.
            composerImpl.p(true)

            // Synopsis box
            val synopsisBoxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                synopsisSpacing
            )
            val synopsisPolicy = w.o_2.e(topStart, false)
            val synopsisKey = composerImpl.P
            val synopsisLocals = composerImpl.m()
            val synopsisMaterialized = b1.a_2.c(synopsisBoxModifier, composerImpl)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            p0.d_2.Y(setMeasurePolicy, synopsisPolicy, composerImpl)
            p0.d_2.Y(setLocals, synopsisLocals, composerImpl)
            if (composerImpl.O || composerImpl.L() != synopsisKey) {
                j0.a_2.B(synopsisKey, composerImpl, synopsisKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, synopsisMaterialized, composerImpl)
            // A blank or empty editorialSynopsis is replaced by a fixed placeholder text, so the
            // box never shows an empty string.
            val summary = category.editorialSynopsis.takeUnless { it.isBlank() } ?: "Synopsis non renseigné"
            val summaryColor = i1.v_2.c(0.92f, white)
            // Compact uses size 10 with line height 13; the wider layout uses 11 with 14.5, passed
            // through ge.a_2.y because it is not a whole number.
            val summaryFontSize = if (isCompact) ge.a_2.z(10) else ge.a_2.z(11)
            val summaryLineHeight = if (isCompact) ge.a_2.z(13) else ge.a_2.y(14.5)
            m0.g8_2.b(
                summary, null, summaryColor, summaryFontSize, null, o2.j_2.y, null, 0L, null, summaryLineHeight, 2, false, 3, 0,
                j2.k0(
                    0L, 0L, null, 0L,
                    i1.q0_2(5.0f, i1.v_2.c(0.92f, black), android.support.v4.media.session.b_2.e(1.0f, 1.3f)),
                    0, 0L, 16769023
                ),
                composerImpl, 196992, 1572912, 54226
            )
            // Pairs with the synopsis box opened above.
            composerImpl.p(true)

            // Meta chips: year, genre, seasons, language
            val year = category.releaseYearLabel
            val genre = category.genre?.takeUnless { it.isBlank() }
            // seasonsCount is converted with toInt and kept only above zero, so 3 becomes "Season
            // 3" while 0, a negative count or null drops the chip.
            val seasonsLabel = category.seasonsCount?.toInt()?.takeIf { it > 0 }?.let { "Season $it" }
            val language = category.language
            // listOfNotNull keeps the order year, genre, season, language and drops nulls; genre
            // and language are also dropped when blank, while year is used as given. With genre ""
            // and seasonsCount 0 the list is [year, language].
            val metaItems = listOfNotNull(year, genre, seasonsLabel, if (language == null || language.isBlank()) null else language)
            val metaSpacing: w.f = w.i_2.g(5f)
            val metaModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                26f
            )
            composerImpl.V(2129738682)
            // Both checks use the non-short-circuit or, so f and g both run on every pass.
            val metaChanged = composerImpl.f(metaItems) or composerImpl.g(isCompact)
            // A new MetaChipsLambda replaces the value from L() and is passed to f0 only when
            // metaChanged is true or the value is identical to p0.l_2.a; otherwise the earlier
            // lambda is cast and reused.
            var metaContent = composerImpl.L()
            val emptySlot = p0.l_2.a
            if (metaChanged || metaContent === emptySlot) {
                metaContent = MetaChipsLambda(metaItems, isCompact)
                composerImpl.f0(metaContent)
            }
            val metaContentBlock = metaContent as ee.c_2
            composerImpl.p(false)
            s1.c_2.A(metaModifier, null, null, metaSpacing, null, null, false, metaContentBlock, composerImpl, 24582, 238)

            // Actions row
            val actionsModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            // buttonPadding is 8 in both branches, so only actionSpacing differs: 6 when compact,
            // 8 otherwise.
            val actionSpacing: Float
            val buttonPadding: Int
            if (isCompact) {
                actionSpacing = 6f
                buttonPadding = 8
            } else {
                buttonPadding = 8
                actionSpacing = 8f
            }
            val actionsPolicy = w.q0_2.a(w.i_2.g(actionSpacing), centerVertically, composerImpl, 48)
            val actionsKey = composerImpl.P
            val actionsLocals = composerImpl.m()
            val actionsMaterialized = b1.a_2.c(actionsModifier, composerImpl)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            p0.d_2.Y(setMeasurePolicy, actionsPolicy, composerImpl)
            p0.d_2.Y(setLocals, actionsLocals, composerImpl)
            if (composerImpl.O || composerImpl.L() != actionsKey) {
                j0.a_2.B(actionsKey, composerImpl, actionsKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, actionsMaterialized, composerImpl)
            val itemClick = onItemClick
            // hasItemClick goes in the third argument of m0.v4_2.b; with a null onItemClick a
            // ClickActionLambda(null, 13) is still built but hasItemClick is false.
            val hasItemClick = itemClick != null
            val primaryButtonModifier = androidx.compose.foundation.layout.c_2.f(
                rowScope.a(modifierCompanion, 1.0f, true),
                if (isCompact) 38f else 41f
            )
            val buttonCorner = 13f
            val primaryShape = c0.e_2.b(buttonCorner)
            // Horizontal padding is 11 when not compact and buttonPadding (8) when compact, with 2
            // vertically.
            val primaryPadding = androidx.compose.foundation.layout.a_2.b((if (!isCompact) 11 else buttonPadding).toFloat(), 2f)
            val primaryColors = m0.e0_2.a(white, i1.m0_2.d(4279310375L), 0L, 0L, composerImpl, 12)
            composerImpl.V(-1487992320)
            // The handler is rebuilt only when itemClick changes or the value from L() is
            // p0.l_2.a, the same reuse rule as for the meta chips.
            val clickChanged = composerImpl.f(itemClick)
            var clickHandler = composerImpl.L()
            if (clickChanged || clickHandler === emptySlot) {
                clickHandler = ClickActionLambda(itemClick, 13)
                composerImpl.f0(clickHandler)
            }
            val onPrimaryClick = clickHandler as ee.a_2
            composerImpl.p(false)
            m0.v4_2.b(
                onPrimaryClick, primaryButtonModifier, hasItemClick, primaryShape, primaryColors, null, null, primaryPadding,
                x0.f.c(-2059355720, ButtonTextLambda(7, isCompact), composerImpl), composerImpl, 805306368, 352
            )

            // Like button, enabled only while not busy
            val engageEnabled = !busy
            val engageShape = c0.e_2.b(buttonCorner)
            composerImpl.V(-1487942169)
            // A liked engagement takes the color read through composerImpl.k(m0.o1_2.a); otherwise
            // black at factor 0.64 is used. The choice sits inside its own V/p(false) group.
            val engageColor = if (engagement.liked) (composerImpl.k(m0.o1_2.a) as m0.m1_2).a else i1.v_2.c(0.64f, black)
            composerImpl.p(false)
            val engageBorder = y9.f.a(borderWidth, i1.v_2.c(0.28f, white))
            // The button gets 38 when compact or 41 otherwise from c_2.f, matching the primary
            // button, and 82 or 94 from c_2.t.
            val engageSizeModifier = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.layout.c_2.f(modifierCompanion, if (isCompact) 38f else 41f),
                if (isCompact) 82f else 94f,
                0.0f,
                2
            )
            // pressScale.value is read for both scale arguments and must be a Number, otherwise
            // the cast throws.
            val scaledModifier = androidx.compose.ui.graphics.a_2.b(
                engageSizeModifier,
                (pressScale.value as Number).toFloat(),
                (pressScale.value as Number).toFloat(),
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131068
            )
            composerImpl.V(-1487958672)
            // The handler is rebuilt when onRate or onSecondaryAction changes, tested with h and f
            // and joined with a non-short-circuit or.
            val rateChanged = composerImpl.h(onRate)
            val engageChanged = rateChanged or composerImpl.f(onSecondaryAction)
            var engageHandler = composerImpl.L()
            if (engageChanged || engageHandler === emptySlot) {
                engageHandler = EngagementClickAction(onRate, onSecondaryAction, pressState)
                composerImpl.f0(engageHandler)
            }
            val onEngageClick = engageHandler as ee.a_2
            composerImpl.p(false)
            // The button content is an EngagementButtonLambda built from engagement, isCompact and
            // busy.
            m0.p7_2.c(
                onEngageClick, scaledModifier, engageEnabled, engageShape, engageColor, 0L, 0.0f, 0.0f, engageBorder, null,
                x0.f.c(670284541, EngagementButtonLambda(1, engagement, isCompact, busy), composerImpl),
                composerImpl, 100663296, 736
            )
            // These four calls pair, in order, with the actions row, the details column, the
            // content row and the outer box.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        // Both branches end here and return Unit.
        return Unit
    }
}
