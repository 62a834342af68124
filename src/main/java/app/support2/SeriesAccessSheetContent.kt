/*
 * Lays out the series access sheet as a single column: a header row, a surface listing highlights,
 * a search field, a list area and a submit button. The list area shows loading placeholders, an
 * error with a retry button, category choices, or an empty-state message. Five holders
 * (searchQuery, isLoading, errorMessage, accessOptions and isSubmitting) are read through .value
 * on each pass and are handed to the remembered callbacks that change them. Every layout node
 * follows the same open, configure and close sequence on composer. Every composer.V group is
 * closed by a matching composer.p(false).
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.EmptyState
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SeriesAccessRequestOptions
import com.dorletia.madaflixapp.moviebox.IndexedStateContent
import com.dorletia.madaflixapp.moviebox.MovieBoxEffectLambda

/**
 * The p0.v0_2 fields are read with casts: searchQuery and errorMessage as String (errorMessage may
 * be null), isLoading and isSubmitting as Boolean, and accessOptions as a nullable
 * SeriesAccessRequestOptions. A holder of any other type makes invoke throw a ClassCastException.
 */
class SeriesAccessSheetContent(
    @JvmField val searchQuery: p0.v0_2,
    @JvmField val series: z0.o_2,
    @JvmField val controller: ue.e_2,
    @JvmField val api: ZentetiaApi,
    @JvmField val context: Context,
    @JvmField val onClose: ee.a_2,
    @JvmField val onSelect: ee.c_2,
    @JvmField val highlights: List<*>,
    @JvmField val categories: List<*>,
    @JvmField val isLoading: p0.v0_2,
    @JvmField val errorMessage: p0.v0_2,
    @JvmField val accessOptions: p0.v0_2,
    @JvmField val isSubmitting: p0.v0_2
) : ee.f {
    /**
     * Takes composer from p2 and the change bits from p3, and always returns Unit. p1 is never
     * read.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // The mask keeps bits 0x10 and 0x01, so the whole body is bypassed only when 0x10 is set
        // and 0x01 is clear. For example, changed = 0x12 gives 0x10 = 16 and leads to composer.P()
        // when composer.C() is true, while changed = 0x11 gives 17 and always builds the body.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val sheetModifier = w.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
            val bottomPadding = 14f
            val paddedSheetModifier = androidx.compose.foundation.layout.a_2.n(sheetModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val spacing = 12f
            val columnArrangement = w.i_2.g(spacing)
            val startAlignment = b1.b_2.G
            val columnPolicy = w.t_2.a(columnArrangement, startAlignment, composer, 6)
            // The key and locals are read before composer.Z() opens the node, because they are
            // written into that node right after it opens.
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(paddedSheetModifier, composer)
            val nodeFactory = a2.j_2.b
            // The opening order is fixed for every node below: Z, then l(nodeFactory) when
            // composer.O is set or i0() otherwise, then the measure policy, local map, key hash
            // and modifier. Each Z has a later composer.p(true) that closes it, six in all, so
            // adding or removing a child means keeping these pairs balanced.
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = a2.j_2.d
            p0.d_2.Y(setLocalMap, columnLocals, composer)
            val setCompositeKeyHash = a2.j_2.f
            // The key-hash setter runs only when composer.O is set or the value stored at this
            // slot differs from the current key.
            if (composer.O || composer.L() != columnKey) {
                j0.a_2.B(columnKey, composer, columnKey, setCompositeKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, columnModifier, composer)

            // Header row: icon, title with subtitle, close button
            val horizontalPadding = 18f
            val headerModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
            val centerVertically = b1.b_2.E
            val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowModifier = b1.a_2.c(headerModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            p0.d_2.Y(setLocalMap, rowLocals, composer)
            if (composer.O || composer.L() != rowKey) {
                j0.a_2.B(rowKey, composer, rowKey, setCompositeKeyHash)
            }
            p0.d_2.Y(setModifier, rowModifier, composer)
            // The icon box is 48f and gets a 17f rounded shape. Its background uses colour a from
            // the local colours at alpha 0.12.
            val iconBoxModifier = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.n(modifier, 48f),
                    c0.e_2.b(17f))
            val localColors = m0.o1_2.a
            val iconBackground = androidx.compose.foundation.a_2.b(iconBoxModifier, i1.v_2.c(0.12f, (composer.k(localColors) as m0.m1_2).a), i1.m0_2.a)
            val boxPolicy = w.o_2.e(b1.b_2.y, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxModifier = b1.a_2.c(iconBackground, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
            p0.d_2.Y(setLocalMap, boxLocals, composer)
            if (composer.O || composer.L() != boxKey) {
                j0.a_2.B(boxKey, composer, boxKey, setCompositeKeyHash)
            }
            p0.d_2.Y(setModifier, boxModifier, composer)
            // The icon vector is built once and cached
            var playlistAddIcon = jf.l_2.h
            if (playlistAddIcon == null) {
                val iconBuilder = o1.d_2("Filled.PlaylistAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.g0_2.a
                val fill = i1.t0_2(i1.v_2.b)
                val path = c5.d_2(1)
                path.v(14.0f, 10.0f)
                path.r(3.0f)
                path.B(2.0f)
                path.s(11.0f)
                path.A(10.0f)
                path.m()
                path.v(14.0f, 6.0f)
                path.r(3.0f)
                path.B(2.0f)
                path.s(11.0f)
                path.A(6.0f)
                path.m()
                path.v(18.0f, 14.0f)
                path.B(-4.0f)
                path.s(-2.0f)
                path.B(4.0f)
                path.s(-4.0f)
                path.B(2.0f)
                path.s(4.0f)
                path.B(4.0f)
                path.s(2.0f)
                path.B(-4.0f)
                path.s(4.0f)
                path.B(-2.0f)
                path.r(18.0f)
                path.m()
                path.v(3.0f, 16.0f)
                path.s(7.0f)
                path.B(-2.0f)
                path.r(3.0f)
                path.A(16.0f)
                path.m()
                // The path's accumulated commands are added to the builder with the white fill.
                // The finished vector is then stored back so the block is skipped next time.
                o1.d_2.a(iconBuilder, path.u, 0, fill)
                playlistAddIcon = iconBuilder.b()
                jf.l_2.h = playlistAddIcon
            }
            // The icon is drawn with no content description, tinted with the same colour a that
            // tints the box background.
            m0.m4_2.b(playlistAddIcon, null, null, (composer.k(localColors) as m0.m1_2).a, composer, 48, 4)
            // Closes the icon box, then adds a 12f spacer before the title column.
            composer.p(true)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
            if (!(1.0f > 0.0)) {
                val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weight of 1.0 with fill true lets the title column take the row width left
            // between the icon box and the close button.
            val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                    true)
            val topArrangement = w.i_2.c
            val titlePolicy = w.t_2.a(topArrangement, startAlignment, composer, 0)
            val titleKey = composer.P
            val titleLocals = composer.m()
            val titleModifier = b1.a_2.c(weightElement, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, titlePolicy, composer)
            p0.d_2.Y(setLocalMap, titleLocals, composer)
            if (composer.O || composer.L() != titleKey) {
                j0.a_2.B(titleKey, composer, titleKey, setCompositeKeyHash)
            }
            p0.d_2.Y(setModifier, titleModifier, composer)
            val titleWeight = o2.j_2.B
            // The title uses size 21 in the o2.j_2.B weight. The subtitle below it uses size 12 in
            // colour s of the local colours.
            m0.g8_2.b("Ajouter des s\u00e9ries", null, 0L, ge.a_2.z(21), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131030)
            m0.g8_2.b("Votre administrateur vous r\u00e9pondra dans la messagerie", null, (composer.k(localColors) as m0.m1_2).s,
                    ge.a_2.z(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
            composer.p(true)
            // The close button invokes onClose directly. Its icon content comes from a shared
            // singleton rather than being built on each pass.
            val closeIconContent = SeriesAccessSheetSingletons.closeIcon
            val onClose = this.onClose
            m0.v4_2.k(onClose, null, false, null, closeIconContent, composer, 196608, 30)
            // This p(true) closes the header row that opened before the icon box.
            composer.p(true)

            val surfaceShape = c0.e_2.b(20f)
            val surfaceColor = i1.v_2.c(0.08f, (composer.k(localColors) as m0.m1_2).a)
            // The highlights surface spans the full width, keeps the same 18f side padding, and
            // uses a 20f rounded shape tinted at alpha 0.08. Its content is a
            // ListComposableContent over highlights.
            m0.p7_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), horizontalPadding,
                    0.0f, 2), surfaceShape, surfaceColor, 0L, 0.0f, 0.0f, null, x0.f.c(1715581011, ListComposableContent(3, highlights), composer), composer, 12582918, 120)

            // Search field; the trailing icon is only shown for a non-blank query
            val searchQuery = this.searchQuery
            val query = searchQuery.value as String
            composer.V(-1731656758)
            val queryBlank = me.p_2.B0(searchQuery.value as String)
            val trailingIcon = if (!queryBlank) x0.f.c(-1627801740, StateComposableContent(16, searchQuery), composer) else null
            composer.p(false)
            // horizontalPadding doubles as the 18f corner radius for the field shape, and later
            // for the button shape.
            val fieldShape = c0.e_2.b(horizontalPadding)
            val fieldModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    horizontalPadding, 0.0f, 2)
            composer.V(-1731662617)
            // The StateValueSetter for searchQuery is stored in the slot and reused across passes.
            // It is rebuilt only when composer.f reports searchQuery as changed or the slot still
            // holds p0.l_2.a.
            val queryChanged = composer.f(searchQuery)
            var rememberedQueryChange = composer.L()
            val empty = p0.l_2.a
            if (queryChanged || rememberedQueryChange == empty) {
                rememberedQueryChange = StateValueSetter(16, searchQuery)
                composer.f0(rememberedQueryChange)
            }
            val onQueryChange = rememberedQueryChange as ee.c_2
            composer.p(false)
            m0.e6_2.a(query, onQueryChange, fieldModifier, false, null, null, SeriesAccessSheetSingletons.searchLabel, SeriesAccessSheetSingletons.searchPlaceholder, trailingIcon, null, false, null, null, null, true, 0, 0,
                    fieldShape, null, composer, 113246592, 12582912, 6159480)

            // List area: loading, error with retry, category choices or empty message
            val listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The list box gets full width and a weight of 1.0 with fill false. It is then passed
            // through c_2.g with 250f and 520f.
            val boundedListModifier = androidx.compose.foundation.layout.c_2.g(listModifier.a(LayoutWeightElement(1.0f, false)), 250f,
                    520f)
            val listBoxPolicy = w.o_2.e(b1.b_2.u, false)
            val listBoxKey = composer.P
            val listBoxLocals = composer.m()
            val listBoxModifier = b1.a_2.c(boundedListModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, listBoxPolicy, composer)
            p0.d_2.Y(setLocalMap, listBoxLocals, composer)
            if (composer.O || composer.L() != listBoxKey) {
                j0.a_2.B(listBoxKey, composer, listBoxKey, setCompositeKeyHash)
            }
            p0.d_2.Y(setModifier, listBoxModifier, composer)
            // Loading takes precedence over an error, and an error over the options. For example,
            // isLoading false, errorMessage null and options with an empty category list lead to
            // the empty-state message.
            val loading = isLoading.value as Boolean
            val series = this.series
            val controller = this.controller
            val api = this.api
            if (loading) {
                composer.V(-651076836)
                val loadingPadding = androidx.compose.foundation.layout.a_2.b(horizontalPadding, 2f)
                val loadingSpacing = w.i_2.g(8f)
                composer.V(-651073333)
                // The placeholder builder has no change check, so it is created once, when the
                // slot is empty, and then reused for every later loading pass.
                var rememberedPlaceholders = composer.L()
                if (rememberedPlaceholders == empty) {
                    rememberedPlaceholders = ListItemsBuilder(11)
                    composer.f0(rememberedPlaceholders)
                }
                val placeholderItems = rememberedPlaceholders as ee.c_2
                composer.p(false)
                s1.c_2.z(null, null, loadingPadding, loadingSpacing, null, null, false, placeholderItems, composer, 100688256, 235)
                composer.p(false)
            } else {
                // The error column is padded by 28f and centres its children. It shows a 42f icon,
                // the message in colour w, a retry button, and spacers of 9f and 8f.
                val error = errorMessage.value as String?
                if (error != null) {
                    composer.V(-651067860)
                    val errorColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), 28f)
                    val errorPolicy = w.t_2.a(topArrangement, b1.b_2.H, composer, 48)
                    val errorKey = composer.P
                    val errorLocals = composer.m()
                    val errorModifier = b1.a_2.c(errorColumnModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, errorPolicy, composer)
                    p0.d_2.Y(setLocalMap, errorLocals, composer)
                    if (composer.O || composer.L() != errorKey) {
                        j0.a_2.B(errorKey, composer, errorKey, setCompositeKeyHash)
                    }
                    p0.d_2.Y(setModifier, errorModifier, composer)
                    val errorIcon = s7.f.E()
                    val errorColor = (composer.k(localColors) as m0.m1_2).w
                    m0.m4_2.b(errorIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, 42f), errorColor, composer, 432, 0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 9f), composer)
                    // The message is read again from errorMessage. If it is null by then, an empty
                    // string is shown.
                    val currentError = errorMessage.value as String?
                    val errorText = currentError ?: ""
                    m0.g8_2.b(errorText, null, (composer.k(localColors) as m0.m1_2).w, 0L, null, o2.j_2.z, null, 0L, u2.i_2(3), 0L, 0,
                            false, 0, 0, null, composer, 196608, 0, 130522)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8f), composer)
                    composer.V(702143011)
                    // The retry action is remembered in the slot and rebuilt only when controller
                    // or api changes, or the slot is empty. It receives isLoading, errorMessage
                    // and accessOptions so it can work with those holders.
                    val retryChanged = composer.h(controller) or composer.f(api)
                    var rememberedRetry = composer.L()
                    if (retryChanged || rememberedRetry == empty) {
                        rememberedRetry = RetryLoadAction(controller, isLoading, errorMessage, api, accessOptions)
                        composer.f0(rememberedRetry)
                    }
                    val onRetry = rememberedRetry as ee.a_2
                    composer.p(false)
                    m0.v4_2.m(onRetry, null, false, c0.e_2.b(bottomPadding), null, null, null, SeriesAccessSheetSingletons.retryLabel, composer, 805306368, 502)
                    // The first p(true) closes the error column. The following p(false) closes the
                    // -651067860 group.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // Choices are shown only when accessOptions holds a value whose categories
                    // list is non-null and has at least one entry. A null value or an empty list
                    // falls through to the empty-state message.
                    val options = accessOptions.value as SeriesAccessRequestOptions?
                    val optionCategories = options?.categories
                    if (optionCategories != null && !optionCategories.isEmpty()) {
                        composer.V(-651039550)
                        val verticalPadding = 2f
                        // The choices padding is 18f on the sides and 2f at the top and bottom.
                        val choicesPadding = w.m0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        val choicesSpacing = w.i_2.g(8f)
                        composer.V(-651033350)
                        val categories = this.categories
                        // The choice builder is a MovieBoxEffectLambda over this.categories and
                        // series. It is rebuilt only when composer.h reports categories as changed
                        // or the slot is empty.
                        val categoriesChanged = composer.h(categories)
                        var rememberedChoices = composer.L()
                        if (categoriesChanged || rememberedChoices == empty) {
                            rememberedChoices = MovieBoxEffectLambda(categories, 4, series)
                            composer.f0(rememberedChoices)
                        }
                        val choiceItems = rememberedChoices as Function1<*, *>
                        composer.p(false)
                        s1.c_2.z(null, null, choicesPadding, choicesSpacing, null, null, false, choiceItems, composer, 24960, 235)
                        composer.p(false)
                    } else {
                        composer.V(-651045382)
                        EmptyState.Message("Toutes les s\u00e9ries disponibles sont d\u00e9j\u00e0 autoris\u00e9es", composer, 6)
                        composer.p(false)
                    }
                }
            }
            // Closes the list box opened before the three-way branch, whichever branch ran.
            composer.p(true)

            // Submit button, enabled while not submitting and with at least one selection
            val canSubmit = !(isSubmitting.value as Boolean) && !series.isEmpty()
            // The button is 52f tall, spans the full width, and has 18f side padding.
            val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0f), 52f), horizontalPadding, 0.0f, 2)
            val buttonShape = c0.e_2.b(horizontalPadding)
            composer.V(-1731513671)
            val context = this.context
            val onSelect = this.onSelect
            // All five checks are combined with or, so a change in any one of controller, api,
            // context, onClose or onSelect rebuilds the submit action. The holders series,
            // isSubmitting and errorMessage are captured but not checked.
            val submitChanged = composer.h(controller) or composer.f(api) or composer.h(context) or composer.f(onClose) or
                    composer.f(onSelect)
            var rememberedSubmit = composer.L()
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = SubmitAccessRequestAction(series, controller, isSubmitting, errorMessage, api, context, onClose, onSelect)
                composer.f0(rememberedSubmit)
            }
            val onSubmit = rememberedSubmit as ee.a_2
            composer.p(false)
            // The button label is an IndexedStateContent over isSubmitting, so its content can
            // follow the submitting state while canSubmit controls whether the button is enabled.
            m0.v4_2.b(onSubmit, buttonModifier, canSubmit, buttonShape, null, null, null, null,
                    x0.f.c(851724446, IndexedStateContent(23, isSubmitting), composer), composer, 805306416, 496)
            w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 4f), composer)
            // After a 4f spacer, this closes the outer column opened at the top of the body.
            composer.p(true)
        }
        return Unit
    }
}
