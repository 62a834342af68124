/*
 * Emits one of six Compose contents, chosen by kind, from five untyped slots that each constructor
 * fills in its own order. Compose calls the object as a three-argument function with a scope, a
 * q_2 composer and changed flags. invoke casts these and dispatches to a render method, while
 * render() enters the selection bar directly with a null scope. Each render method first tests the
 * changed flags for an early return, then casts the slots it needs. It builds click handlers,
 * holding them in values read by composer.L() and written by composer.f0, and hands them to a leaf
 * composable. Kinds 0 to 4 map to fixed methods, and every other value falls to the contact card.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import com.dorletia.madaflixapp.data.VideoModel
import app.screens.g8_2
import app.support2.bc_2
import app.support2.pb_2
import app.support2.w7_2
import p0.q_2
import p0.v0_2

/**
 * Composable content for list items and cards; [kind] selects which content is emitted
 * with the captured values.
 */
class ComposeItemRenderer(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 4, category stats: category goes to primary, videos to secondary, viewModel to
     * tertiary, onVideoClick to quinary and uiState to quaternary. The primary constructor takes
     * quinary before quaternary, so the fourth argument here lands in quinary.
     */
    constructor(
        category: AppCategory,
        videos: List<VideoModel>,
        viewModel: t8.p_2,
        uiState: v0_2,
        onVideoClick: (VideoModel) -> Unit,
    ) : this(category, videos, viewModel, onVideoClick, uiState, 4)

    /**
     * Kind 2, selection bar: the argument order is rotated, so progressState becomes primary and
     * the three targets become secondary, tertiary and quinary. selectedItems lands in quaternary,
     * where renderSelectionItem reads the set whose size it shows.
     */
    constructor(
        selectedItems: v0_2,
        progressState: v0_2,
        firstTarget: v0_2,
        secondTarget: v0_2,
        thirdTarget: v0_2,
    ) : this(progressState, firstTarget, secondTarget, thirdTarget, selectedItems, 2)

    /** The selection bar (kind 2) over plain states, as MovieListContent builds it: each is wrapped, not copied. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        selectedItems: androidx.compose.runtime.MutableState<Set<Any?>>,
        progressState: androidx.compose.runtime.MutableState<Any?>,
        firstTarget: androidx.compose.runtime.MutableState<Any?>,
        secondTarget: androidx.compose.runtime.MutableState<Any?>,
        thirdTarget: androidx.compose.runtime.MutableState<Any?>,
    ) : this(
        v0_2(progressState), v0_2(firstTarget), v0_2(secondTarget), v0_2(thirdTarget),
        v0_2(selectedItems as androidx.compose.runtime.MutableState<Any?>), 2,
    )

    /** The selection bar in a list item, as MovieListContent draws it. */
    @androidx.compose.runtime.Composable
    fun render() = renderSelectionItem(null, q_2(androidx.compose.runtime.currentComposer), 0)

    /**
     * Kind 5, contact card: phoneNote goes to primary, facebookName to secondary, phone to
     * tertiary, facebookLink to quinary and onEdit to quaternary, matching the casts in
     * renderContactCard. Reordering either side without the other swaps the displayed texts.
     */
    constructor(
        phone: String,
        phoneNote: String,
        facebookName: String,
        facebookLink: String,
        onEdit: () -> Unit,
    ) : this(phoneNote, facebookName, phone, facebookLink, onEdit, 5)

    /**
     * Casts composer to q_2 and changedFlags to Number, so a value of another type throws
     * ClassCastException. Among the constructors shown, only the primary one can set kinds 0, 1
     * and 3.
     */
    override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
        val localComposer = composer as q_2
        val changed = (changedFlags as Number).toInt()
        when (kind) {
            0 -> renderEpisodeItem(scope as x.b_2, localComposer, changed)
            1 -> renderActionsItem(scope as x.b_2, localComposer, changed)
            2 -> renderSelectionItem(scope as x.b_2, localComposer, changed)
            3 -> renderFooter(scope as w.v_2, localComposer, changed)
            4 -> renderCategoryStats(scope as x.b_2, localComposer, changed)
            else -> renderContactCard(scope as w.v_2, localComposer, changed)
        }
        // Always returns Unit whichever branch ran, so the Any? result carries nothing.
        return Unit
    }

    private fun renderEpisodeItem(
        item: x.b_2,
        composer: q_2,
        changed: Int,
    ) {
        // Slots for kind 0: primary is the ApiResource, and a null one disables the entry.
        // Secondary is the select callback, tertiary the selected id, quinary the EpisodeActions
        // controller, and quaternary the menu state that only the long-click handler uses.
        val controller = quinary as EpisodeActions?
        val onSelect = secondary as Function2<*, *, *>?
        val selectedId = tertiary as String?
        val file = primary as ApiResource?
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        val empty = p0.l_2.a
        val enabled = file != null
        composer.V(1020896815)
        // The click handler is rebuilt when any composer.f check on file, onSelect or selectedId
        // is true, or when the value from composer.L() is the same object as p0.l_2.a. Otherwise
        // the held EntryClickHandler with tag 0 is reused.
        val clickChanged = composer.f(file) or composer.f(onSelect) or composer.f(selectedId)
        var onClick = composer.L()
        if (clickChanged || onClick === empty) {
            onClick = EntryClickHandler(file, onSelect, selectedId, 0)
            composer.f0(onClick)
        }
        val click = onClick as () -> Unit
        composer.p(false)
        composer.V(1020899698)
        // This key uses composer.h for controller and does not include menuState, so a different
        // menuState on its own leaves the held LongClickHandler in place.
        val longClickChanged = composer.f(file) or composer.f(selectedId) or composer.h(controller)
        val menuState = quaternary as v0_2?
        var onLongClick = composer.L()
        if (longClickChanged || onLongClick === empty) {
            onLongClick = LongClickHandler(file, selectedId, controller, menuState)
            composer.f0(onLongClick)
        }
        val longClick = onLongClick as () -> Unit
        composer.p(false)
        // enabled is false only when primary is null; both handlers are still built and passed in
        // that case.
        EpisodeEntryKt.EpisodeEntry(enabled, click, longClick, composer, 0)
    }

    private fun renderActionsItem(
        item: x.b_2,
        composer: q_2,
        changed: Int,
    ) {
        // Masks bits 0 and 4 of changed. With changed 16 the mask gives 16, and the method returns
        // after composer.P() if composer.C() is also true. With 17 or 0 the mask gives 17 or 0,
        // and the content is emitted. Every render method repeats this test before emitting
        // anything.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        // Forwards the five slots in declaration order (primary, secondary, tertiary, quinary,
        // quaternary), each cast to () -> Unit; a null or non-function slot throws at the cast.
        a.a_2.v(
            primary as () -> Unit,
            secondary as () -> Unit,
            tertiary as () -> Unit,
            quinary as () -> Unit,
            quaternary as () -> Unit,
            composer,
            0,
        )
    }

    private fun renderSelectionItem(
        item: x.b_2?,
        composer: q_2,
        changed: Int,
    ) {
        // quaternary is cast before the early return, so a slot of the wrong type fails even on a
        // pass that would return early.
        val selection = quaternary as v0_2
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        val empty = p0.l_2.a
        // size is the element count of the set in quaternary; for example, three selected items
        // give 3. enabled is the negation of ma.b_2.h applied to the progress state in primary.
        val size = (selection.value as Set<*>).size
        val enabled = !ma.b_2.h(primary as v0_2)
        composer.V(1547026108)
        var clearAction = composer.L()
        // The four selection handlers carry no keys. Each is built only when composer.L() yields
        // p0.l_2.a, so later passes keep the handlers and the state objects they first captured.
        if (clearAction === empty) {
            clearAction = StateAction(15, selection)
            composer.f0(clearAction)
        }
        val onClear = clearAction as () -> Unit
        composer.p(false)
        composer.V(1547028361)
        val firstTarget = secondary as v0_2
        var firstAction = composer.L()
        if (firstAction === empty) {
            // The three StatePairAction instances share the selection and differ only in tag (5, 6
            // or 7) and in their target state.
            firstAction = StatePairAction(5, selection, firstTarget)
            composer.f0(firstAction)
        }
        val onFirst = firstAction as () -> Unit
        composer.p(false)
        composer.V(1547030858)
        val secondTarget = tertiary as v0_2
        var secondAction = composer.L()
        if (secondAction === empty) {
            secondAction = StatePairAction(6, selection, secondTarget)
            composer.f0(secondAction)
        }
        val onSecond = secondAction as () -> Unit
        composer.p(false)
        composer.V(1547033518)
        val thirdTarget = quinary as v0_2
        var thirdAction = composer.L()
        if (thirdAction === empty) {
            thirdAction = StatePairAction(7, selection, thirdTarget)
            composer.f0(thirdAction)
        }
        val onThird = thirdAction as () -> Unit
        composer.p(false)
        // Arguments go in the order size, enabled, then the clear, first, second and third
        // handlers.
        s1.c_2.i(size, enabled, onClear, onFirst, onSecond, onThird, composer, 224640)
    }

    private fun renderFooter(
        card: w.v_2,
        composer: q_2,
        changed: Int,
    ) {
        // Slots for kind 3: primary is the permission names, secondary is held as missing and must
        // be an ArrayList or the cast throws, tertiary is the e.i_2 launcher, quinary is a
        // nullable Context, and quaternary is the last button's callback.
        val launcher = tertiary as e.i_2?
        val missing: Collection<*> = secondary as ArrayList<*>
        val context = quinary as Context?
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        val modifier = b1.n_2.a
        val empty = p0.l_2.a
        val iconBox = android.support.v4.media.session.b_2.o(c_2.n(modifier, 62f), c0.e_2.b(20f))
        val colors = m0.o1_2.a
        // Every color in this card comes from the m0.m1_2 value read through
        // composer.k(m0.o1_2.a): field c for this background, d for the icon tint and s for the
        // body text.
        val iconBackground = androidx.compose.foundation.a_2.b(iconBox, (composer.k(colors) as m0.m1_2).c, i1.m0_2.a)
        // Box holding the header icon
        val boxPolicy = w.o_2.e(b1.b_2.y, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = b1.a_2.c(iconBackground, composer)
        val nodeFactory = a2.j_2.b
        // Opens the box node. composer.l(nodeFactory) runs when composer.O is true and
        // composer.i0() runs otherwise. Then the policy, locals, hash and modifier are set in that
        // order, and composer.p(true) after the icon closes the node before the title is emitted.
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        p0.d_2.Y(a2.j_2.e, boxPolicy, composer)
        p0.d_2.Y(a2.j_2.d, boxLocals, composer)
        val setHash = a2.j_2.f
        // The hash setter runs only when composer.O is true or the held value differs from
        // boxHash, which was read from composer.P before the node opened.
        if (composer.O || composer.L() != boxHash) {
            j0.a_2.B(boxHash, composer, boxHash, setHash)
        }
        p0.d_2.Y(a2.j_2.c, boxModifier, composer)
        val icon = jf.l_2.K()
        val tint = (composer.k(colors) as m0.m1_2).d
        m0.m4_2.b(icon, null, c_2.n(modifier, 34f), tint, composer, 432, 0)
        composer.p(true)
        val largeGap = 16f
        w.c_2.b(c_2.f(modifier, largeGap), composer)
        val bold = o2.j_2.B
        g8_2.b("Autorisations obligatoires", null, 0L, ge.a_2.z(23), null, bold, null, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 199686, 0, 131030)
        val smallGap = 8f
        w.c_2.b(c_2.f(modifier, smallGap), composer)
        g8_2.b(
            "ZenteTia demande seulement les autorisations nécessaires : notifications sur Android 13+ et stockage uniquement sur Android 9 ou moins pour enregistrer dans /Download/Zentetia. Aucun accès total au stockage n’est demandé.",
            null, (composer.k(colors) as m0.m1_2).s, 0L, null, null, null, 0L, null, ge.a_2.z(20), 0, false, 0,
            0, null, composer, 6, 6, 130042,
        )
        w.c_2.b(c_2.f(modifier, largeGap), composer)
        composer.V(1582744345)
        // One row per required permission, marked granted or not
        for (permission in primary as List<String>) {
            // Each row gets the name mapped through sf.g_2.n0, and true when d3.g_2.a(context,
            // permission) returns 0; context may be null here because its slot is nullable.
            n8.p4_2.k(sf.g_2.n0(permission), d3.g_2.a(context, permission) == 0, composer, 0)
        }
        composer.p(false)
        // buttonGap is also passed to c0.e_2.b for the request and settings buttons, so changing
        // it alters those buttons as well as this spacing.
        val buttonGap = 18f
        w.c_2.b(c_2.f(modifier, buttonGap), composer)
        // Every composer.V is closed by a composer.p(false). The nested request group closes
        // before its button, and this outer group closes after the if, whether or not the list is
        // empty.
        composer.V(1582753060)
        // The request button and its 10f spacer appear only while missing is non-empty; an empty
        // list leaves the settings button directly after the 18f gap.
        if (!missing.isEmpty()) {
            composer.V(1582755753)
            val requestChanged = composer.h(missing) or composer.h(launcher) or composer.h(context)
            var requestAction = composer.L()
            if (requestChanged || requestAction === empty) {
                // EntryClickHandler is reused here with tag 4, holding missing, launcher and
                // context, and is rebuilt when composer.h reports a change in any of them.
                requestAction = EntryClickHandler(missing, launcher, context, 4)
                composer.f0(requestAction)
            }
            val onRequest = requestAction as () -> Unit
            composer.p(false)
            m0.v4_2.b(onRequest, c_2.f(c_2.d(modifier, 1.0f), 52f), false, c0.e_2.b(buttonGap), null, null, null,
                null, n8.i7_2.a, composer, 805306416, 500)
            w.c_2.b(c_2.f(modifier, 10f), composer)
        }
        composer.p(false)
        composer.V(1582780152)
        val contextChanged = composer.h(context)
        var settingsAction = composer.L()
        if (contextChanged || settingsAction === empty) {
            // The settings button is always emitted, and its ContextAction with tag 2 is keyed
            // only on context.
            settingsAction = ContextAction(context, 2)
            composer.f0(settingsAction)
        }
        val onSettings = settingsAction as () -> Unit
        composer.p(false)
        m0.v4_2.m(onSettings, c_2.f(c_2.d(modifier, 1.0f), 50f), false, c0.e_2.b(buttonGap), null, null, null,
            n8.i7_2.b, composer, 805306416, 500)
        w.c_2.b(c_2.f(modifier, smallGap), composer)
        // The last button takes quaternary directly as its callback, with no held wrapper and,
        // unlike the two buttons above, no c_2.f height.
        m0.v4_2.n(quaternary as () -> Unit, c_2.d(modifier, 1.0f), false, null, null, null, n8.i7_2.c, composer,
            805306416, 508)
    }

    private fun renderCategoryStats(
        item: x.b_2,
        composer: q_2,
        changed: Int,
    ) {
        val viewModel = tertiary as t8.p_2
        val uiState = quaternary as v0_2
        val category = primary as AppCategory
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        val empty = p0.l_2.a
        // size counts the list f of the UI state, independent of the secondary list used for the
        // open action.
        val size = (uiState.value as t8.k_2).f.size
        var status: CategoryEngagementStatus? = (uiState.value as t8.k_2).h
        // The status is read with a safe call before the category match. If the UI state carries no
        // status, it falls back to a fresh one below.
        val sameCategory = status?.categoryId == category.id
        var onOpen: (() -> Unit)? = null
        // The stored status only applies when it belongs to this category
        if (!sameCategory) {
            status = null
        }
        // Worked example: a stored status for category 7 shown on category 3 gives sameCategory
        // false, so status becomes null and then CategoryEngagementStatus(3). A null stored status
        // takes the same path, because its safe call yields null.
        if (status == null) {
            status = CategoryEngagementStatus(category.id)
        }
        val engagementFlag = (uiState.value as t8.k_2).i
        // model is whatever sd.n_2.v0 returns for the secondary list; when it is null no open
        // handler is built and onOpen stays null.
        val model = sd.n_2.v0(secondary as List<*>) as VideoModel?
        composer.V(1198944968)
        if (model != null) {
            val onVideoClick = quinary as Function1<*, *>
            composer.V(-713716330)
            // bc_2(onVideoClick, model, 0) is rebuilt when composer.f reports either input
            // changed. Its group nests inside the one opened just above, which closes even when
            // model is null.
            val openChanged = composer.f(onVideoClick) or composer.f(model)
            var openAction = composer.L()
            if (openChanged || openAction === empty) {
                openAction = bc_2(onVideoClick, model, 0)
                composer.f0(openAction)
            }
            onOpen = openAction as () -> Unit
            composer.p(false)
        }
        composer.p(false)
        composer.V(1198947364)
        // The pb_2 handler with tag 2 is keyed on viewModel through composer.h and on category
        // through composer.f, and unlike onOpen it is built on every path.
        val categoryChanged = composer.h(viewModel) or composer.f(category)
        var categoryAction = composer.L()
        if (categoryChanged || categoryAction === empty) {
            categoryAction = pb_2(viewModel, category, 2)
            composer.f0(categoryAction)
        }
        val onCategory = categoryAction as () -> Unit
        composer.p(false)
        // status is non-null by this point, since both fallbacks above run before the call.
        ge.a_2.a(category, size, status, engagementFlag, onOpen, onCategory, composer, 0)
    }

    private fun renderContactCard(
        card: w.v_2,
        composer: q_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return
        }
        // Nodes nest as a row, a box inside it closed after the icon, then a column inside the
        // row. The two composer.p(true) calls after the subtitle close the column and then the
        // row, so the contact lines follow the whole header.
        val modifier = b1.n_2.a
        // Header row: icon box followed by the title column
        val rowPolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = b1.a_2.c(modifier, composer)
        val nodeFactory = a2.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setPolicy = a2.j_2.e
        p0.d_2.Y(setPolicy, rowPolicy, composer)
        val setLocals = a2.j_2.d
        p0.d_2.Y(setLocals, rowLocals, composer)
        val setHash = a2.j_2.f
        if (composer.O || composer.L() != rowHash) {
            j0.a_2.B(rowHash, composer, rowHash, setHash)
        }
        val setModifier = a2.j_2.c
        p0.d_2.Y(setModifier, rowModifier, composer)
        // The box background passes 0.14f and field a of the theme value to i1.v_2.c, while the
        // icon tint uses field a unchanged.
        val iconBox = android.support.v4.media.session.b_2.o(c_2.n(modifier, 42f), c0.e_2.b(15f))
        val colors = m0.o1_2.a
        val iconBackground = androidx.compose.foundation.a_2.b(
            iconBox,
            i1.v_2.c(0.14f, (composer.k(colors) as m0.m1_2).a),
            i1.m0_2.a,
        )
        val boxPolicy = w.o_2.e(b1.b_2.y, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = b1.a_2.c(iconBackground, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setPolicy, boxPolicy, composer)
        p0.d_2.Y(setLocals, boxLocals, composer)
        if (composer.O || composer.L() != boxHash) {
            j0.a_2.B(boxHash, composer, boxHash, setHash)
        }
        p0.d_2.Y(setModifier, boxModifier, composer)
        // The contact icon is built once and cached
        var icon = sf.g_2.e
        // The cache is the shared field sf.g_2.e, so every contact card reuses the first vector
        // built. The path has four subpaths, each ended by path.m() before the next path.v() call.
        if (icon == null) {
            val builder = o1.d_2("Filled.ContactPhone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = o1.g0_2.a
            val fill = i1.t0_2(i1.v_2.b)
            val path = j0.a_2.o(22.0f, 3.0f, 2.0f, 3.0f)
            path.n(0.9f, 3.0f, 0.0f, 3.9f, 0.0f, 5.0f)
            path.B(14.0f)
            path.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.s(20.0f)
            path.o(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f)
            path.t(24.0f, 5.0f)
            path.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.m()
            path.v(8.0f, 6.0f)
            path.o(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
            path.x(-1.34f, 3.0f, -3.0f, 3.0f)
            path.x(-3.0f, -1.34f, -3.0f, -3.0f)
            path.x(1.34f, -3.0f, 3.0f, -3.0f)
            path.m()
            path.v(14.0f, 18.0f)
            path.t(2.0f, 18.0f)
            path.B(-1.0f)
            path.o(0.0f, -2.0f, 4.0f, -3.1f, 6.0f, -3.1f)
            path.x(6.0f, 1.1f, 6.0f, 3.1f)
            path.B(1.0f)
            path.m()
            path.v(17.85f, 14.0f)
            path.s(1.64f)
            path.t(21.0f, 16.0f)
            path.u(-1.99f, 1.99f)
            path.o(-1.31f, -0.98f, -2.28f, -2.38f, -2.73f, -3.99f)
            path.o(-0.18f, -0.64f, -0.28f, -1.31f, -0.28f, -2.0f)
            path.x(0.1f, -1.36f, 0.28f, -2.0f)
            path.o(0.45f, -1.62f, 1.42f, -3.01f, 2.73f, -3.99f)
            path.t(21.0f, 8.0f)
            path.u(-1.51f, 2.0f)
            path.s(-1.64f)
            path.o(-0.22f, 0.63f, -0.35f, 1.3f, -0.35f, 2.0f)
            path.x(0.13f, 1.37f, 0.35f, 2.0f)
            path.m()
            // The finished path from path.u is added to the builder with the fill built from
            // i1.v_2.b, and builder.b() produces the icon that is stored for later cards.
            o1.d_2.a(builder, path.u, 0, fill)
            icon = builder.b()
            sf.g_2.e = icon
        }
        val tint = (composer.k(colors) as m0.m1_2).a
        m0.m4_2.b(icon, null, c_2.n(modifier, 23f), tint, composer, 432, 0)
        composer.p(true)
        val gap = 10f
        // This 10f gap goes through c_2.r, unlike the c_2.f spacers elsewhere, and the same value
        // spaces the contact lines from the edit button.
        w.c_2.b(c_2.r(modifier, gap), composer)
        if (!(1.0f > 0.0)) {
            val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // LayoutWeightElement receives 1.0f, which is below Float.MAX_VALUE and so passes
        // unchanged, and true, so the title column takes the row width left after the icon box and
        // spacer.
        val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
        val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = b1.a_2.c(weight, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setPolicy, columnPolicy, composer)
        p0.d_2.Y(setLocals, columnLocals, composer)
        if (composer.O || composer.L() != columnHash) {
            j0.a_2.B(columnHash, composer, columnHash, setHash)
        }
        p0.d_2.Y(setModifier, columnModifier, composer)
        val bold = o2.j_2.B
        g8_2.b("Mes contacts administrateur", null, 0L, ge.a_2.z(16), null, bold, null, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 199686, 0, 131030)
        g8_2.b("Téléphone et Facebook visibles à vos utilisateurs", null,
            (composer.k(colors) as m0.m1_2).s, ge.a_2.y(11.5), null, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 3078, 0, 131058)
        composer.p(true)
        composer.p(true)
        w.c_2.b(c_2.f(modifier, 12f), composer)
        val phone = tertiary as String
        // When me.p_2.B0 is true for a value, a fixed placeholder replaces it. The phone falls
        // back to "Non renseigné", the note to "Optionnel", the Facebook name to "Nom non
        // renseigné" and the link to "Lien optionnel".
        val phoneText = if (me.p_2.B0(phone)) "Non renseigné" else phone
        val phoneNote = primary as String
        j7.x_2.b("Téléphone", phoneText, 0L, if (me.p_2.B0(phoneNote)) "Optionnel" else phoneNote, composer, 6, 4)
        val facebookName = secondary as String
        val facebookText = if (me.p_2.B0(facebookName)) "Nom non renseigné" else facebookName
        val facebookLink = quinary as String
        j7.x_2.b("Facebook", facebookText, 0L, if (me.p_2.B0(facebookLink)) "Lien optionnel" else facebookLink,
            composer, 6, 4)
        w.c_2.b(c_2.f(modifier, gap), composer)
        // The edit button calls quaternary directly, so the onEdit given to the constructor runs
        // on each click with no held wrapper.
        m0.v4_2.b(quaternary as () -> Unit, c_2.f(c_2.d(modifier, 1.0f), 50f), false, c0.e_2.b(16f), null, null,
            null, null, w7_2.j, composer, 805306416, 500)
    }
}
