/*
 * Builds one of eleven Compose content blocks, picked by index, or a fallback icon for any other
 * index. Each block takes a composer and a changed-flags number and reads its data from captured,
 * cast to the type that block expects. Every branch first tests the changed flags together with
 * it.C(), and either calls it.P() or emits its content. Branches that lay out a container follow
 * one call order: it.Z(), then it.l(nodeFactory) when it.O is true or it.i0() otherwise, then the
 * policy, locals, key hash and modifier setters, then the children, and finally a matching
 * it.p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dorletia.madaflixapp.moviebox

import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import app.screens.g8_2
import phone.PhoneNumberInput
import app.update.UpdateInfo

/**
 * index is fixed for the instance and picks the branch on every call; captured is the only data
 * source and is cast inside each branch, so a value whose type does not match the chosen index
 * fails at that cast, not at construction.
 */
class ComposableContentLambda(
    val index: Int,
    val captured: Any?
) : (Any?, Any?) -> Any? {

    /**
     * composer must be a p0.q_2 and changed a Number, or the first cast in the branch fails; every
     * branch returns Unit, so callers get no data back.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (index) {
            0 -> {
                val it = composer as p0.q_2
                // Only the low two bits of changed take part in this test: for changed = 6, 6 and
                // 3 gives 2, so the branch calls it.P() and emits nothing if it.C() is also true;
                // for changed = 1 or 3 the text is always emitted.
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val provider = captured as MovieBoxTextProvider
                    // For a Season provider, provider.season and the season prefix are passed to
                    // j0.a_2.r to build the title; any other MovieBoxTextProvider gets the fixed
                    // episode label.
                    val title = if (provider is Season) j0.a_2.r(provider.season, "Sous-titres saison ")
                    else "Sous-titre épisode"
                    val fontWeight = o2.j_2.B
                    g8_2.b(
                        title, null, resolveTextColor(it), 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, it, 196608, 0, 131034
                    )
                }
                Unit
            }

            1 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    // The 4f spacing from w.i_2.g and the b1.b_2.G value both go into
                    // columnPolicy, which the measure-policy setter stores on the node below.
                    val arrangement = w.i_2.g(4f)
                    val source = captured as MovieBoxSource
                    val columnPolicy = w.t_2.a(arrangement, b1.b_2.G, it, 6)
                    // keyHash is read from it.P before the node is started, so the value compared
                    // below is the one from before it.Z() runs.
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(b1.n_2.a, it)
                    val nodeFactory = a2.j_2.b
                    // Start a reusable layout node and apply its measure policy, locals, key hash and modifier
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    // A new node (it.O true) always gets the key hash; otherwise the write runs
                    // only when the stored it.L() differs, e.g. a stored 42 against keyHash 42
                    // skips j0.a_2.B.
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    // A MovieBoxSeason source passes source.season and the download prefix to
                    // j0.a_2.r; any other MovieBoxSource shows the fixed download label.
                    val title = if (source is MovieBoxSeason) j0.a_2.r(source.season, "Télécharger la saison ")
                    else "Télécharger MovieBox"
                    val fontWeight = o2.j_2.B
                    g8_2.b(
                        title, null, resolveTextColor(it), 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, it, 196608, 0, 131034
                    )
                    // The second line sits after the title in the same column and differs from it
                    // in color source, pickTextColor instead of resolveTextColor, size
                    // ge.a_2.z(12) and weight o2.j_2.y.
                    g8_2.b(
                        "Lien direct sécurisé • Zentetia", null, pickTextColor(it), ge.a_2.z(12), null,
                        o2.j_2.y, null, 0L, null, 0L, 0, false, 0, 0, null, it, 199686, 0, 131026
                    )
                    // This it.p(true) pairs with the it.Z() above; moving the text calls after it
                    // would place them outside this node's setup sequence.
                    it.p(true)
                }
                Unit
            }

            2 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    // The window is looked up only when the parent of LocalView is a z2.o_2; for
                    // any other parent, or a null one, window stays null and the effect below is
                    // still created with a null window.
                    val parent: ViewParent? = (it.k(LocalView) as View).parent
                    val isWindowProvider = parent is z2.o_2
                    var window: Window? = null
                    val windowProvider: z2.o_2? = if (isWindowProvider) parent as z2.o_2 else null
                    if (windowProvider != null) {
                        window = windowProvider.getWindow_2()
                    }
                    // Between it.V(789816023) and the it.p(false) below, a new
                    // IndexedActionLambda(1, window) is created and stored with it.f0 only when
                    // it.h(window) returns true or the stored value is p0.l_2.a; otherwise the
                    // stored lambda from it.L() is reused.
                    it.V(789816023)
                    val windowChanged = it.h(window)
                    var effect = it.L()
                    if (windowChanged || effect === p0.l_2.a) {
                        effect = IndexedActionLambda(1, window)
                        it.f0(effect)
                    }
                    val sideEffect = effect as () -> Unit
                    it.p(false)
                    // The effect lambda is handed to p0.d_2.k before the box is started, so it is
                    // not one of the box's children.
                    p0.d_2.k(sideEffect, it)
                    // The box modifier combines layout c_2.c with the colour i1.v_2.b and shape
                    // i1.m0_2.a through foundation a_2.b, and it is wrapped by b1.a_2.c only after
                    // the node's key hash is read.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        i1.v_2.b, i1.m0_2.a
                    )
                    val alignment = b1.b_2.y
                    val content = captured as x0.a_2
                    // boxPolicy gets alignment b1.b_2.y and false; these feed the measure-policy
                    // setter like the column and row policies in the other branches.
                    val boxPolicy = w.o_2.e(alignment, false)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(boxModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, boxPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    // captured here is the child content. It is invoked with changed = 0 after the
                    // modifier setter and before it.p(true), so it emits between the box's setup
                    // and its closing call.
                    content.invoke(it, Integer.valueOf(0))
                    it.p(true)
                }
                Unit
            }

            3 -> {
                val it = composer as p0.q_2
                val changedFlags = (changed as Number).toInt()
                // The staff profile is cast before the skip test, so a wrong captured type fails
                // even on a pass that would call it.P().
                val staff = captured as MovieBoxStaffProfile
                if ((changedFlags and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    // rememberImageRequest gets the avatar URL, StatusKind.AvatarCard and 48. The
                    // request, staff.name and the loader from rememberImageLoader go to y7.o_2.b.
                    // The modifier chains 210f and 255f through c_2.o, a 28f value from c0.e_2.b,
                    // and getHighlightColor(it).
                    val request = rememberImageRequest(staff.avatarUrl, StatusKind.AvatarCard, it, 48)
                    val imageLoader = rememberImageLoader(it)
                    y7.o_2.b(
                        request, staff.name, imageLoader,
                        androidx.compose.foundation.a_2.b(
                            android.support.v4.media.session.b_2.o(
                                androidx.compose.foundation.layout.c_2.o(b1.n_2.a, 210f, 255f),
                                c0.e_2.b(28f)
                            ),
                            getHighlightColor(it), i1.m0_2.a
                        ),
                        y1.i_2.a, 0.0f, 2, it, 12582912, 0, 7024
                    )
                }
                Unit
            }

            4 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val message = (captured as AppAnnouncement).message
                    // A blank message, such as one made only of spaces, is replaced by the default
                    // announcement text; any other message is shown unchanged.
                    val text = if (message.isBlank()) "Consultez les nouveautés Zentetia." else message
                    val padding = 16f
                    val modifier = androidx.compose.foundation.layout.a_2.j(b1.n_2.a, padding)
                    // The colour is the q field of the m0.m1_2 read through it.k(m0.o1_2.a), so it
                    // follows that local rather than a fixed value.
                    val color = (it.k(m0.o1_2.a) as m0.m1_2).q
                    val fontWeight = o2.j_2.y
                    val lineHeight = ge.a_2.z(22)
                    g8_2.b(
                        text, modifier, color, ge.a_2.y(15.5), null, fontWeight, null, 0L, null, lineHeight, 0,
                        false, 0, 0, null, it, 199728, 6, 130000
                    )
                }
                Unit
            }

            5 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val horizontalPadding = 11f
                    val verticalPadding = 8f
                    val base = b1.n_2.a
                    // The row gets 11f and 8f through a_2.k; its children are spaced by
                    // w.i_2.g(7f) and aligned by b1.b_2.E, both combined into rowPolicy with 54.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, horizontalPadding, verticalPadding)
                    val alignment = b1.b_2.E
                    val arrangement = w.i_2.g(7f)
                    val updateInfo = captured as UpdateInfo
                    val rowPolicy = w.q0_2.a(arrangement, alignment, it, 54)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(rowModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    // All three colours come from i1.v_2.c: the version label uses i1.v_2.c(0.82f,
                    // baseColor), the icon uses 0.76f, and the build label uses baseColor as is.
                    val baseColor = i1.v_2.c
                    val versionColor = i1.v_2.c(0.82f, baseColor)
                    val versionWeight = o2.j_2.z
                    // The version label is a literal string and does not read updateInfo; only the
                    // build label below depends on captured.
                    g8_2.b(
                        "v1.2.27", null, versionColor, ge.a_2.y(10.5), null, versionWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, it, 200064, 0, 131026
                    )
                    val icon = k7.q_2.r0()
                    val iconTint = i1.v_2.c(0.76f, baseColor)
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(base, 14f), iconTint, it, 3504, 0)
                    // updateInfo.build and the build prefix go to j0.a_2.r to form the label.
                    val label = j0.a_2.r(updateInfo.build, "Build ")
                    val labelWeight = o2.j_2.B
                    g8_2.b(
                        label, null, baseColor, ge.a_2.y(10.5), null, labelWeight, null, 0L, null, 0L, 0, false, 0,
                        0, null, it, 200064, 0, 131026
                    )
                    it.p(true)
                }
                Unit
            }

            6 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val padding = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(b1.n_2.a, padding)
                    val alignment = b1.b_2.E
                    val arrangement = w.i_2.g(9f)
                    val category = captured as AppCategory
                    val rowPolicy = w.q0_2.a(arrangement, alignment, it, 54)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(rowModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    // The four setter references are kept in locals because the nested column
                    // below runs the same setup sequence with its own policy, locals, key hash and
                    // modifier.
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, it)
                    val setLocalMap = a2.j_2.d
                    p0.d_2.Y(setLocalMap, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, modifier, it)
                    val icon = jf.d_2.s0()
                    val colorSchemeLocal = m0.o1_2.a
                    // The icon tint is the a field of the colour-scheme local; the null size
                    // argument means this icon gets no explicit size modifier, unlike the ones in
                    // branches 5, 8 and 9.
                    m0.m4_2.b(icon, null, null, (it.k(colorSchemeLocal) as m0.m1_2).a, it, 48, 4)
                    val weight = 1.0f
                    // The weight is the constant 1f, so this check never fails
                    if (!(1.0f > 0.0)) {
                        val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The clamp to Float.MAX_VALUE cannot trigger for the constant 1f, so the
                    // element is always built with weight 1f and true.
                    val weightElement = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true
                    )
                    // The nested column is started after the icon and before the row's it.p(true),
                    // so it is a child of the row; its modifier comes from weightElement and its
                    // spacing from w.i_2.c.
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, it, 0)
                    // The nested column reads its own key hash and locals after the row was
                    // started, instead of reusing keyHash and localMap.
                    val columnKeyHash = it.P
                    val columnLocalMap = it.m()
                    val columnModifier = b1.a_2.c(weightElement, it)
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, it)
                    p0.d_2.Y(setLocalMap, columnLocalMap, it)
                    if (it.O || it.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, it, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, columnModifier, it)
                    val fontSize = ge.a_2.z(11)
                    g8_2.b(
                        "Série sélectionnée", null, (it.k(colorSchemeLocal) as m0.m1_2).s, fontSize, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, it, 3078, 0, 131058
                    )
                    // The caption above uses the colour-scheme s colour; this line passes
                    // category.displayTitle with colour 0L and weight o2.j_2.B.
                    g8_2.b(
                        category.displayTitle, null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 2, false, 1, 0,
                        null, it, 196608, 3120, 120798
                    )
                    // The first it.p(true) pairs with the nested column's it.Z() and the second
                    // with the row's, in reverse order of opening.
                    it.p(true)
                    it.p(true)
                }
                Unit
            }

            7 -> {
                val it = composer as p0.q_2
                val changedFlags = (changed as Number).toInt()
                // The phone input is cast before the skip test, so a wrong captured type fails
                // even when it.P() would be called.
                val phoneInput = captured as PhoneNumberInput
                if ((changedFlags and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    // A non-null label is used even when empty. With no label, a non-blank number
                    // is passed with the separator and operatorName to j0.a_2.s. For example,
                    // number "123" is combined with the operator name. A blank number shows the
                    // optional hint.
                    var text: String? = phoneInput.label
                    val number = phoneInput.number
                    if (text == null) {
                        text = if (!number.isBlank()) {
                            j0.a_2.s(number, " · ", phoneInput.operatorName)
                        } else {
                            "Optionnel · 032/033/034/037/038"
                        }
                    }
                    g8_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 0, 0, 131070)
                }
                Unit
            }

            8 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val horizontalPadding = 9f
                    val verticalPadding = 5f
                    val base = b1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, horizontalPadding, verticalPadding)
                    val alignment = b1.b_2.E
                    val promo = captured as CategoryHighlightPromo
                    // The row spaces its children with w.i_2.a, aligns them with b1.b_2.E and
                    // passes 48 where branches 5, 6 and 9 pass 54.
                    val rowPolicy = w.q0_2.a(w.i_2.a, alignment, it, 48)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(rowModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    val icon = android.support.v4.media.session.b_2.v()
                    val iconTint = i1.m0_2.d(4284178415L)
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(base, 14f), iconTint, it, 3504, 0)
                    // verticalPadding (5f) is reused as the argument to c_2.r, placed between the
                    // icon and the badge text.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(base, verticalPadding), it)
                    val badgeText = promo.badgeText
                    // A blank badgeText falls back to the default badge label; otherwise badgeText
                    // is shown as given.
                    g8_2.b(
                        if (badgeText.isBlank()) "Message du King" else badgeText, null, i1.m0_2.d(4279310375L),
                        ge.a_2.y(9.5), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 1, 0, null, it, 200064,
                        3072, 122834
                    )
                    it.p(true)
                }
                Unit
            }

            9 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val width = 104f
                    val height = 132f
                    val base = b1.n_2.a
                    // c_2.s applies 104f and 132f to the base modifier, and a_2.l then adds 10f,
                    // 0f and 2.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.s(base, width, height), 10f, 0.0f, 2
                    )
                    val alignment = b1.b_2.E
                    val arrangement = w.i_2.e
                    // captured must be an rd.k_2, and its v field must hold a String, or the cast
                    // at the label fails.
                    val entry = captured as rd.k_2
                    val rowPolicy = w.q0_2.a(arrangement, alignment, it, 54)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(rowModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    val icon = s1.c_2.v0()
                    val colorSchemeLocal = m0.o1_2.a
                    val iconTint = (it.k(colorSchemeLocal) as m0.m1_2).a
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(base, 17f), iconTint, it, 432, 0)
                    // The 6f spacer from c_2.r separates the 17f icon from the label inside the
                    // row.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(base, 6f), it)
                    val label = entry.v as String
                    val fontSize = ge.a_2.z(12)
                    val fontWeight = o2.j_2.B
                    g8_2.b(
                        label, null, (it.k(colorSchemeLocal) as m0.m1_2).q, fontSize, null, fontWeight, null, 0L,
                        null, 0L, 2, false, 1, 0, null, it, 199680, 3120, 120786
                    )
                    it.p(true)
                }
                Unit
            }

            10 -> {
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    val horizontalPadding = 14f
                    val verticalPadding = 6f
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        b1.n_2.a, horizontalPadding, verticalPadding
                    )
                    val device = captured as LinkedDevice
                    // The column uses w.i_2.c and b1.b_2.G with flag 0, the same policy arguments
                    // as the nested column in branch 6.
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, it, 0)
                    val keyHash = it.P
                    val localMap = it.m()
                    val modifier = b1.a_2.c(columnModifier, it)
                    val nodeFactory = a2.j_2.b
                    it.Z()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, it)
                    p0.d_2.Y(a2.j_2.d, localMap, it)
                    val setKeyHash = a2.j_2.f
                    if (it.O || it.L() != keyHash) {
                        j0.a_2.B(keyHash, it, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, it)
                    // The device is passed to s1.c_2.w after the modifier setter and before
                    // it.p(true), so whatever it emits lies inside this column.
                    s1.c_2.w(device, it, 0)
                    it.p(true)
                }
                Unit
            }

            else -> {
                // Any index outside 0..10, including negatives, lands here; captured must then be
                // an o1.e_2, passed to m0.m4_2.b with 20f applied through c_2.n.
                val it = composer as p0.q_2
                if (((changed as Number).toInt() and 0x3) == 0x2 && it.C()) {
                    it.P()
                } else {
                    m0.m4_2.b(
                        captured as o1.e_2, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 20f), 0L, it,
                        432, 8
                    )
                }
                Unit
            }
        }
    }
}
