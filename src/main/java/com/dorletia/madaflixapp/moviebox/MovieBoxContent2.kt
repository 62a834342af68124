// LayoutWeightElement is internal to foundation-layout; it is built directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.DataAction
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.VideoModel
import common.UiKit
import home.HomeSections
import app.screens.g8_2
import app.screens.p7_2
import profile.ProfileViews
import app.support2.AppNotice
import ui.ButtonContents
import ui.GroupFilter
import ui.LanguageOptions
import ui.NodeUpdater
import app.support2.SettingKeys
import ui.StateToggle
import app.support2.UserSnapshot
import ui.VideoCardContents
import ui.ViewModelAction
import app.series.CategoriesUiState
import app.series.CategoriesViewModel
import app.series.SpecialHomeUiState
import app.series.SpecialsViewModel
import widgets.ChatWidgets

/**
 * Acts as one three-argument function object: the integer `type`, fixed at construction, picks
 * which of twenty UI branches `invoke` runs. Types 0 to 11 and the fallback are written inline,
 * and types 12 to 18 forward to the private helpers above. Every branch gets its inputs only from
 * the two untyped fields `primary` and `secondary` and casts them to what that branch expects, so
 * a mismatched type and field pairing fails with ClassCastException when the object is called.
 * Each call casts p2 to p0.q_2, most branches read p3 as an Int flag value, and only branch 4
 * reads p1. The object holds no mutable state of its own; the only writes outside the composer go
 * to two static icon fields that are filled on first use.
 */
