/*
 * Emits the inner content of several buttons and one banner as a composable lambda: caseIndex
 * picks one of nine layouts, and alternateText switches the text, icon, size or color inside it.
 * Each invoke casts its three untyped arguments: the receiver, the composer (p0.q_2) and the
 * changed flags (a Number). Most layouts then emit a leading icon or indicator, a w.c_2.b call
 * given c_2.r(modifier, gap), and finally a g8_2.b text call. The only state kept between calls is
 * the icon case 6 stores in jf.l_2.c. Arguments of other types than the casts expect throw
 * ClassCastException.
 */
package com.dorletia.madaflixapp.moviebox

import app.screens.g8_2
import app.screens.p7_2

/**
 * caseIndex values 0 through 7 select a branch, and any other value, negatives included, goes to
 * the else layout; every branch reads alternateText.
 */
class ButtonContentRenderer(
    val caseIndex: Int,
    val alternateText: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read once per invoke; every c_2.n, c_2.r and c_2.d call below derives its modifier from
        // this value.
        val modifier = b1.n_2.a
        when (caseIndex) {
            0 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                // 0x11 is 17, so the test holds only when bit 4 of changed is set and bit 0 is
                // clear: changed 16 or 18 masks to 16, and if composer.C() is true only
                // composer.P() runs; changed 17 masks to 17 and the content is emitted.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (alternateText) {
                    // Each composer.V call in this file takes its own integer key and is closed by
                    // one composer.p(false) before its branch ends, so an edit to a branch has to
                    // keep the two paired.
                    composer.V(1063594821)
                    // Only the alternate variant puts m0.t6_2.c at c_2.n(modifier, 22f) and a 10f
                    // gap before the text; the default variant emits the text alone.
                    m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 22f), composer)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)
                    g8_2.b("Chargement...", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                    composer.p(false)
                } else {
                    composer.V(1063839442)
                    g8_2.b("Montre plus", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                    composer.p(false)
                }
            }
            1 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The leading element follows the flag: false draws m0.t6_2.c beside
                    // "Réactivation…", and true draws an m0.m4_2.b icon beside "Réactiver".
                    if (!alternateText) {
                        composer.V(254785258)
                        val progress = androidx.compose.foundation.layout.c_2.n(modifier, 17f)
                        // The fifth argument is field b of the value composer.k(m0.o1_2.a)
                        // returns, cast to m0.m1_2; case 0 passes i1.v_2.c in that slot instead.
                        m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).b, 0L, progress, composer)
                        composer.p(false)
                    } else {
                        composer.V(839507106)
                        m0.m4_2.b(a.a_2.f0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8)
                        composer.p(false)
                    }
                    // The 7f gap is emitted after either leading element, outside the V/p pair.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7f), composer)
                    val title = if (alternateText) "Réactiver" else "Réactivation…"
                    // Unlike its siblings, this text passes null where the others pass o2.j_2.B or
                    // o2.j_2.z, and it uses different trailing integers.
                    g8_2.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
            }
            2 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Icon from sf.g_2.N() at 20f, followed by an 8f gap; only the label changes
                    // with alternateText.
                    m0.m4_2.b(sf.g_2.N(), null, androidx.compose.foundation.layout.c_2.n(modifier, 20f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val title = if (alternateText) "Ajouter la photo requise" else "Ajouter maintenant"
                    g8_2.b(title, null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                }
            }
            3 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val title = if (alternateText) "Continuer temporairement" else "Me le rappeler la semaine prochaine"
                    val fontWeight = o2.j_2.B
                    // Text only, with no icon or gap; the third argument is field s of the m0.m1_2
                    // value from composer.k(m0.o1_2.a), where the other texts pass 0L.
                    g8_2.b(title, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, 0L, null, fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196608, 0, 131034)
                }
            }
            // This is the only branch that casts the receiver to p.q_2 and skips the changed-flag
            // check, so it emits on every call; changedArg is still cast, so a non-Number still
            // throws.
            4 -> {
                // Pulsing connectivity banner
                receiver as p.q_2
                val composer = composerArg as p0.q_2
                (changedArg as Number).toInt()
                // alternateText chooses which of the two long constants i1.m0_2.d receives.
                val baseColor = i1.m0_2.d(if (alternateText) 4279286145L else 4294286859L)
                // q.d_2.f gets the object q.d_2.o builds under "connectivityPulse", the range
                // 0.88f to 1.0f and a spec from q.d_2.n and q.d_2.q; its current value, read
                // through alphaAnimation.x.value, becomes the fourth float given to
                // androidx.compose.ui.graphics.a_2.b.
                val alphaAnimation = q.d_2.f(q.d_2.o("connectivityPulse", composer, 0), 0.88f, 1.0f,
                    q.d_2.n(q.d_2.q(760, 0, null, 6), 2, 4), "connectivityAlpha", composer, 29112, 0)
                val bannerModifier = androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    0.0f, 0.0f, (alphaAnimation.x.value as Number).toFloat(), 0.0f, 0.0f, 0.0f, 0.0f, null, false,
                    131067)
                // i1.v_2.c combines 0.96f with the chosen base color, so both banner variants
                // share that factor.
                val containerColor = i1.v_2.c(0.96f, baseColor)
                // The body is n8.p1_2(2, alternateText) wrapped by x0.f.c under a fixed key, so
                // the same alternateText flag reaches the nested content.
                p7_2.a(bannerModifier, c0.e_2.b(18f), containerColor, 0L, 0.0f, 10f, null,
                    x0.f.c(389777847, n8.p1_2(2, alternateText), composer), composer, 12779520, 88)
            }
            5 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Icon from va.b_2.r() at 19f, then an 8f gap; alternateText only switches the
                    // label.
                    m0.m4_2.b(va.b_2.r(), null, androidx.compose.foundation.layout.c_2.n(modifier, 19f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val conversation = if (alternateText) "Hijery ny Message" else "Ouvrir la discussion"
                    g8_2.b(conversation, null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                }
            }
            6 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // With alternateText, icon starts as jf.l_2.c and the vector is built and
                    // written back only when that field is null, so later calls reuse the same
                    // object; without it, j7.x_2.O() is used and the field is neither read nor
                    // written.
                    var icon: o1.e_2?
                    if (alternateText) {
                        // Lazily builds and caches the Filled.Description icon
                        icon = jf.l_2.c
                        if (icon == null) {
                            val builder = o1.d_2("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val brush = i1.t0_2(i1.v_2.b)
                            val pathBuilder = j0.a_2.o(14.0f, 2.0f, 6.0f, 2.0f)
                            pathBuilder.o(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            pathBuilder.t(4.0f, 20.0f)
                            pathBuilder.o(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                            pathBuilder.t(18.0f, 22.0f)
                            pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            pathBuilder.t(20.0f, 8.0f)
                            pathBuilder.u(-6.0f, -6.0f)
                            pathBuilder.m()
                            pathBuilder.v(16.0f, 18.0f)
                            pathBuilder.t(8.0f, 18.0f)
                            pathBuilder.B(-2.0f)
                            pathBuilder.s(8.0f)
                            pathBuilder.B(2.0f)
                            pathBuilder.m()
                            pathBuilder.v(16.0f, 14.0f)
                            pathBuilder.t(8.0f, 14.0f)
                            pathBuilder.B(-2.0f)
                            pathBuilder.s(8.0f)
                            pathBuilder.B(2.0f)
                            pathBuilder.m()
                            pathBuilder.v(13.0f, 9.0f)
                            pathBuilder.t(13.0f, 3.5f)
                            d.l_2.v(pathBuilder, 18.5f, 9.0f, 13.0f, 9.0f)
                            // The finished path from pathBuilder is added with the brush built
                            // from i1.v_2.b before builder.b() produces the icon that gets stored.
                            o1.d_2.a(builder, pathBuilder.u, 0, brush)
                            icon = builder.b()
                            jf.l_2.c = icon
                        }
                    } else {
                        icon = j7.x_2.O()
                    }
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 6f), composer)
                    val string = if (alternateText) "Ouvrir le texte" else "Lire la vidéo"
                    // This label passes o2.j_2.z where most of the other labels pass o2.j_2.B.
                    g8_2.b(string, null, 0L, 0L, null, o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                }
            }
            7 -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The same j7.x_2.O() icon at 18f or 20f, and this call passes 48 where the
                    // other icon calls pass 432.
                    m0.m4_2.b(j7.x_2.O(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, if (alternateText) 18f else 20f),
                        0L, composer, 48, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 4f), composer)
                    val fontWeight = o2.j_2.B
                    // The fourth argument is ge.a_2.z(11) with alternateText and ge.a_2.z(12)
                    // without it; the label stays "Lire".
                    g8_2.b("Lire", null, 0L, ge.a_2.z(if (alternateText) 11 else 12), null, fontWeight, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196614, 0, 131030)
                }
            }
            else -> {
                receiver as w.s0_2
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Unlike case 0, a single composer.p(false) after the if-else closes whichever
                    // V call the branch opened.
                    if (alternateText) {
                        composer.V(1641891095)
                        val progress = androidx.compose.foundation.layout.c_2.n(modifier, 16f)
                        m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, progress, composer)
                    } else {
                        composer.V(1641894067)
                        m0.m4_2.b(jf.l_2.G(), null, androidx.compose.foundation.layout.c_2.n(modifier, 16f), 0L, composer,
                            432, 8)
                    }
                    composer.p(false)
                    // The 8f gap and the text follow both variants; only the leading element and
                    // the label depend on alternateText.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val string = if (alternateText) "Fermeture..." else "Fermer et créer"
                    g8_2.b(string, null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                }
            }
        }
        return Unit
    }
}
