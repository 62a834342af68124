/*
 * Builds one of nine UI panels, chosen by kind, from four untyped captured values: kinds 0 to 5
 * are handled inline in invoke, 6 and 7 go to categoryItemBanner and promoBanner, and any other
 * value draws the typing indicator. Each routine casts first through fourth to the types it
 * expects, so callers must put values in the slots that routine reads. The secondary constructors
 * fix the slot order for kinds 2, 4 and 5 by reordering their arguments, and a wrong type or a
 * null in a non-null slot fails at the cast. Every routine starts with the same test on changed
 * and composer.C(). Otherwise it opens layout nodes with composer.Z(), passes policy, locals, key
 * and modifier through p0.d_2.Y, and closes each node later with composer.p(true); each
 * conditional part sits between composer.V(constant) and composer.p(false).
 */
package com.dorletia.madaflixapp.moviebox

import b1.q_2 as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.CategoryHighlightItem
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.VideoModel
import app.download2.DownloadItem as DownloadTask
import app.screens.g8_2
import app.screens.p7_2
import screens.HighlightComposables
import screens.LayerTransform
import screens.ProfileFieldComposables
import phone.PhoneNumberInput as ProfileFormState
import screens.PromoButtonLabel
import screens.ScreenComposables
import screens.ValueSetter
import toolbar.ToolbarState
import java.util.ArrayList
import app.ui2.AppUiHelpers as UiHelpers

/**
 * Composable content used by several screens; [kind] selects which content is drawn
 * from the four captured values.
 */
class CategoryPanelContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : ee.e_2 {

    /**
     * Serves kind 4. The arguments are stored out of order: loadedItems goes to first, selected to
     * second, isLoading to third and series to fourth, which is exactly where the kind 4 branch of
     * invoke reads them. Changing this order without changing that branch breaks its casts.
     */
    constructor(
        series: List<*>,
        isLoading: p0.v0_2,
        loadedItems: p0.v0_2,
        selected: p0.v0_2,
    ) : this(loadedItems, selected, isLoading, series, 4)

    /**
     * Serves kind 5. form goes to first, secondField to second, firstField to third and thirdField
     * to fourth, matching the reads in the kind 5 branch, where the text field drawn first takes
     * its value from third.
     */
    constructor(
        form: ProfileFormState,
        firstField: p0.v0_2,
        secondField: p0.v0_2,
        thirdField: p0.v0_2,
    ) : this(form, secondField, firstField, thirdField, 5)

    /**
     * Serves kind 2. queryTarget lands in first, isLoading in second, query in third and items in
     * fourth; the kind 2 branch casts all four back to p0.v0_2 from those slots.
     */
    constructor(
        query: p0.v0_2,
        queryTarget: p0.v0_2,
        isLoading: p0.v0_2,
        items: p0.v0_2,
    ) : this(queryTarget, isLoading, query, items, 2)