class MovieBoxContent2(
    @JvmField val primary: Any?,
    @JvmField val type: Int,
    @JvmField val secondary: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes `secondary` first and a Function0 as `primary`, then forwards them in the primary
     * constructor's order. Because `primary` is typed Function0 here, this form only suits
     * branches that cast `primary` to Function0, such as 0, 8, 11, 15, 16 and 17.
     */
    constructor(secondary: Any?, primary: Function0<*>, type: Int) : this(primary, type, secondary)

    /**
     * Branch 12 passes `primary`, cast to i8.i_2, and the AppCategory's displayTitle to y7.o_2.d.
     * p1 is accepted only to match the invoke signature and is never read.
     */
    private fun categoryCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        // p3 must be a Number; its Int value is used only in the test below.
        val changed = (p3 as Number).toInt()
        // The else path runs unless (changed and 0x11) equals 16 and composer.C() returns true.
        // For changed = 17, 17 and 0x11 gives 17, so the content is always emitted; for changed =
        // 16 the result is 16, and composer.C() decides. The same test appears in most branches
        // below.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            y7.o_2.d(
                primary as i8.i_2, (secondary as AppCategory).displayTitle,
                androidx.compose.foundation.layout.c_2.c, y1.i_2.a, composer, 1573248, 3512
            )
        }
        return Unit
    }

    /**
     * Branch 13 shows CategoriesUiState.error from the holder in `secondary`, with a retry action
     * bound to the CategoriesViewModel in `primary`.
     */
    private fun categoriesErrorItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // `primary` is cast before the test, so a wrong type fails even when composer.P() is taken
        // and nothing else is emitted.
        val viewModel = primary as CategoriesViewModel
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            // Reads `.value` of the p0.v0_2 holder during this call, so the shown error is
            // whatever the holder contains at that moment.
            val error = ((secondary as p0.v0_2).value as CategoriesUiState).error
            // Between composer.V(484834704) and composer.p(false), a new
            // ViewModelAction(viewModel, 1) is built and passed to composer.f0 only when
            // composer.h(viewModel) reports true or composer.L() returns the p0.l_2.a sentinel.
            // Otherwise the value read from composer.L() is reused as is.
            composer.V(484834704)
            val viewModelChanged = composer.h(viewModel)
            var onRetry = composer.L()
            if (viewModelChanged || onRetry == p0.l_2.a) {
                onRetry = ViewModelAction(viewModel, 1)
                composer.f0(onRetry)
            }
            composer.p(false)
            // `error!!` throws NullPointerException when the UI state holds no error, so this
            // branch fits only while CategoriesUiState.error is set. Branch 15 falls back to a
            // fixed message instead.
            UiKit.ErrorState(error!!, onRetry as Function0<*>, composer, 0)
        }
        return Unit
    }

    /**
     * Branch 14 passes the list in `primary` and the one-argument callback in `secondary`
     * unchanged to HomeSections.VideoCarousel, together with two fixed heading strings.
     */
    private fun watchNowItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            HomeSections.VideoCarousel(
                primary as List<*>, secondary as Function1<*, *>,
                "\u00c0 regarder maintenant", "s\u00e9lection Zentetia", composer, 3456
            )
        }
        return Unit
    }

    /**
     * Branch 15 differs from branch 7: here `secondary` is the SpecialHomeUiState itself rather
     * than a holder of it. A null error becomes "Erreur inconnue" instead of throwing, and
     * `primary` is passed through as the retry callback with no composer-side caching.
     */
    private fun specialsErrorItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val error = (secondary as SpecialHomeUiState).error
            // For example, a state whose error is null shows "Erreur inconnue", while an error of
            // "Timeout" is shown unchanged.
            UiKit.ErrorState(error ?: "Erreur inconnue", primary as Function0<*>, composer, 0)
        }
        return Unit
    }

    /**
     * Branch 16 builds one video row. The row holds a thumbnail box containing the loaded image
     * and a circular badge, then a 12 spacer, a weighted column with title, detail line and genre,
     * and finally a play button and a more button. Each container follows the same open sequence:
     * composer.Z(), create or reuse, then the measure policy, locals, hash and modifier setters.
     * Each open is paired with one composer.p(true) further down, so adding or removing a
     * container means adjusting both.
     */
    private fun videoCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            // Row modifier: padding of 10 applied through a_2.j on the base modifier b1.n_2.a,
            // with children aligned by b1.b_2.E.
            val padding = 10f
            val modifier = b1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val centerVertically = b1.b_2.E
            val onPlay = primary as Function0<*>
            val video = secondary as VideoModel
            // The row policy, the current composer.P value and composer.m() are captured before
            // the node is opened, because they are written into it by the setters that follow.
            val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowNodeModifier = b1.a_2.c(rowModifier, composer)
            val createNode = a2.j_2.b
            // composer.O chooses between composer.l(createNode) and composer.i0(); the same choice
            // repeats for every container in this file.
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            // The setters run in a fixed order: measure policy, then locals, then the hash
            // (conditionally), then the modifier.
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rowLocals, composer)
            val setHash = a2.j_2.f
            // The hash setter runs only when composer.O is true or composer.L() differs from
            // rowHash; otherwise that step is skipped.
            if (composer.O || composer.L() != rowHash) {
                j0.a_2.B(rowHash, composer, rowHash, setHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rowNodeModifier, composer)

            // Thumbnail box: sized with c_2.r(modifier, 128f) with c_2.b appended, then clipped
            // with a 14 corner shape.
            val thumbnailModifier = android.support.v4.media.session.b_2.o(
                androidx.compose.foundation.layout.c_2.r(modifier, 128f)
                    .a(androidx.compose.foundation.layout.c_2.b),
                c0.e_2.b(14f)
            )
            val localColorScheme = m0.o1_2.a
            // The tint is the colour scheme's field q at 0.06, read through composer.k on every
            // call, so it follows whichever scheme is current when the row is built.
            val thumbnailTint = i1.v_2.c(0.06f, (composer.k(localColorScheme) as m0.m1_2).q)
            val rectangle = i1.m0_2.a
            val thumbnailBackground = androidx.compose.foundation.a_2.b(thumbnailModifier, thumbnailTint, rectangle)
            // The thumbnail box aligns its children with b1.b_2.u, and the image is drawn first
            // inside it.
            val thumbnailPolicy = w.o_2.e(b1.b_2.u, false)
            val thumbnailHash = composer.P
            val thumbnailLocals = composer.m()
            val thumbnailNodeModifier = b1.a_2.c(thumbnailBackground, composer)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, thumbnailPolicy, composer)
            p0.d_2.Y(setLocals, thumbnailLocals, composer)
            if (composer.O || composer.L() != thumbnailHash) {
                j0.a_2.B(thumbnailHash, composer, thumbnailHash, setHash)
            }
            p0.d_2.Y(setModifier, thumbnailNodeModifier, composer)
            // The image request is created from the Context read through composer.k. Its field c
            // is set to video.thumbnailUrl and n to i8.b_2.ENABLED, and request.c(true) is called
            // before request.a() is passed to y7.o_2.d with video.title.
            val request = i8.h_2(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = video.thumbnailUrl
            request.n = i8.b_2.ENABLED
            request.c(true)
            y7.o_2.d(
                request.a(), video.title, androidx.compose.foundation.layout.c_2.c, y1.i_2.a,
                composer, 1573248, 4024
            )

            // Badge: placed with b_2.a.a(modifier, center) inside the thumbnail box, sized 42 with
            // c_2.n, and clipped to c0.e_2.a.
            val center = b1.b_2.y
            val badgeModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.b_2.a.a(modifier, center), 42f
            )
            val circle = c0.e_2.a
            val clippedBadge = android.support.v4.media.session.b_2.o(badgeModifier, circle)
            val white = i1.v_2.c
            // The clipped badge goes through va.b_2.d with 2f, white and the same circle shape,
            // then gets a background of i1.v_2.b at 0.35.
            val badgeBackground = androidx.compose.foundation.a_2.b(
                va.b_2.d(clippedBadge, 2f, white, circle), i1.v_2.c(0.35f, i1.v_2.b), rectangle
            )
            val badgePolicy = w.o_2.e(center, false)
            val badgeHash = composer.P
            val badgeLocals = composer.m()
            val badgeNodeModifier = b1.a_2.c(badgeBackground, composer)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, badgePolicy, composer)
            p0.d_2.Y(setLocals, badgeLocals, composer)
            if (composer.O || composer.L() != badgeHash) {
                j0.a_2.B(badgeHash, composer, badgeHash, setHash)
            }
            p0.d_2.Y(setModifier, badgeNodeModifier, composer)
            // White icon from j7.x_2.O(), drawn inside the badge.
            m0.m4_2.b(j7.x_2.O(), null, null, white, composer, 3120, 4)
            // Two closes: the first ends the badge box and the second ends the thumbnail box. The
            // row stays open for the spacer, the column and the buttons.
            composer.p(true)
            composer.p(true)

            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 12f), composer)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 with fill set to true, so the text column takes the row's remaining space
            // between the thumbnail and the two buttons.
            val weightModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // The column stacks children with w.i_2.c and aligns them with b1.b_2.G.
            val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnNodeModifier = b1.a_2.c(weightModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocals, columnLocals, composer)
            if (composer.O || composer.L() != columnHash) {
                j0.a_2.B(columnHash, composer, columnHash, setHash)
            }
            p0.d_2.Y(setModifier, columnNodeModifier, composer)
            val title = video.title
            // The title colour is field q of the colour scheme, at full strength; the two lines
            // below use the same field at 0.62 and 0.55.
            val onSurface = (composer.k(localColorScheme) as m0.m1_2).q
            val semiBold = o2.j_2.A
            g8_2.b(
                title, null, onSurface, ge.a_2.z(15), null, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 199680, 3120, 120786
            )
            w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 5f), composer)
            // Detail line: duration, size and a short summary. Each part is dropped when null or
            // blank, and the remaining parts are joined with "  |  ".
            val duration = UiKit.formatDuration(video.durationSeconds)
            val size = UiKit.formatSize(video.sizeBytes)
            // Only the first word of a non-blank description is shown.
            val summary = video.description?.takeIf { !it.isBlank() }?.substringBefore(' ')
            // For duration "D", size "S" and description "Action thriller", the summary is
            // "Action" and the line reads "D  |  S  |  Action". With a blank or null description
            // the line reads "D  |  S". A description with no space is shown whole, because
            // substringBefore returns the entire string when the delimiter is missing.
            val details = arrayOf(duration, size, summary).filterNotNull()
                .filter { !it.isBlank() }
                .joinToString("  |  ")
            g8_2.b(
                details, null, i1.v_2.c(0.62f, (composer.k(localColorScheme) as m0.m1_2).q), ge.a_2.z(11),
                null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818
            )
            w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 4f), composer)
            // The fallback chain goes genre, then specialCategoryTitle, then a fixed literal, so a
            // null genre never reaches g8_2.b.
            val genre = video.genre ?: video.specialCategoryTitle ?: "Zentetia"
            g8_2.b(
                genre, null, i1.v_2.c(0.55f, (composer.k(localColorScheme) as m0.m1_2).q), ge.a_2.z(11),
                null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818
            )
            // Closes the text column. The row stays open for the two buttons.
            composer.p(true)

            // Play button: the Function0 from `primary` is handed to m0.v4_2.k together with
            // VideoCardContents.playButtonContent.
            m0.v4_2.k(onPlay, null, false, null, VideoCardContents.playButtonContent, composer, 196608, 30)
            // DataAction(14) depends on no input, so it is built only when composer.L() returns
            // the p0.l_2.a sentinel and is then reused on every later call.
            composer.V(1645773982)
            var onMore = composer.L()
            if (onMore == p0.l_2.a) {
                onMore = DataAction(14)
                composer.f0(onMore)
            }
            composer.p(false)
            m0.v4_2.k(
                onMore as Function0<*>, null, false, null, VideoCardContents.moreButtonContent,
                composer, 196614, 30
            )
            // Closes the row opened at the top of this method.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Branch 17 lays out a column with 10 spacing, aligned by b1.b_2.I, holding two
     * ChatWidgets.ActionItem rows. The first uses `primary` (group) and the second uses
     * `secondary` (message). It reads no flags from p3 and never takes the
     * composer.C()/composer.P() path, so both items are emitted on every call.
     */
    private fun newChatActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val alignment = b1.b_2.I
        val spacing = w.i_2.g(10f)
        val onNewGroup = primary as Function0<*>
        val onNewMessage = secondary as Function0<*>
        val columnPolicy = w.t_2.a(spacing, alignment, composer, 54)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnNodeModifier = b1.a_2.c(b1.n_2.a, composer)
        val createNode = a2.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.i0()
        }
        p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
        p0.d_2.Y(a2.j_2.d, columnLocals, composer)
        val setHash = a2.j_2.f
        if (composer.O || composer.L() != columnHash) {
            j0.a_2.B(columnHash, composer, columnHash, setHash)
        }
        p0.d_2.Y(a2.j_2.c, columnNodeModifier, composer)
        // The first item's icon comes from a.a_2.c0() and is fetched on each call, unlike the
        // second item's icon.
        ChatWidgets.ActionItem("Nouveau groupe", "Utilisateurs ou administrateurs", a.a_2.c0(), onNewGroup, composer, 54)
        // Cached vector icon, built on first use.
        var addCommentIcon = va.b_2.a
        // The built icon is stored in the static va.b_2.a, so the path below runs only while that
        // field is null, and later calls go straight to the ActionItem.
        if (addCommentIcon == null) {
            // Builder named "Filled.AddComment" on a 24 by 24 grid, filled solid with i1.v_2.b.
            val builder = o1.d_2("Filled.AddComment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = i1.t0_2(i1.v_2.b)
            val path = d.l_2.g(21.99f, 4.0f)
            path.o(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f)
            path.r(4.0f)
            path.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.B(12.0f)
            path.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.s(14.0f)
            path.u(4.0f, 4.0f)
            path.u(-0.01f, -18.0f)
            path.m()
            d.l_2.u(path, 17.0f, 11.0f, -4.0f, 4.0f)
            path.s(-2.0f)
            path.B(-4.0f)
            path.r(7.0f)
            path.A(9.0f)
            path.s(4.0f)
            path.A(5.0f)
            path.s(2.0f)
            path.B(4.0f)
            path.s(4.0f)
            path.B(2.0f)
            path.m()
            o1.d_2.a(builder, path.u, 0, fill)
            // builder.b() is called only after the path has been added with the fill, and the
            // result is written to the static field before use.
            addCommentIcon = builder.b()
            va.b_2.a = addCommentIcon
        }
        ChatWidgets.ActionItem("Nouveau message", "Choisir un contact", addCommentIcon, onNewMessage, composer, 54)
        // Closes the column opened above.
        composer.p(true)
        return Unit
    }

    /**
     * Branch 18 shows a chip labelled "King". It is marked selected only when `primary` equals
     * GroupFilter.Own, and its click action wraps the one-argument callback in `secondary`.
     */
    private fun ownFilterItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // `secondary` is cast before the test, so a wrong type fails even on the composer.P()
        // path.
        val onSelect = secondary as Function1<*, *>
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            // Any other GroupFilter value, or any other object that is still a GroupFilter, leaves
            // the chip unselected; a non-GroupFilter `primary` throws ClassCastException.
            val isOwn = (primary as GroupFilter) == GroupFilter.Own
            val icon = android.support.v4.media.session.b_2.D()
            composer.V(1269911795)
            // SelectAction(onSelect, 13) is rebuilt only when composer.f(onSelect) reports true or
            // on the sentinel. The selected flag is not part of that check, because it is
            // recomputed on every call.
            val selectChanged = composer.f(onSelect)
            var onClick = composer.L()
            if (selectChanged || onClick == p0.l_2.a) {
                onClick = SelectAction(onSelect, 13)
                composer.f0(onClick)
            }
            composer.p(false)
            ChatWidgets.OptionChip("King", isOwn, icon, onClick as Function0<*>, composer, 6)
        }
        return Unit
    }

    /**
     * Dispatches on `type`. Values 0 to 11 are handled inline, 12 to 18 call the private helpers
     * with the same three arguments, and every other value, including negatives and 19 or more,
     * draws the waiting card in the else branch. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            // Branch 0 shows a reload header bound to the Function0 in `primary`, followed by an
            // error text taken from the holder in `secondary`.
            0 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    ReloadHeader(primary as Function0<*>, composer, 0)

                    // A null message, or one containing "coroutine scope" in any letter case, is
                    // replaced by the fixed retry text. For example, "Failed: Coroutine Scope
                    // closed" shows "Chargement interrompu, réessayez", while "Timeout" is shown
                    // as is.
                    val errorMessage = ((secondary as p0.v0_2).value as String?)
                        ?.takeIf { !it.contains("coroutine scope", true) }
                        ?: "Chargement interrompu, réessayez"

                    ErrorText(errorMessage, composer, 0)
                }

                return Unit
            }

            // Branch 1 forwards the videos of the MovieBoxItem in `primary`, and the callback in
            // `secondary`, to VideoSection.
            1 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    VideoSection(
                        (primary as MovieBoxItem).videos,
                        secondary as Function1<*, *>,
                        composer,
                        0
                    )
                }

                return Unit
            }

            // Branch 2 shows a text label for a download action.
            2 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // `primary` must be a java.util.ArrayList, because other List implementations fail
                // this cast. The cast happens before the test, so it applies even when nothing is
                // emitted.
                val files = primary as ArrayList<*>

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The preparing check comes first, so a preparing state shows "Préparation..."
                    // even for several files. With 3 files and no preparation, j0.a_2.r(3,
                    // "Télécharger ") supplies the label; with 0 or 1 file the plain "Télécharger"
                    // is used.
                    val downloadLabel = when {
                        isPreparing(secondary as p0.v0_2) -> "Préparation..."
                        files.size > 1 -> j0.a_2.r(files.size, "Télécharger ")
                        else -> "Télécharger"
                    }

                    // The label is drawn with the o2.j_2.B weight and default colour and size.
                    g8_2.b(
                        downloadLabel, null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                }

                return Unit
            }

            // Branch 3 shows a ProfileViews.ProfileCard for the UserSnapshot in `primary`, with an
            // edit callback tied to the holder in `secondary`.
            3 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                val editState = secondary as p0.v0_2

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val user = primary as UserSnapshot
                    composer.V(408464515)
                    val stateChanged = composer.f(editState)
                    var onEditClick = composer.L()
                    if (stateChanged || onEditClick == p0.l_2.a) {
                        // StateUpdater(3, editState) is rebuilt only when composer.f(editState)
                        // reports true or on the sentinel, and is passed on as a one-argument
                        // function.
                        onEditClick = StateUpdater(3, editState)
                        composer.f0(onEditClick)
                    }
                    composer.p(false)
                    ProfileViews.ProfileCard(user, onEditClick as Function1<*, *>, composer, 0)
                }

                return Unit
            }

            // Branch 4 draws an 18 icon, a 6 spacer, a role text and a trailing 18 icon. It is the
            // only branch that uses p1, cast to w.s0_2, and passes it to p0.m_2.O to build the
            // text modifier with 1.0.
            4 -> {
                val scope = p1 as w.s0_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                // When (changed and 6) is 0, 4 or 2 is added depending on composer.f(scope). For
                // changed = 16: with composer.f false, dirty is 18, 18 and 0x13 is 18, and
                // composer.C() decides. With composer.f true, dirty is 20, 20 and 0x13 is 16, and
                // the content is emitted. changed = 22 already has (changed and 6) set, so it is
                // used unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or if (composer.f(scope)) 4 else 2
                } else {
                    changed
                }

                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    // Only the exact string "admin" selects the first icon; any other role,
                    // including "Admin", gets s7.f.J().
                    val icon = if ((primary as String) == "admin") {
                        android.support.v4.media.session.b_2.s()
                    } else {
                        s7.f.J()
                    }
                    val iconSize = 18f

                    m0.m4_2.b(
                        icon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, iconSize), 0L,
                        composer, 432, 8
                    )

                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 6f), composer)

                    // `secondary` must be a String and is appended after the "Rôle : " prefix
                    // without trimming.
                    val roleText = "Rôle : " + (secondary as String)
                    val textModifier = p0.m_2.O(scope, b1.n_2.a, 1.0f)
                    g8_2.b(
                        roleText, textModifier, 0L, ge.a_2.y(11.5), null, o2.j_2.z, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 199680, 0, 131028
                    )

                    // The trailing icon from jf.l_2.E() does not depend on either field.
                    m0.m4_2.b(
                        jf.l_2.E(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, iconSize), 0L,
                        composer, 432, 8
                    )
                }

                return Unit
            }

            // Branch 5 shows two menu items built from SettingKeys texts and icons. Both
            // MenuItemAction instances receive the same callback and holder and differ only in
            // their third argument, 3 or 4.
            5 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // Both fields are cast before the test, so wrong types fail even on the
                // composer.P() path.
                val selectedMode = secondary as p0.v0_2
                val onModeSelected = primary as Function1<*, *>

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val firstText = SettingKeys.firstItemText
                    // Each cached action is rebuilt only when composer.f(onModeSelected) reports
                    // true or on the sentinel. selectedMode is passed to the constructor but is
                    // not compared here.
                    composer.V(-814213099)
                    val firstChanged = composer.f(onModeSelected)
                    var onFirstClick = composer.L()
                    if (firstChanged || onFirstClick == p0.l_2.a) {
                        onFirstClick = MenuItemAction(onModeSelected, selectedMode, 3)
                        composer.f0(onFirstClick)
                    }
                    composer.p(false)
                    m0.q_2.b(
                        firstText, onFirstClick as Function0<*>, null, SettingKeys.firstItemIcon, false, null, null,
                        composer, 3078, 500
                    )

                    val secondText = SettingKeys.secondItemText
                    // The second lookup uses its own key, -814207180, so the two actions are kept
                    // apart.
                    composer.V(-814207180)
                    val secondChanged = composer.f(onModeSelected)
                    var onSecondClick = composer.L()
                    if (secondChanged || onSecondClick == p0.l_2.a) {
                        onSecondClick = MenuItemAction(onModeSelected, selectedMode, 4)
                        composer.f0(onSecondClick)
                    }
                    composer.p(false)
                    m0.q_2.b(
                        secondText, onSecondClick as Function0<*>, null, SettingKeys.secondItemIcon, false, null,
                        null, composer, 3078, 500
                    )
                }

                return Unit
            }

            // Branch 6 shows the title "Informations du compte", a 7 spacer, and then a full-width
            // card.
            6 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val bold = o2.j_2.B
                    val localColorScheme = m0.o1_2.a
                    g8_2.b(
                        "Informations du compte", null, (composer.k(localColorScheme) as m0.m1_2).a,
                        ge.a_2.z(14), null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 131026
                    )

                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(b1.n_2.a, 7f), composer)

                    // The card uses a 20 corner shape and a container colour of the scheme's field
                    // r at 0.34.
                    val shape = c0.e_2.b(20f)
                    val containerColor = i1.v_2.c(0.34f, (composer.k(localColorScheme) as m0.m1_2).r)
                    // The card body is MovieBoxLambda2 with type 2, holding the ZentetiaUser from
                    // `primary` and the List from `secondary`, wrapped by x0.f.c under a fixed
                    // key. Both casts run on each call of this branch, before the card is drawn.
                    p7_2.a(
                        androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f), shape, containerColor, 0L,
                        0.0f, 0.0f, null,
                        x0.f.c(
                            703021672,
                            MovieBoxLambda2(primary as ZentetiaUser, 2, secondary as List<*>),
                            composer
                        ),
                        composer, 12582918, 120
                    )
                }

                return Unit
            }

            // Branch 7 works like branch 13 but for SpecialsViewModel, with the retry action
            // NodeUpdater(viewModel, 1).
            7 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                val viewModel = primary as SpecialsViewModel

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // `specialsError!!` below throws NullPointerException when the
                    // SpecialHomeUiState held in `secondary` has no error.
                    val specialsError = ((secondary as p0.v0_2).value as SpecialHomeUiState).error
                    composer.V(283391380)
                    val viewModelChanged = composer.h(viewModel)
                    var onRetry = composer.L()
                    if (viewModelChanged || onRetry == p0.l_2.a) {
                        onRetry = NodeUpdater(viewModel, 1)
                        composer.f0(onRetry)
                    }
                    composer.p(false)
                    UiKit.ErrorState(specialsError!!, onRetry as Function0<*>, composer, 0)
                }

                return Unit
            }

            // Branch 8 draws a notice card. It reads no flags from p3, and when `secondary` is
            // null it emits nothing and returns Unit at once.
            8 -> {
                val composer = p2 as p0.q_2
                val dismissAction = primary as Function0<*>
                // `secondary` may be null, but when it is not null it must be an AppNotice.
                val notice = secondary as AppNotice?

                if (notice != null) {
                    val noticeType = notice.type
                    composer.V(480135547)
                    // The accent colour depends on the notice type. Three exact type strings map
                    // to fixed literal colours, and any other type, including a differently cased
                    // one, takes field a of the colour scheme. The lookup sits inside its own
                    // composer.V(480135547)/composer.p(false) pair.
                    val accentColor = when (noticeType) {
                        "success" -> i1.m0_2.d(0xFF10B981L)
                        "error" -> i1.m0_2.d(0xFFEF4444L)
                        "warning" -> i1.m0_2.d(0xFFF59E0BL)
                        else -> (composer.k(m0.o1_2.a) as m0.m1_2).a
                    }
                    composer.p(false)

                    // "error" and "warning" share UiKit.warningIcon(), "success" uses jf.d_2.s0(),
                    // and unknown types fall back to s7.f.H().
                    val noticeIcon = when (noticeType) {
                        "success" -> jf.d_2.s0()
                        "error", "warning" -> UiKit.warningIcon()
                        else -> s7.f.H()
                    }

                    val fillWidth = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f)
                    val mediumSize = 18f
                    val corner = 22f
                    // Card: full width, passed through j7.x_2.a0 with 18 and a 22 corner shape,
                    // then clipped with the same 22 shape.
                    val cardModifier = android.support.v4.media.session.b_2.o(
                        j7.x_2.a0(fillWidth, mediumSize, c0.e_2.b(corner), 28),
                        c0.e_2.b(corner)
                    )
                    val accentStop = i1.v_2(i1.v_2.c(0.96f, accentColor))
                    val localColorScheme = m0.o1_2.a
                    val surfaceColor = i1.v_2.c(0.96f, (composer.k(localColorScheme) as m0.m1_2).p)
                    // The background is built by ha.c0_2.r from two stops: the accent at 0.96,
                    // then the scheme's field p at 0.96.
                    val cardBackground = androidx.compose.foundation.a_2.a(
                        cardModifier,
                        ha.c0_2.r(listOf(accentStop, i1.v_2(surfaceColor)))
                    )
                    // ClickAction(dismissAction, 8) is rebuilt only when composer.f(dismissAction)
                    // reports true or on the sentinel. It is attached to the card with a_2.e
                    // before the 14 padding is applied, so the padded area responds to the click
                    // too.
                    composer.V(480160918)
                    val dismissChanged = composer.f(dismissAction)
                    var onClick = composer.L()
                    if (dismissChanged || onClick == p0.l_2.a) {
                        onClick = ClickAction(dismissAction, 8)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.e(cardBackground, false, null, onClick as Function0<*>, 7),
                        14f
                    )
                    val rowPolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = b1.a_2.c(rowModifier, composer)
                    val createNode = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowNodeModifier, composer)
                    val white = i1.v_2.c
                    // The leading 24 icon is tinted white whatever the accent colour is.
                    m0.m4_2.b(
                        noticeIcon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 24f), white,
                        composer, 3504, 0
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 12f), composer)
                    val message = notice.message
                    val textColor = (composer.k(localColorScheme) as m0.m1_2).q
                    val medium = o2.j_2.z
                    val fontSize = ge.a_2.z(13)
                    if (!(1.0f > 0.0)) {
                        val error = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(error.toString())
                    }
                    // The message is weighted 1.0 with fill set to true, so it takes the space
                    // between the leading icon and the close icon.
                    g8_2.b(
                        message, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        textColor, fontSize, null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131024
                    )
                    // The close icon is only drawn; the click handler sits on the card modifier,
                    // not on this icon.
                    val closeIcon = ProfileViews.closeIcon()
                    val closeTint = i1.v_2.c(0.8f, white)
                    m0.m4_2.b(
                        closeIcon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, mediumSize),
                        closeTint, composer, 3504, 0
                    )
                    // Closes the card row.
                    composer.p(true)
                }

                return Unit
            }

            // Branch 9 shows a row with 8 spacing holding two options, the "mg" option first and
            // the "fr" option second, chosen by the language code in `primary`.
            9 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f)
                    val spacing = w.i_2.g(8f)
                    val selectedLanguage = primary as String
                    val onLanguageSelected = secondary as Function1<*, *>
                    val rowPolicy = w.q0_2.a(spacing, b1.b_2.D, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = b1.a_2.c(rowModifier, composer)
                    val createNode = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowNodeModifier, composer)

                    // Codes are compared exactly: "mg" marks the first option and shows its icon,
                    // and "fr" does the same for the second. Any other code, such as "en" or "FR",
                    // leaves both options unselected and without an icon.
                    val isMalagasy = selectedLanguage == "mg"
                    composer.V(-972780502)
                    val malagasyChanged = composer.f(onLanguageSelected)
                    var onMalagasyClick = composer.L()
                    if (malagasyChanged || onMalagasyClick == p0.l_2.a) {
                        // The two actions wrap the same `secondary` callback and differ only in
                        // their second argument, 9 or 10. Each is rebuilt only when composer.f
                        // reports that the callback changed.
                        onMalagasyClick = SelectAction(onLanguageSelected, 9)
                        composer.f0(onMalagasyClick)
                    }
                    composer.p(false)
                    m0.l1_2.c(
                        isMalagasy, onMalagasyClick as Function0<*>, LanguageOptions.malagasyLabel, null, false,
                        if (selectedLanguage == "mg") LanguageOptions.malagasyIcon else null,
                        null, null, null, null, composer, 384
                    )

                    val isFrench = selectedLanguage == "fr"
                    composer.V(-972768054)
                    val frenchChanged = composer.f(onLanguageSelected)
                    var onFrenchClick = composer.L()
                    if (frenchChanged || onFrenchClick == p0.l_2.a) {
                        onFrenchClick = SelectAction(onLanguageSelected, 10)
                        composer.f0(onFrenchClick)
                    }
                    composer.p(false)
                    m0.l1_2.c(
                        isFrench, onFrenchClick as Function0<*>, LanguageOptions.frenchLabel, null, false,
                        if (selectedLanguage == "fr") LanguageOptions.frenchIcon else null,
                        null, null, null, null, composer, 384
                    )
                    // Closes the option row.
                    composer.p(true)
                }

                return Unit
            }

            // Branch 10 shows a full-width row with 8 spacing holding two buttons. Each is
            // weighted 1.0 through w.s0_2.a, sized with c_2.f(…, 38), padded 12 by 6, and shaped
            // with a 16 corner.
            10 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f)
                    val centerVertically = b1.b_2.E
                    val spacing = w.i_2.g(8f)
                    val context = primary as Context
                    val toggleState = secondary as p0.v0_2
                    val rowPolicy = w.q0_2.a(spacing, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = b1.a_2.c(rowModifier, composer)
                    val createNode = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowNodeModifier, composer)

                    val cornerRadius = 16f
                    val firstShape = c0.e_2.b(cornerRadius)
                    val horizontalPadding = 12f
                    val verticalPadding = 6f
                    val firstPadding = w.m0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val rowScope = w.s0_2.a
                    val firstWeighted = rowScope.a(b1.n_2.a, 1.0f, true)
                    val buttonHeight = 38f
                    val firstModifier = androidx.compose.foundation.layout.c_2.f(firstWeighted, buttonHeight)
                    composer.V(-812141588)
                    // ContextAction(context, 3) depends on the Context in `primary` and is rebuilt
                    // only when composer.h(context) reports true or on the sentinel.
                    val contextChanged = composer.h(context)
                    var onFirstClick = composer.L()
                    if (contextChanged || onFirstClick == p0.l_2.a) {
                        onFirstClick = ContextAction(context, 3)
                        composer.f0(onFirstClick)
                    }
                    composer.p(false)
                    // The two buttons use different calls, m0.v4_2.h and m0.v4_2.m, with matching
                    // flags; they differ only in action, modifier, shape instance and content.
                    m0.v4_2.h(
                        onFirstClick as Function0<*>, firstModifier, false, firstShape, null, null, firstPadding,
                        ButtonContents.openContent, composer, 817889280, 372
                    )

                    val secondShape = c0.e_2.b(cornerRadius)
                    val secondPadding = w.m0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val secondModifier = androidx.compose.foundation.layout.c_2.f(
                        rowScope.a(b1.n_2.a, 1.0f, true), buttonHeight
                    )
                    composer.V(-812123688)
                    // StateToggle(12, toggleState) is keyed on the holder in `secondary` through
                    // composer.f, not composer.h as used for the Context.
                    val stateChanged = composer.f(toggleState)
                    var onSecondClick = composer.L()
                    if (stateChanged || onSecondClick == p0.l_2.a) {
                        onSecondClick = StateToggle(12, toggleState)
                        composer.f0(onSecondClick)
                    }
                    composer.p(false)
                    m0.v4_2.m(
                        onSecondClick as Function0<*>, secondModifier, false, secondShape, null, null,
                        secondPadding, ButtonContents.toggleContent, composer, 817889280, 372
                    )
                    // Closes the button row.
                    composer.p(true)
                }

                return Unit
            }

            // Branch 11 shows an error panel: a 38 icon box, a 10 spacer, a weighted column with a
            // title and the message, and then, after a 12 spacer, a retry button bound to the
            // Function0 in `primary`.
            11 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val centerVertically = b1.b_2.E
                    val errorMessage = secondary as String
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = b1.a_2.c(b1.n_2.a, composer)
                    val createNode = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowNodeModifier, composer)

                    val iconBoxModifier = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 38f), c0.e_2.b(14f)
                    )
                    val localColorScheme = m0.o1_2.a
                    // The icon box background is the scheme's field w at 0.12, and the icon inside
                    // uses the same field at full strength.
                    val iconBoxBackground = androidx.compose.foundation.a_2.b(
                        iconBoxModifier,
                        i1.v_2.c(0.12f, (composer.k(localColorScheme) as m0.m1_2).w),
                        i1.m0_2.a
                    )
                    val boxPolicy = w.o_2.e(b1.b_2.y, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxNodeModifier = b1.a_2.c(iconBoxBackground, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                    p0.d_2.Y(setLocals, boxLocals, composer)
                    if (composer.O || composer.L() != boxHash) {
                        j0.a_2.B(boxHash, composer, boxHash, setHash)
                    }
                    p0.d_2.Y(setModifier, boxNodeModifier, composer)
                    val errorIcon = va.b_2.s()
                    val errorColor = (composer.k(localColorScheme) as m0.m1_2).w
                    m0.m4_2.b(
                        errorIcon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 21f), errorColor,
                        composer, 432, 0
                    )
                    // Closes the icon box; the row stays open for the column.
                    composer.p(true)

                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 10f), composer)
                    if (!(1.0f > 0.0)) {
                        val error = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(error.toString())
                    }
                    val weightModifier = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true
                    )
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = b1.a_2.c(weightModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    if (composer.O || composer.L() != columnHash) {
                        j0.a_2.B(columnHash, composer, columnHash, setHash)
                    }
                    p0.d_2.Y(setModifier, columnNodeModifier, composer)
                    // The title comes from a case-insensitive search. "Erreur réseau : pas de
                    // connexion" contains "Pas de connexion", so it gets "Pas de connexion
                    // internet"; any other message gets "Erreur". The full message is always shown
                    // underneath.
                    val errorTitle = if (errorMessage.contains("Pas de connexion", true)) {
                        "Pas de connexion internet"
                    } else {
                        "Erreur"
                    }
                    g8_2.b(
                        errorTitle, null, (composer.k(localColorScheme) as m0.m1_2).w, 0L, null, o2.j_2.B, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
                    )
                    // The message text is passed ge.a_2.z(18) in the slot after the three 0L/null
                    // pairs, and its colour is the scheme's field s.
                    g8_2.b(
                        errorMessage, null, (composer.k(localColorScheme) as m0.m1_2).s, 0L, null, null, null,
                        0L, null, ge.a_2.z(18), 0, false, 0, 0, null, composer, 0, 6, 130042
                    )
                    // The first close ends the column and the second ends the row. The spacer and
                    // retry button that follow sit below the row, not inside it.
                    composer.p(true)
                    composer.p(true)

                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(b1.n_2.a, 12f), composer)
                    // The retry button takes `primary` directly, with no composer-side caching, a
                    // 16 corner shape and ButtonContents.retryContent.
                    m0.v4_2.b(
                        primary as Function0<*>, null, false, c0.e_2.b(16f), null, null, null, null,
                        ButtonContents.retryContent, composer, 805306368, 502
                    )
                }

                return Unit
            }

            // Types 12 to 18 delegate with the same three arguments, and each helper casts
            // `primary` and `secondary` on its own terms.
            12 -> return categoryCardContent(p1, p2, p3)

            13 -> return categoriesErrorItem(p1, p2, p3)

            14 -> return watchNowItem(p1, p2, p3)

            15 -> return specialsErrorItem(p1, p2, p3)

            16 -> return videoCardContent(p1, p2, p3)

            17 -> return newChatActions(p1, p2, p3)

            18 -> return ownFilterItem(p1, p2, p3)

            else -> {
                // Fallback for every type not listed above. It draws a waiting card with a
                // spinner, a scaled ring holding an hourglass icon, and two lines of text. It
                // reads no flags from p3, so it is emitted on every call.
                val composer = p2 as p0.q_2
                val clipped = android.support.v4.media.session.b_2.o(b1.n_2.a, c0.e_2.b(28f))
                val black = i1.v_2.b
                val topStop = i1.v_2(i1.v_2.c(0.74f, black))
                val bottomColor = i1.v_2.c(0.52f, black)
                // The card is clipped with a 28 corner shape, and its background comes from
                // ha.c0_2.t over black at 0.74 and black at 0.52.
                val gradientBackground = androidx.compose.foundation.a_2.a(
                    clipped,
                    ha.c0_2.t(listOf(topStop, i1.v_2(bottomColor)))
                )
                val iconSize = 20f
                // a_2.k pads with 26 and 20; the same 20 also sizes the hourglass icon.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(gradientBackground, 26f, iconSize)
                val centerHorizontally = b1.b_2.H
                // `primary` and `secondary` must both be p0.d2_2 holders. Their `.value` is read
                // during this call and converted to Float, so a non-numeric value fails with
                // ClassCastException.
                val pulseAlpha = primary as p0.d2_2
                val ringScale = secondary as p0.d2_2
                val columnPolicy = w.t_2.a(w.i_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnNodeModifier = b1.a_2.c(paddedModifier, composer)
                val createNode = a2.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = a2.j_2.e
                p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                val setLocals = a2.j_2.d
                p0.d_2.Y(setLocals, columnLocals, composer)
                val setHash = a2.j_2.f
                if (composer.O || composer.L() != columnHash) {
                    j0.a_2.B(columnHash, composer, columnHash, setHash)
                }
                val setModifier = a2.j_2.c
                p0.d_2.Y(setModifier, columnNodeModifier, composer)

                val center = b1.b_2.y
                val outerPolicy = w.o_2.e(center, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerNodeModifier = b1.a_2.c(b1.n_2.a, composer)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                p0.d_2.Y(setMeasurePolicy, outerPolicy, composer)
                p0.d_2.Y(setLocals, outerLocals, composer)
                if (composer.O || composer.L() != outerHash) {
                    j0.a_2.B(outerHash, composer, outerHash, setHash)
                }
                p0.d_2.Y(setModifier, outerNodeModifier, composer)
                // The spinner modifier passes the value of `primary` as the seventh float argument
                // of androidx.compose.ui.graphics.a_2.b, with the other floats at 0.
                val spinnerModifier = androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 54f),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (pulseAlpha.value as Number).toFloat(), null, false,
                    130815
                )
                // The spinner uses a fixed literal accent colour, a thickness argument of 3, and a
                // track of white at 0.16.
                val accentColor = i1.m0_2.d(0xFFFF9800L)
                val white = i1.v_2.c
                m0.t6_2.c(3f, 0, 3504, 16, accentColor, i1.v_2.c(0.16f, white), spinnerModifier, composer)

                // The ring passes the value of `secondary` as both of the first two float
                // arguments, so the same number is used for both. For a value of 1.2, both receive
                // 1.2.
                val ringModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.o(
                        androidx.compose.ui.graphics.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 34f),
                            (ringScale.value as Number).toFloat(), (ringScale.value as Number).toFloat(),
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131068
                        ),
                        c0.e_2.a
                    ),
                    i1.v_2.c(0.12f, white),
                    i1.m0_2.a
                )
                val ringPolicy = w.o_2.e(center, false)
                val ringHash = composer.P
                val ringLocals = composer.m()
                val ringNodeModifier = b1.a_2.c(ringModifier, composer)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                p0.d_2.Y(setMeasurePolicy, ringPolicy, composer)
                p0.d_2.Y(setLocals, ringLocals, composer)
                if (composer.O || composer.L() != ringHash) {
                    j0.a_2.B(ringHash, composer, ringHash, setHash)
                }
                p0.d_2.Y(setModifier, ringNodeModifier, composer)
                // Cached vector icon, built on first use.
                var hourglassIcon = ChatWidgets.hourglassEmptyIcon
                // The hourglass icon is stored in the static ChatWidgets.hourglassEmptyIcon, so
                // this path runs only while that field is null. It is built as
                // "Filled.HourglassEmpty" on a 24 grid with a black fill and drawn tinted white.
                if (hourglassIcon == null) {
                    val builder = o1.d_2("Filled.HourglassEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = i1.t0_2(black)
                    val path = c5.d_2(1)
                    path.v(6.0f, 2.0f)
                    path.B(6.0f)
                    path.s(0.01f)
                    path.t(6.0f, 8.01f)
                    path.t(10.0f, 12.0f)
                    path.u(-4.0f, 4.0f)
                    path.u(0.01f, 0.01f)
                    path.t(6.0f, 16.01f)
                    path.t(6.0f, 22.0f)
                    path.s(12.0f)
                    path.B(-5.99f)
                    path.s(-0.01f)
                    path.t(18.0f, 16.0f)
                    path.u(-4.0f, -4.0f)
                    path.u(4.0f, -3.99f)
                    path.u(-0.01f, -0.01f)
                    path.t(18.0f, 8.0f)
                    d.l_2.v(path, 18.0f, 2.0f, 6.0f, 2.0f)
                    path.v(16.0f, 16.5f)
                    path.t(16.0f, 20.0f)
                    path.t(8.0f, 20.0f)
                    path.B(-3.5f)
                    path.u(4.0f, -4.0f)
                    path.u(4.0f, 4.0f)
                    path.m()
                    path.v(12.0f, 11.5f)
                    path.u(-4.0f, -4.0f)
                    path.t(8.0f, 4.0f)
                    path.s(8.0f)
                    path.B(3.5f)
                    path.u(-4.0f, 4.0f)
                    path.m()
                    o1.d_2.a(builder, path.u, 0, fill)
                    hourglassIcon = builder.b()
                    ChatWidgets.hourglassEmptyIcon = hourglassIcon
                }
                m0.m4_2.b(
                    hourglassIcon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, iconSize), white,
                    composer, 3504, 0
                )
                // The first close ends the ring box and the second ends the centring box that
                // holds the spinner and ring.
                composer.p(true)
                composer.p(true)

                w.c_2.b(androidx.compose.foundation.layout.c_2.f(b1.n_2.a, 12f), composer)
                // The two text lines sit under a 12 spacer: white at size 12, then white at 0.7
                // and size 11.
                g8_2.b(
                    "Requ\u00eate en cours...", null, white, ge.a_2.z(12), null, o2.j_2.z, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200064, 0, 131026
                )
                g8_2.b(
                    "Veuillez patienter", null, i1.v_2.c(0.7f, white), ge.a_2.z(11), null, o2.j_2.x, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
                )
                // Closes the column opened at the start of this branch.
                composer.p(true)

                return Unit
            }
        }
    }
}