    /** Banner for a recently updated category: cover image (or gradient), scrim, badge and titles. */
    private fun categoryItemBanner(composerObject: Any?, changed: Any?): Any? {
        // When changed, masked to its low two bits, equals 2 and composer.C() returns true, only
        // composer.P() runs and nothing below is emitted. For example, changed = 6 gives 6 and 3 =
        // 2. Any other combination builds the whole banner.
        val composer = composerObject as p0.q_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // The fill element is wrapped by androidx.compose.foundation.a_2.e together with
            // first, so first must be an ee.a_2. The bare fillMaxSize is reused below for the
            // image, the gradient and the scrim.
            val clickableModifier = androidx.compose.foundation.a_2.e(fillMaxSize, false, null, first as ee.a_2, 7)
            // second may be null or a string for which me.p_2.B0 is true; either case selects the
            // gradient fallback further down instead of the image.
            val imageUrl = second as String?
            val item = third as CategoryHighlightItem
            // fourth is cast on every build, so it must hold an i8.i_2 even when the gradient
            // fallback is used and the value is never passed on.
            val imageRequest = fourth as i8.i_2
            // Everything below becomes a child of this root in a fixed order: background (image or
            // gradient), then the scrim, then the padded content column.
            val rootPolicy = w.o_2.e(b1.b_2.u, false)
            val rootKey = composer.P
            val rootLocals = composer.m()
            val rootModifier = b1.a_2.c(clickableModifier, composer)
            val nodeFactory = a2.j_2.b
            // Opens the root node: composer.O selects between composer.l with the node factory and
            // composer.i0. The p0.d_2.Y calls that follow keep the order measure policy, locals,
            // key hash, modifier, the same order used at every node in this class.
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rootPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rootLocals, composer)
            val setKeyHash = a2.j_2.f
            // The key hash is written only when composer.O is set or when composer.L() no longer
            // matches rootKey under kotlin.jvm.internal.l_2.a; otherwise the stored key is left as
            // it is.
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), rootKey)) {
                j0.a_2.B(rootKey, composer, rootKey, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rootModifier, composer)
            // Chooses the background. A non-null imageUrl for which me.p_2.B0 is false loads
            // imageRequest, with item.category.displayTitle passed alongside it; otherwise a
            // gradient is drawn. Each branch is opened by composer.V with its own constant and
            // closed with composer.p(false).
            if (imageUrl != null && !me.p_2.B0(imageUrl)) {
                composer.V(-393263424)
                y7.o_2.d(imageRequest, item.category.displayTitle, fillMaxSize, y1.i_2.a, composer, 1573248, 3512)
                composer.p(false)
            } else {
                composer.V(-392921587)
                val colorSchemeLocal = m0.o1_2.a
                val primary = (composer.k(colorSchemeLocal) as m0.m1_2).a
                val primaryColor = i1.v_2(primary)
                val secondary = (composer.k(colorSchemeLocal) as m0.m1_2).j
                // The fallback gradient is built from two colours read from the m0.m1_2 at
                // composer.k(m0.o1_2.a): its a field first, then its j field.
                val fallbackColors = sd.o_2.Y(*arrayOf(primaryColor, i1.v_2(secondary)))
                w.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        fillMaxSize,
                        i1.f0_2(fallbackColors, null, 0L, 9187343241974906880L),
                    ),
                    composer,
                    0,
                )
                composer.p(false)
            }
            // Three values built from black with 0.05f, 0.32f and 0.92f form the scrim list, in
            // that order. The scrim is emitted after the background and before the content column.
            val black = i1.v_2.b
            val scrimTop = i1.v_2.c(0.05f, black)
            val scrimTopColor = i1.v_2(scrimTop)
            val scrimMiddle = i1.v_2.c(0.32f, black)
            val scrimMiddleColor = i1.v_2(scrimMiddle)
            val scrimBottom = i1.v_2.c(0.92f, black)
            w.o_2.a(
                androidx.compose.foundation.a_2.a(
                    fillMaxSize,
                    ha.c0_2.t(sd.o_2.Y(*arrayOf(scrimTopColor, scrimMiddleColor, i1.v_2(scrimBottom)))),
                ),
                composer,
                6,
            )
            // Content column, padded by 16f and using the arrangement held in spaceBetween. The
            // top row is its first child and the text column its second.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, 16f)
            val spaceBetween = w.i_2.g
            val alignStart = b1.b_2.G
            val columnPolicy = w.t_2.a(spaceBetween, alignStart, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(paddedModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocals, columnLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, columnModifier, composer)
            val modifierCompanion = b1.n_2.a
            // The top row takes full width through c_2.d with 1.0f and uses the centerVertically
            // alignment. It holds the badge, an element built on LayoutWeightElement, and then the
            // play circle.
            val topRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val centerVertically = b1.b_2.E
            val topRowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
            val topRowKey = composer.P
            val topRowLocals = composer.m()
            val topRowMaterialized = b1.a_2.c(topRowModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, topRowPolicy, composer)
            p0.d_2.Y(setLocals, topRowLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), topRowKey)) {
                j0.a_2.B(topRowKey, composer, topRowKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, topRowMaterialized, composer)
            // Badge: a p7_2.a surface shaped by c0.e_2.a(50), coloured from white with 0.92f,
            // showing the fixed HighlightComposables.newBadgeContent.
            val badgeShape = c0.e_2.a(50)
            val white = i1.v_2.c
            p7_2.a(
                null, badgeShape, i1.v_2.c(0.92f, white), 0L, 0.0f, 0.0f, null, HighlightComposables.newBadgeContent,
                composer, 12583296, 121,
            )
            // Guards the weight passed to LayoutWeightElement: a value not above zero is rejected
            // with IllegalArgumentException, and the next line caps the weight at Float.MAX_VALUE.
            // With the constant 1.0f the guard passes and the weight stays 1.0f. A new weight must
            // go through both steps.
            if (!(1.0f > 0.0)) {
                val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            w.c_2.b(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), composer)
            // Play circle: a 34f square clipped with c0.e_2.a and backed by black with 0.4f. It
            // holds the k7.q_2.r0() icon at 18f in white, under the policy built from b1.b_2.y.
            val playButtonModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 34f),
                    c0.e_2.a,
                ),
                i1.v_2.c(0.4f, black),
                i1.m0_2.a,
            )
            val playPolicy = w.o_2.e(b1.b_2.y, false)
            val playKey = composer.P
            val playLocals = composer.m()
            val playMaterialized = b1.a_2.c(playButtonModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, playPolicy, composer)
            p0.d_2.Y(setLocals, playLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), playKey)) {
                j0.a_2.B(playKey, composer, playKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, playMaterialized, composer)
            m0.m4_2.b(
                k7.q_2.r0(), null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 18f), white,
                composer, 3504, 0,
            )
            // These two p(true) calls close, in order, the play box and the top row opened above.
            // The text column that follows is therefore the second child of the content column.
            composer.p(true)
            composer.p(true)
            // Text column: children spaced by w.i_2.g(7f) and aligned with alignStart. It holds
            // the title and the subtitle.
            val textPolicy = w.t_2.a(w.i_2.g(7f), alignStart, composer, 6)
            val textKey = composer.P
            val textLocals = composer.m()
            val textModifier = b1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, textPolicy, composer)
            p0.d_2.Y(setLocals, textLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), textKey)) {
                j0.a_2.B(textKey, composer, textKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, textModifier, composer)
            // The title uses category.displayTitle at size 21, line height 23 and weight o2.j_2.B.
            val title = item.category.displayTitle
            val titleSize = ge.a_2.z(21)
            val titleLineHeight = ge.a_2.z(23)
            g8_2.b(
                title, null, white, titleSize, null, o2.j_2.B, null, 0L, null, titleLineHeight, 2, false, 2, 0, null,
                composer, 200064, 3126, 119762,
            )
            val latestEpisode = item.latestEpisodeTitle
            // A latestEpisodeTitle for which me.p_2.B0 is true is treated as absent. For example,
            // "Épisode 4" gives the subtitle "Dernière mise à jour : Épisode 4"; when the title is
            // absent, the fixed sentence about the series being updated is shown instead.
            val episodeTitle = if (me.p_2.B0(latestEpisode)) null else latestEpisode
            val subtitle = when {
                episodeTitle != null -> "Dernière mise à jour : $episodeTitle"
                else -> "Cette série vient d’être mise à jour."
            }
            // The subtitle uses white with 0.88f, size 11.5 and line height 15, smaller than the
            // title's 21 and 23.
            val subtitleColor = i1.v_2.c(0.88f, white)
            val subtitleSize = ge.a_2.y(11.5)
            val subtitleLineHeight = ge.a_2.z(15)
            g8_2.b(
                subtitle, null, subtitleColor, subtitleSize, null, o2.j_2.y, null, 0L, null, subtitleLineHeight, 2,
                false, 2, 0, null, composer, 200064, 3126, 119762,
            )
            // At this point three Z-opened nodes are still open: the text column, the content
            // column and the root. p0.m_2.K receives one true flag for each.
            p0.m_2.K(composer, true, true, true)
        }
        // Every path returns Unit, including the one that ends at composer.P().
        return Unit
    }

    /** Banner for an announcement: background, badge, title, message and optional action buttons. */
    private fun promoBanner(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as p0.q_2
        // Uses the same skip test as categoryItemBanner: when changed is 2 or 6 and composer.C()
        // returns true, only composer.P() runs.
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // Slot contract for kind 7: first is the CategoryHighlightPromo, second the i8.i_2
            // image request, third the support callback and fourth the ee.c_2 used for the
            // external link action. All four are cast before any branch, so each slot must hold
            // its type even when the promo shows no image or no buttons.
            val promo = first as CategoryHighlightPromo
            val imageRequest = second as i8.i_2
            val onSupportClick = third as ee.a_2
            val onOpenUrl = fourth as ee.c_2
            val rootPolicy = w.o_2.e(b1.b_2.u, false)
            val rootKey = composer.P
            val rootLocals = composer.m()
            // Unlike categoryItemBanner, the root here has no click handler wrapped around
            // fillMaxSize; the only callbacks are the ones on the buttons below.
            val rootModifier = b1.a_2.c(fillMaxSize, composer)
            val nodeFactory = a2.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rootPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rootLocals, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), rootKey)) {
                j0.a_2.B(rootKey, composer, rootKey, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rootModifier, composer)
            // me.p_2.B0 on promo.imageUrl decides between two backgrounds: the image with its
            // scrim, or the gradient with two decorative circles. Both size themselves with
            // boxScope.b().
            val imageMissing = me.p_2.B0(promo.imageUrl)
            val modifierCompanion = b1.n_2.a
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (!imageMissing) {
                composer.V(476336388)
                // The image gets promo.title alongside the request. Its scrim uses black with
                // 0.12f, 0.48f and 0.9f, a heavier first value than the category banner's 0.05f.
                y7.o_2.d(imageRequest, promo.title, fillMaxSize, y1.i_2.a, composer, 1573248, 3512)
                val scrimModifier = boxScope.b()
                val black = i1.v_2.b
                val scrimTop = i1.v_2.c(0.12f, black)
                val scrimTopColor = i1.v_2(scrimTop)
                val scrimMiddle = i1.v_2.c(0.48f, black)
                val scrimMiddleColor = i1.v_2(scrimMiddle)
                val scrimBottom = i1.v_2.c(0.9f, black)
                w.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        scrimModifier,
                        ha.c0_2.t(sd.o_2.Y(*arrayOf(scrimTopColor, scrimMiddleColor, i1.v_2(scrimBottom)))),
                    ),
                    composer,
                    0,
                )
                composer.p(false)
            } else {
                composer.V(476868751)
                val backgroundModifier = boxScope.b()
                val colorSchemeLocal = m0.o1_2.a
                val primary = (composer.k(colorSchemeLocal) as m0.m1_2).a
                val primaryColor = i1.v_2(primary)
                val secondary = (composer.k(colorSchemeLocal) as m0.m1_2).j
                val secondaryColor = i1.v_2(secondary)
                // The gradient's last stop is a fixed colour built by i1.m0_2.d from a literal.
                // The same literal is the second colour given to the support button below.
                val dark = i1.m0_2.d(4279310375L)
                val gradientColors = sd.o_2.Y(*arrayOf(primaryColor, secondaryColor, i1.v_2(dark)))
                w.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        backgroundModifier,
                        i1.f0_2(gradientColors, null, 0L, 9187343241974906880L),
                    ),
                    composer,
                    0,
                )
                // Larger circle: 170f, placed with b1.b_2.w, offset by 48f and -52f, and filled
                // from white with 0.12f. The second circle is 105f, placed with b1.b_2.A, offset
                // by -30f and 32f, and uses white with 0.08f.
                val largeCircleModifier = androidx.compose.foundation.layout.a_2.h(
                    boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 170f), b1.b_2.w),
                    48f,
                    -52f,
                )
                val circleShape = c0.e_2.a
                val largeCircleClipped = android.support.v4.media.session.b_2.o(largeCircleModifier, circleShape)
                val white = i1.v_2.c
                val largeCircleColor = i1.v_2.c(0.12f, white)
                val rectangleShape = i1.m0_2.a
                w.o_2.a(androidx.compose.foundation.a_2.b(largeCircleClipped, largeCircleColor, rectangleShape), composer, 0)
                w.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.o(
                            androidx.compose.foundation.layout.a_2.h(
                                boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 105f), b1.b_2.A),
                                -30f,
                                32f,
                            ),
                            circleShape,
                        ),
                        i1.v_2.c(0.08f, white),
                        rectangleShape,
                    ),
                    composer,
                    0,
                )
                composer.p(false)
            }
            // Content column, padded by 16f and using the spaceBetween arrangement. Its children
            // are the badge first, then the text column, which also holds the buttons.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, 16f)
            val spaceBetween = w.i_2.g
            val alignStart = b1.b_2.G
            val columnPolicy = w.t_2.a(spaceBetween, alignStart, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(paddedModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocals, columnLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, columnModifier, composer)
            val badgeShape = c0.e_2.a(50)
            val white = i1.v_2.c
            // The badge content comes from VariantTextContent(8, promo), so it depends on the
            // promo, unlike the fixed badge content of the category banner.
            p7_2.a(
                null, badgeShape, i1.v_2.c(0.94f, white), 0L, 0.0f, 0.0f, null,
                x0.f.c(1162827274, VariantTextContent(8, promo), composer), composer, 12583296, 121,
            )
            // textSpacing (7f) sets both the text column gaps and the button row gaps, so changing
            // it changes both.
            val textSpacing = 7f
            val textPolicy = w.t_2.a(w.i_2.g(textSpacing), alignStart, composer, 6)
            val textKey = composer.P
            val textLocals = composer.m()
            val textModifier = b1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, textPolicy, composer)
            p0.d_2.Y(setLocals, textLocals, composer)
            if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), textKey)) {
                j0.a_2.B(textKey, composer, textKey, setKeyHash)
            }
            p0.d_2.Y(setModifier, textModifier, composer)
            val title = promo.title
            // A blank promo title is replaced by the fixed title "Information Zentetia" so the
            // banner always has a heading.
            val shownTitle = if (me.p_2.B0(title)) "Information Zentetia" else title
            val titleSize = ge.a_2.z(21)
            val titleLineHeight = ge.a_2.z(23)
            g8_2.b(
                shownTitle, null, white, titleSize, null, o2.j_2.B, null, 0L, null, titleLineHeight, 2, false, 2, 0,
                null, composer, 200064, 3126, 119762,
            )
            // The message has no fallback. It uses white with 0.92f, size 11.5 and line height 15.
            val message = promo.message
            val messageColor = i1.v_2.c(0.92f, white)
            val messageSize = ge.a_2.y(11.5)
            val messageLineHeight = ge.a_2.z(15)
            g8_2.b(
                message, null, messageColor, messageSize, null, o2.j_2.y, null, 0L, null, messageLineHeight, 2, false,
                3, 0, null, composer, 200064, 3126, 119762,
            )
            // This group wraps the whole button area. It is closed by the composer.p(false) after
            // the condition, whether or not the row is drawn.
            composer.V(276392740)
            // && binds tighter than ||, so the row appears when support is enabled, or when the
            // external button is enabled and me.p_2.B0 is false for externalUrl. For example,
            // support false with external true and a non-B0 URL draws the row with only the
            // outlined button. Support true with external false draws only the support button.
            if (promo.supportButtonEnabled || promo.externalButtonEnabled && !me.p_2.B0(promo.externalUrl)) {
                val buttonRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val buttonRowPolicy = w.q0_2.a(w.i_2.g(textSpacing), b1.b_2.D, composer, 6)
                val buttonRowKey = composer.P
                val buttonRowLocals = composer.m()
                val buttonRowMaterialized = b1.a_2.c(buttonRowModifier, composer)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                p0.d_2.Y(setMeasurePolicy, buttonRowPolicy, composer)
                p0.d_2.Y(setLocals, buttonRowLocals, composer)
                if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), buttonRowKey)) {
                    j0.a_2.B(buttonRowKey, composer, buttonRowKey, setKeyHash)
                }
                p0.d_2.Y(setModifier, buttonRowMaterialized, composer)
                // Each button sits in its own V/p(false) group. Both get weight 1.0f with fill
                // from rowScope.a, height 34f, padding 8f by 2f and corner 12f.
                composer.V(-836166907)
                val supportButtonEnabled = promo.supportButtonEnabled
                val rowScope = w.s0_2.a
                if (supportButtonEnabled) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(rowScope.a(modifierCompanion, 1.0f, true), 34f)
                    val buttonPadding = androidx.compose.foundation.layout.a_2.b(8f, 2f)
                    val buttonShape = c0.e_2.b(12f)
                    val defaultContentPadding = m0.e0_2.a
                    // The support button calls onSupportClick directly. Its two colours from
                    // m0.e0_2.a are white and the fixed dark literal, and its label is
                    // PromoButtonLabel(promo, 0).
                    m0.v4_2.b(
                        onSupportClick, buttonModifier, false, buttonShape,
                        m0.e0_2.a(white, i1.m0_2.d(4279310375L), 0L, 0L, composer, 12), null, null, buttonPadding,
                        x0.f.c(-1137409915, PromoButtonLabel(promo, 0), composer), composer, 817889280, 356,
                    )
                }
                composer.p(false)
                composer.V(-836134784)
                // Repeats the external half of the outer condition. A disabled external button or
                // a B0 URL hides only this button, while the support button can still show.
                if (promo.externalButtonEnabled && !me.p_2.B0(promo.externalUrl)) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(rowScope.a(modifierCompanion, 1.0f, true), 34f)
                    val buttonPadding = androidx.compose.foundation.layout.a_2.b(8f, 2f)
                    val buttonShape = c0.e_2.b(12f)
                    val border = y9.f.a(1f, i1.v_2.c(0.76f, white))
                    val outlinedColors = m0.e0_2.h(white, composer)
                    composer.V(-836130652)
                    // BoundAction(onOpenUrl, 13, promo) is rebuilt only when composer.f flags
                    // onOpenUrl or promo, or when composer.L() returns the p0.l_2.a marker;
                    // otherwise the stored object is reused. The non-short-circuit or makes both f
                    // calls run on every pass.
                    val invalidated = composer.f(onOpenUrl) or composer.f(promo)
                    var onExternalClick = composer.L()
                    if (invalidated || onExternalClick == p0.l_2.a) {
                        onExternalClick = BoundAction(onOpenUrl, 13, promo)
                        composer.f0(onExternalClick)
                    }
                    val externalAction = onExternalClick as ee.a_2
                    composer.p(false)
                    // Outlined variant: a 1f border from white with 0.76f, colours from
                    // m0.e0_2.h(white), and the label PromoButtonLabel(promo, 1).
                    m0.v4_2.m(
                        externalAction, buttonModifier, false, buttonShape, outlinedColors, border, buttonPadding,
                        x0.f.c(190479596, PromoButtonLabel(promo, 1), composer), composer, 819462144, 292,
                    )
                }
                composer.p(false)
                // Closes the button row node. This only runs when the row was opened.
                composer.p(true)
            }
            // The p(false) closes the group opened before the button condition. The three p(true)
            // calls then close the text column, the content column and the root, in that order.
            composer.p(false)
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Entry point for every kind. The fields are copied to locals once, along with values several
     * branches share: i1.m0_2.a, the p0.l_2.a marker, Unit and b1.n_2.a. Kinds 6 and 7 pass
     * composerObject and changed unchanged to the private banner methods.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val kind = this.kind
        val rectangleShape = i1.m0_2.a
        val emptySlot = p0.l_2.a
        val unit = Unit
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        val modifierCompanion = b1.n_2.a
        // Kind values: 0 subtitles summary, 1 member header, 2 search trailing items, 3 toolbar
        // surface, 4 series list, 5 profile fields, 6 category banner, 7 promo banner. Any other
        // value, negative ones included, falls through to the typing indicator.
        when (kind) {
            0 -> {
                // Subtitle download summary.
                val composer = composerObject as p0.q_2
                // Same skip test as the banners: the masked value 2 together with composer.C()
                // leads only to composer.P().
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val spacing: w.f = w.i_2.g(8f)
                    // Slot contract for kind 0: first is an ArrayList of VideoModel entries,
                    // second a MediaSelection, third the searching flag holder and fourth the list
                    // of DownloadTask entries. A List in first that is not an ArrayList fails the
                    // cast.
                    val subtitles = first as ArrayList<*>
                    val selection = second as MediaSelection
                    val isSearching: p0.d2_2 = third as p0.v0_2
                    val downloads = fourth as List<*>
                    val columnPolicy = w.t_2.a(spacing, b1.b_2.G, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                        j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, columnModifier, composer)
                    // Three states, checked in priority order. While searching, the m0.t6_2.f
                    // element and a waiting message are shown even if subtitles already has
                    // entries. Otherwise an empty subtitles list gives the not-found message.
                    // Otherwise the destination line and the entries are listed.
                    if (isSearching.value as Boolean) {
                        composer.V(467377925)
                        m0.t6_2.f(0.0f, 0, 6, 30, 0L, 0L, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), composer)
                        g8_2.b(
                            "Recherche des sous-titres disponibles...", null, UiHelpers.mutedColor(composer), 0L, null,
                            o2.j_2.y, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034,
                        )
                        composer.p(false)
                    } else if (subtitles.isEmpty()) {
                        composer.V(467623445)
                        g8_2.b(
                            "Aucun sous-titre téléchargeable détecté pour cette sélection.", null,
                            UiHelpers.mutedColor(composer), 0L, null, o2.j_2.y, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131034,
                        )
                        composer.p(false)
                    } else {
                        composer.V(467816699)
                        // The destination line passes a fixed prefix, the folder name from
                        // UiHelpers.safeFolderName(selection.title()) and the Sous_titres suffix
                        // to p0.m_2.y.
                        g8_2.b(
                            p0.m_2.y(
                                "Destination : Téléchargements/Zentetia/",
                                UiHelpers.safeFolderName(selection.title()),
                                "/Sous_titres",
                            ),
                            null, UiHelpers.mutedColor(composer), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131066,
                        )
                        composer.V(1954758799)
                        // Entries are taken from sd.n_2.M0(subtitles, 8). The line after the loop
                        // reports subtitles.size - 8 as the remainder.
                        for (model in sd.n_2.M0(subtitles, 8) as List<VideoModel>) {
                            // For each entry the downloads list is scanned from the start,
                            // stopping at the first DownloadTask whose videoId matches model.id
                            // under kotlin.jvm.internal.l_2.a. When several tasks share an id,
                            // only the earliest counts; when none match, the entry shows no
                            // progress.
                            val iterator = (downloads as Iterable<*>).iterator()
                            var match: Any? = null
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if (kotlin.jvm.internal.l_2.a((candidate as DownloadTask).videoId, model.id)) {
                                    match = candidate
                                    break
                                }
                            }
                            val task = match as DownloadTask?
                            val title = model.title
                            // The shown name is me.p_2.T0 applied with '/', the title, and the
                            // title again as its last argument.
                            val name = me.p_2.T0('/', title, title)
                            // Progress example: a task with progress() 0.456 gives (45.6).toInt()
                            // = 45, so the line reads "• name — <size> 45%", with the size from
                            // UiHelpers.formatSize(sizeBytes). toInt truncates, so 0.999 shows
                            // 99%.
                            val progressSuffix = if (task == null) {
                                ""
                            } else {
                                " — " + UiHelpers.formatSize(task.sizeBytes) + " " + (task.progress() * 100).toInt() + "%"
                            }
                            g8_2.b(
                                p0.m_2.y("• ", name, progressSuffix), null, UiHelpers.itemColor(composer), 0L, null,
                                null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826,
                            )
                        }
                        composer.p(false)
                        // Overflow example: with 11 subtitles the extra line gets 11 - 8 = 3,
                        // giving "+ 3 autres sous-titres". With exactly 8 or fewer, no extra line
                        // is drawn.
                        if (subtitles.size > 8) {
                            g8_2.b(
                                p0.m_2.w("+ ", subtitles.size - 8, " autres sous-titres"), null,
                                UiHelpers.mutedColor(composer), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066,
                            )
                        }
                        // Closes the group opened with 467816699 before the destination line; the
                        // p(true) after it closes the column.
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                // Member management header with statistics and actions.
                val composer = composerObject as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Member header: a column padded by 12f and spaced by 9f. It holds a header
                    // row (icon box, title column, header button), then a stats row and an actions
                    // row.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12f)
                    val spacingValue = 9f
                    val spacing: w.f = w.i_2.g(spacingValue)
                    // Slot contract for kind 1: first is the header button callback, second the
                    // AdminUsersStats, and third and fourth the callbacks of the two action
                    // buttons, in that order.
                    val onHeaderAction = first as ee.a_2
                    val stats = second as AdminUsersStats
                    val onPrimaryAction = third as ee.a_2
                    val onSecondaryAction = fourth as ee.a_2
                    val alignStart = b1.b_2.G
                    val columnPolicy = w.t_2.a(spacing, alignStart, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                        j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, columnModifier, composer)
                    val centerVertically = b1.b_2.E
                    // The header row reuses the 9f spacing and the centerVertically alignment.
                    val headerPolicy = w.q0_2.a(w.i_2.g(spacingValue), centerVertically, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = b1.a_2.c(modifierCompanion, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, headerPolicy, composer)
                    p0.d_2.Y(setLocals, headerLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), headerKey)) {
                        j0.a_2.B(headerKey, composer, headerKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, headerModifier, composer)
                    // Icon box: 38f, clipped with c0.e_2.b(14f), filled with the scheme's a colour
                    // at 0.18f. The ma.b_2.D() icon inside is 23f and uses the unmodified a
                    // colour.
                    val iconClipped = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion, 38f),
                        c0.e_2.b(14f),
                    )
                    val colorSchemeLocal = m0.o1_2.a
                    val iconBackground = androidx.compose.foundation.a_2.b(
                        iconClipped,
                        i1.v_2.c(0.18f, (composer.k(colorSchemeLocal) as m0.m1_2).a),
                        rectangleShape,
                    )
                    val iconPolicy = w.o_2.e(b1.b_2.y, false)
                    val iconKey = composer.P
                    val iconLocals = composer.m()
                    val iconModifier = b1.a_2.c(iconBackground, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, iconPolicy, composer)
                    p0.d_2.Y(setLocals, iconLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), iconKey)) {
                        j0.a_2.B(iconKey, composer, iconKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, iconModifier, composer)
                    val headerIcon: o1.e_2 = ma.b_2.D()
                    val primary = (composer.k(colorSchemeLocal) as m0.m1_2).a
                    m0.m4_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 23f), primary, composer, 432, 0)
                    composer.p(true)
                    val rowScope = w.s0_2.a
                    // The title column gets weight 1.0f with fill from rowScope.a, while the
                    // header button after it has a fixed 40f size.
                    val titleColumnModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val titlePolicy = w.t_2.a(w.i_2.c, alignStart, composer, 0)
                    val titleKey = composer.P
                    val titleLocals = composer.m()
                    val titleModifier = b1.a_2.c(titleColumnModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, titlePolicy, composer)
                    p0.d_2.Y(setLocals, titleLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), titleKey)) {
                        j0.a_2.B(titleKey, composer, titleKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, titleModifier, composer)
                    val titleSize = ge.a_2.z(18)
                    val titleLineHeight = ge.a_2.z(20)
                    val bold = o2.j_2.B
                    g8_2.b(
                        "Gestion des membres", null, (composer.k(colorSchemeLocal) as m0.m1_2).d, titleSize, null, bold,
                        null, 0L, null, titleLineHeight, 2, false, 1, 0, null, composer, 199686, 3126, 119762,
                    )
                    // The second line reuses the scheme's d colour at 0.78f and size 11; the title
                    // above uses d directly at size 18 with line height 20.
                    g8_2.b(
                        "Interface compacte comme le tableau du serveur.", null,
                        i1.v_2.c(0.78f, (composer.k(colorSchemeLocal) as m0.m1_2).d), ge.a_2.z(11), null, null, null,
                        0L, null, 0L, 2, false, 1, 0, null, composer, 3078, 3120, 120818,
                    )
                    // This p(true) ends the title column; the one after the header button ends the
                    // header row.
                    composer.p(true)
                    m0.v4_2.i(
                        onHeaderAction, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 40f), false, null,
                        null, ScreenComposables.headerActionContent, composer, 1572912, 60,
                    )
                    composer.p(true)
                    val rowSpacingValue = 8f
                    val statsSpacing: w.f = w.i_2.g(rowSpacingValue)
                    val statsRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val alignTop = b1.b_2.D
                    val statsPolicy = w.q0_2.a(statsSpacing, alignTop, composer, 6)
                    val statsKey = composer.P
                    val statsLocals = composer.m()
                    val statsModifier = b1.a_2.c(statsRowModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, statsPolicy, composer)
                    p0.d_2.Y(setLocals, statsLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), statsKey)) {
                        j0.a_2.B(statsKey, composer, statsKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, statsModifier, composer)
                    // Three stat cells, each with weight 1.0f, show total, active and withDevice
                    // converted with toString, under the labels Total, Actifs and Appareils.
                    ma.b_2.n("Total", stats.total.toString(), rowScope.a(modifierCompanion, 1.0f, true), composer, 6)
                    ma.b_2.n("Actifs", stats.active.toString(), rowScope.a(modifierCompanion, 1.0f, true), composer, 6)
                    ma.b_2.n("Appareils", stats.withDevice.toString(), rowScope.a(modifierCompanion, 1.0f, true), composer, 6)
                    composer.p(true)
                    val actionsSpacing: w.f = w.i_2.g(rowSpacingValue)
                    val actionsRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val actionsPolicy = w.q0_2.a(actionsSpacing, alignTop, composer, 6)
                    val actionsKey = composer.P
                    val actionsLocals = composer.m()
                    val actionsModifier = b1.a_2.c(actionsRowModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, actionsPolicy, composer)
                    p0.d_2.Y(setLocals, actionsLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), actionsKey)) {
                        j0.a_2.B(actionsKey, composer, actionsKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, actionsModifier, composer)
                    // Both action buttons share height 42f, corner 16f and weight 1.0f. The first
                    // uses m0.v4_2.b with onPrimaryAction and the second m0.v4_2.h with
                    // onSecondaryAction; both labels are fixed content from ScreenComposables.
                    val primaryWeighted = rowScope.a(modifierCompanion, 1.0f, true)
                    val buttonHeight = 42f
                    val primaryButtonModifier = androidx.compose.foundation.layout.c_2.f(primaryWeighted, buttonHeight)
                    val buttonCorner = 16f
                    m0.v4_2.b(
                        onPrimaryAction, primaryButtonModifier, false, c0.e_2.b(buttonCorner), null, null, null, null,
                        ScreenComposables.primaryButtonContent, composer, 805306368, 500,
                    )
                    m0.v4_2.h(
                        onSecondaryAction,
                        androidx.compose.foundation.layout.c_2.f(rowScope.a(modifierCompanion, 1.0f, true), buttonHeight),
                        false, c0.e_2.b(buttonCorner), null, null, null, ScreenComposables.secondaryButtonContent,
                        composer, 805306368, 500,
                    )
                    // Closes the actions row, then the outer column.
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }
            2 -> {
                // Trailing loading indicator and clear button of a search field.
                val composer = composerObject as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val centerVertically = b1.b_2.E
                    // Slot contract for kind 2, set by its constructor: third is query, first
                    // queryTarget, second isLoading and fourth items. query.value must be a String
                    // and items.value a List.
                    val query = third as p0.v0_2
                    val queryTarget = first as p0.v0_2
                    val isLoading: p0.d2_2 = second as p0.v0_2
                    val items: p0.d2_2 = fourth as p0.v0_2
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), rowKey)) {
                        j0.a_2.B(rowKey, composer, rowKey, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowModifier, composer)
                    composer.V(1239368899)
                    // The 16f indicator shows only while isLoading is true and items is not empty.
                    // Loading with three items shows it; loading with zero items shows nothing
                    // here.
                    if ((isLoading.value as Boolean) && !(items.value as List<*>).isEmpty()) {
                        m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f), composer)
                    }
                    composer.p(false)
                    composer.V(1239373301)
                    // The clear button appears only when me.p_2.B0 is false for query.value. Its
                    // action is a StateResetAction over query and queryTarget, rebuilt only when
                    // composer.f flags either holder or composer.L() returns the p0.l_2.a marker.
                    if (!me.p_2.B0(query.value as String)) {
                        composer.V(1239374748)
                        val invalidated = composer.f(query) or composer.f(queryTarget)
                        var onClear = composer.L()
                        if (invalidated || onClear == emptySlot) {
                            onClear = StateResetAction(4, query, queryTarget)
                            composer.f0(onClear)
                        }
                        val clearAction = onClear as ee.a_2
                        composer.p(false)
                        m0.v4_2.k(
                            clearAction, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 36f), false, null,
                            ScreenComposables.clearButtonContent, composer, 196656, 28,
                        )
                    }
                    // Closes the group around the clear button, then the row.
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            3 -> {
                // Floating toolbar surface whose layer follows the given state.
                val composer = composerObject as p0.q_2
                val changedFlags = (changed as Number).toInt()
                // first is cast before the skip test, so a wrong type there fails even on passes
                // that end at composer.P().
                val layerState = first as p0.d2_2
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // The modifier is full width, then passed to
                    // androidx.compose.foundation.layout.a_2.l with 18f, 0.0f and 2.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        18f,
                        0.0f,
                        2,
                    )
                    composer.V(-1049037690)
                    // LayerTransform(layerState, 1) is cached and rebuilt only when composer.f
                    // flags layerState or the marker is returned. It is then applied to the padded
                    // modifier through androidx.compose.ui.graphics.a_2.a as an ee.c_2.
                    val invalidated = composer.f(layerState)
                    var layerBlock = composer.L()
                    if (invalidated || layerBlock == emptySlot) {
                        layerBlock = LayerTransform(layerState, 1)
                        composer.f0(layerBlock)
                    }
                    val transform = layerBlock as ee.c_2
                    composer.p(false)
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, transform)
                    val surfaceShape = c0.e_2.b(30f)
                    val colorSchemeLocal = m0.o1_2.a
                    // Surface: shape c0.e_2.b(30f), colour from the scheme's p field, 12f and 20f
                    // as its float arguments, and a 1f border from the a field at 0.18f. second
                    // must be a ToolbarState and third and fourth ee.a_2 callbacks, passed to
                    // ToolbarContent with variant 2.
                    p7_2.a(
                        layeredModifier, surfaceShape, (composer.k(colorSchemeLocal) as m0.m1_2).p, 0L, 12f, 20f,
                        y9.f.a(1f, i1.v_2.c(0.18f, (composer.k(colorSchemeLocal) as m0.m1_2).a)),
                        x0.f.c(
                            781921231,
                            ToolbarContent(second as ToolbarState, third as ee.a_2, fourth as ee.a_2, 2),
                            composer,
                        ),
                        composer, 12804096, 8,
                    )
                }
                return unit
            }
            4 -> {
                // Series list with loading and empty states.
                val composer = composerObject as p0.q_2
                val changedFlags = (changed as Number).toInt()
                val center = b1.b_2.y
                // fourth (series) is cast before the skip test, like first in kind 3.
                val series = fourth as List<*>
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.P()
                } else if (((third as p0.v0_2).value as Boolean) && ((first as p0.v0_2).value as List<*>).isEmpty()) {
                    composer.V(-1845213733)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = w.o_2.e(center, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(fillMaxSize, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, boxPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, boxLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), boxKey)) {
                        j0.a_2.B(boxKey, composer, boxKey, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, boxModifier, composer)
                    m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 24f), composer)
                    composer.p(true)
                    // p(true) closes the box, then p(false) closes the group opened with
                    // -1845213733. The empty branch below repeats this pairing with its own key.
                    composer.p(false)
                } else if (series.isEmpty()) {
                    composer.V(-1845207544)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = w.o_2.e(center, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(fillMaxSize, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, boxPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, boxLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), boxKey)) {
                        j0.a_2.B(boxKey, composer, boxKey, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, boxModifier, composer)
                    g8_2.b(
                        "Aucune série trouvée", null, (composer.k(m0.o1_2.a) as m0.m1_2).s, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066,
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.V(-1845201360)
                    val listModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 8f)
                    val spacing: w.f = w.i_2.g(7f)
                    composer.V(-1845198291)
                    // The list content is cached and rebuilt only when composer.h flags series or
                    // the marker is returned. selected is captured when the content is built and
                    // is not part of this check.
                    val invalidated = composer.h(series)
                    val selected = second as p0.v0_2
                    var listContent = composer.L()
                    if (invalidated || listContent == emptySlot) {
                        listContent = SeriesListContent(series, selected, 2)
                        composer.f0(listContent)
                    }
                    val content = listContent as ee.c_2
                    composer.p(false)
                    // The list goes to s1.c_2.z with the fill modifier padded by 8f and spacing
                    // 7f; SeriesListContent(series, selected, 2) supplies its content.
                    s1.c_2.z(listModifier, null, null, spacing, null, null, false, content, composer, 24582, 238)
                    composer.p(false)
                }
                return unit
            }
            5 -> {
                // Optional profile fields form.
                val composer = composerObject as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val spacing: w.f = w.i_2.g(12f)
                    // The column scrolls through j7.x_2.e0 with state from j7.x_2.U(composer) and
                    // is spaced by 12f. It starts with the explanatory text in the scheme's s
                    // colour, at size 12 with line height 16.
                    val scrollModifier = j7.x_2.e0(modifierCompanion, j7.x_2.U(composer))
                    val form = first as ProfileFormState
                    val firstField = third as p0.v0_2
                    val secondField = second as p0.v0_2
                    val thirdField = fourth as p0.v0_2
                    val columnPolicy = w.t_2.a(spacing, b1.b_2.G, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(scrollModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                        j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, columnModifier, composer)
                    g8_2.b(
                        "Ces informations sont optionnelles et seront affichées aux utilisateurs créés par vous.",
                        null, (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.z(12), null, null, null, 0L, null,
                        ge.a_2.z(16), 0, false, 0, 0, null, composer, 3078, 6, 130034,
                    )
                    // Slot contract for kind 5, set by its constructor: third feeds the first text
                    // field, second the second and fourth the third. Each holder's value must be a
                    // String.
                    val firstValue = firstField.value as String
                    val firstModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val firstKeyboard = d0.y0_2(4, 6, 115)
                    // Only the first field reports an error: its flag is form.error != null, and
                    // it gets a slot from VariantTextContent(7, form). The other two pass false
                    // and null in those positions.
                    val hasError = form.error != null
                    composer.V(-1284363540)
                    // Each field's change handler is a ValueSetter cached per holder, rebuilt only
                    // when composer.f flags that holder or the marker is returned. The three
                    // setters take 17, 18 and 19 as first arguments, and each field has its own
                    // d0.y0_2 value.
                    val firstInvalidated = composer.f(firstField)
                    var firstSetter = composer.L()
                    if (firstInvalidated || firstSetter == emptySlot) {
                        firstSetter = ValueSetter(17, firstField)
                        composer.f0(firstSetter)
                    }
                    val onFirstChange = firstSetter as ee.c_2
                    composer.p(false)
                    m0.e6_2.a(
                        firstValue, onFirstChange, firstModifier, false, null, ProfileFieldComposables.firstLabel,
                        ProfileFieldComposables.firstPlaceholder, ProfileFieldComposables.firstIcon, null,
                        x0.f.c(1325081394, VariantTextContent(7, form), composer), hasError, null, firstKeyboard, null,
                        true, 0, 0, null, null, composer, 114819456, 12779904, 8212024,
                    )
                    val secondValue = secondField.value as String
                    val secondModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val secondKeyboard = d0.y0_2(0, 6, 119)
                    composer.V(-1284336590)
                    val secondInvalidated = composer.f(secondField)
                    var secondSetter = composer.L()
                    if (secondInvalidated || secondSetter == emptySlot) {
                        secondSetter = ValueSetter(18, secondField)
                        composer.f0(secondSetter)
                    }
                    val onSecondChange = secondSetter as ee.c_2
                    composer.p(false)
                    m0.e6_2.a(
                        secondValue, onSecondChange, secondModifier, false, null, ProfileFieldComposables.secondLabel,
                        ProfileFieldComposables.secondPlaceholder, ProfileFieldComposables.secondIcon, null, null,
                        false, null, secondKeyboard, null, true, 0, 0, null, null, composer, 114819456, 12779520,
                        8224312,
                    )
                    val thirdValue = thirdField.value as String
                    val thirdModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val thirdKeyboard = d0.y0_2(0, 7, 119)
                    composer.V(-1284319085)
                    val thirdInvalidated = composer.f(thirdField)
                    var thirdSetter = composer.L()
                    if (thirdInvalidated || thirdSetter == emptySlot) {
                        thirdSetter = ValueSetter(19, thirdField)
                        composer.f0(thirdSetter)
                    }
                    val onThirdChange = thirdSetter as ee.c_2
                    composer.p(false)
                    m0.e6_2.a(
                        thirdValue, onThirdChange, thirdModifier, false, null, ProfileFieldComposables.thirdLabel,
                        ProfileFieldComposables.thirdPlaceholder, ProfileFieldComposables.thirdIcon, null, null, false,
                        null, thirdKeyboard, null, true, 0, 0, null, null, composer, 114819456, 12779520, 8224312,
                    )
                    // Closes the scrolling column.
                    composer.p(true)
                }
                return unit
            }
            // Kind 6 uses the slot order read by categoryItemBanner: first the click callback,
            // second the image URL, third the CategoryHighlightItem and fourth the image request.
            6 -> return categoryItemBanner(composerObject, changed)
            // Kind 7 reads first to fourth as promo, image request, support callback and external
            // link receiver, as promoBanner expects.
            7 -> return promoBanner(composerObject, changed)
            else -> {
                // Typing indicator: name followed by three dots with animated alpha.
                val composer = composerObject as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 13f, 8f)
                    // Slot contract for the fallback kind: first is the name String, and second to
                    // fourth are three holders whose values are numbers used for the dots.
                    val typistName = first as String
                    val firstDotAlpha = second as p0.d2_2
                    val secondDotAlpha = third as p0.d2_2
                    val thirdDotAlpha = fourth as p0.d2_2
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), columnKey)) {
                        j0.a_2.B(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, columnModifier, composer)
                    // The label appends " écrit" to the name, at size 9.5 in the scheme's s colour
                    // with weight o2.j_2.z.
                    g8_2.b(
                        typistName + " écrit", null, (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.y(9.5), null,
                        o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026,
                    )
                    // The dots row is spaced by 4f and aligned with b1.b_2.D.
                    val dotsPolicy = w.q0_2.a(w.i_2.g(4f), b1.b_2.D, composer, 6)
                    val dotsKey = composer.P
                    val dotsLocals = composer.m()
                    val dotsModifier = b1.a_2.c(modifierCompanion, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, dotsPolicy, composer)
                    p0.d_2.Y(setLocals, dotsLocals, composer)
                    if (composer.O || !kotlin.jvm.internal.l_2.a(composer.L(), dotsKey)) {
                        j0.a_2.B(dotsKey, composer, dotsKey, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, dotsModifier, composer)
                    composer.V(-1834321547)
                    // Each holder's value is read and converted with toFloat, so Int or Double
                    // values work as well as Float; a non-number value fails the cast. sd.o_2.Y
                    // collects the three results before the loop.
                    val alphas = sd.o_2.Y(
                        *arrayOf(
                            (firstDotAlpha.value as Number).toFloat(),
                            (secondDotAlpha.value as Number).toFloat(),
                            (thirdDotAlpha.value as Number).toFloat(),
                        ),
                    ) as List<Number>
                    // Draws one 7f circle per value, clipped with c0.e_2.a and coloured through
                    // i1.v_2.c with that value and the scheme's a field.
                    for (number in alphas) {
                        val alpha = number.toFloat()
                        w.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                android.support.v4.media.session.b_2.o(
                                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 7f),
                                    c0.e_2.a,
                                ),
                                i1.v_2.c(alpha, (composer.k(m0.o1_2.a) as m0.m1_2).a),
                                rectangleShape,
                            ),
                            composer,
                            0,
                        )
                    }
                    // p0.m_2.K receives false for the group opened with -1834321547 and true for
                    // each of the two open nodes, the dots row and the column.
                    p0.m_2.K(composer, false, true, true)
                }
                return unit
            }
        }
    }
}
