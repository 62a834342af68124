/*
 * Draws one of 30 fixed pieces of content, chosen by the integer kind given at construction. Each
 * instance is a three-argument callable: invoke receives a receiver, a composer and an integer
 * flag word, and branches on kind. Most branches test the flag word and composer.C() to choose
 * between composer.P() and the full drawing calls. The drawing calls pass a French label, an icon,
 * fixed dp sizes, or a layout block built in a fixed call order. The companion object creates one
 * shared instance per kind, so callers pick content by choosing the field and never set kind
 * themselves.
 */
package app.support2

import app.support.ChatIcons
import kotlin.Unit

/**
 * Contenus des boutons et des éléments de liste ; [kind] choisit celui qui est dessiné.
 */
class ActionButtonContent2(@JvmField val kind: Int) : ee.f {

    /**
     * Always returns Unit. The cast on each argument comes first in every branch, so a receiver of
     * the wrong type, a null receiver, or a flag that is not a Number throws before anything is
     * drawn. Which receiver type is expected depends on kind. Kinds 2, 3, 6, 7 and 17 cast to
     * x.b_2. Kinds 9 and 28 cast to p.q_2. Kind 12 casts to Boolean. Every other kind, including
     * the else branch, casts to w.s0_2.
     */
    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any {
        // Only kind changes the result, and it is fixed per instance. Values 0 to 28 have their
        // own branches, and everything else falls to the else branch. That includes 29, and also
        // any negative or larger value passed to the constructor directly.
        when (kind) {
            0 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                // The test is true only when bit 0x10 of changed is set and bit 0x01 is clear, and
                // composer.C() also returns true. For example, changed = 0x10 gives 0x10 and 0x11
                // = 16, so composer.C() is consulted. Changed = 0x11 gives 17, so the drawing
                // calls run without consulting it. Every branch except 9, 12 and 28 repeats this
                // exact test.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val fontWeight = o2.j_2.B
                    // The trailing integers change together with which optional arguments are
                    // non-default. With size and weight set, as here and in kinds 1, 7, 14, 15 and
                    // 16, they are 199686, 0, 131030. With weight only they are 196614, 0, 131038.
                    // With neither they are 6, 0, 131070. Copy them from a case that passes the
                    // same set of arguments when editing a label call.
                    m0.g8_2.b("Déconnexion", null, 0L, ge.a_2.y(11.5), null, fontWeight, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            1 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The calls run in order: icon at 18f, then a 7f gap through w.c_2.b, then the
                    // label. Reordering them changes the order in which they are emitted into the
                    // receiver's scope.
                    val icon = va.b_2.n()
                    val modifier = b1.n_2.a
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7f), composer)
                    val fontWeight = o2.j_2.B
                    m0.g8_2.b("Copier les informations techniques", null, 0L, ge.a_2.z(12), null, fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            2 -> {
                receiver as x.b_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Kinds 2 and 3 differ only in the boolean passed to ChatIcons.sectionSpacer,
                    // true here and false in kind 3. Both pass 6 as the first argument.
                    ChatIcons.sectionSpacer(6, composer, true)
                }
                return Unit
            }
            3 -> {
                receiver as x.b_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    ChatIcons.sectionSpacer(6, composer, false)
                }
                return Unit
            }
            4 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Kinds 4 and 5 follow the same shape: an icon with default modifier, an 8f
                    // gap, then a label with weight o2.j_2.A. They differ only in the icon source
                    // and the label text.
                    m0.m4_2.b(j7.x_2.O(), null, null, 0L, composer, 48, 12)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 8f), composer)
                    m0.g8_2.b("Play", null, 0L, 0L, null, o2.j_2.A, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
                return Unit
            }
            5 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(sf.g_2.P(), null, null, 0L, composer, 48, 12)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 8f), composer)
                    m0.g8_2.b("Download", null, 0L, 0L, null, o2.j_2.A, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
                return Unit
            }
            6 -> {
                receiver as x.b_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Passes 0 as the first argument, unlike the 6 that kinds 2 and 3 pass to
                    // sectionSpacer.
                    ChatIcons.itemSpacer(0, composer)
                }
                return Unit
            }
            7 -> {
                receiver as x.b_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = b1.n_2.a
                    // The row modifier first applies c_2.d with 1.0f to the base modifier
                    // b1.n_2.a, then a_2.l with 0.0f and 12f. The trailing 1 is passed as the last
                    // argument.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 12f, 1)
                    // The measure policy is built from w.i_2.e and b1.b_2.E. The block that
                    // follows uses it, together with the composer's current P value, m() result
                    // and the materialized modifier.
                    val measurePolicy = w.q0_2.a(w.i_2.e, b1.b_2.E, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val constructor = a2.j_2.b
                    // The order from Z() to the closing p(true) must be kept as written. Z() comes
                    // first. Then either l(constructor) when composer.O is true, or i0()
                    // otherwise. Then Y is called with a2.j_2.e for the measure policy and
                    // a2.j_2.d for the local map, the key-hash step runs, and Y is called with
                    // a2.j_2.c for the modifier. Children are emitted only after that, and p(true)
                    // comes last.
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    // B is called when composer.O is true, or when composer.L() differs from the
                    // keyHash read earlier from composer.P. On a pass with O false and L() equal
                    // to keyHash, the call is skipped.
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // These children sit between the Y calls and p(true). They are m0.t6_2.c with
                    // 2f and a 19f-sized modifier, then a 9f gap, then the label in weight
                    // o2.j_2.z at size 12.
                    m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 19f), composer)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 9f), composer)
                    val fontWeight = o2.j_2.z
                    m0.g8_2.b("Chargement du profil…", null, 0L, ge.a_2.z(12), null, fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030)
                    // Closes the block opened by composer.Z() above. Removing it or moving it
                    // before the children breaks the pairing that the rest of the composer calls
                    // rely on.
                    composer.p(true)
                }
                return Unit
            }
            8 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Terminé", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                }
                return Unit
            }
            9 -> {
                // The flag is converted, which still throws on a non-Number, but its value is
                // discarded. There is no skip test, so kind 9 always makes its drawing call when
                // invoked.
                receiver as p.q_2
                val composer = composerObject as p0.q_2
                (changedObject as Number).toInt()
                // The bar takes full width through c_2.d with 1.0f, with 2f passed to c_2.f.
                val barModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f), 2f)
                val colorLocal = m0.o1_2.a
                // composer.k(colorLocal) is read twice, and both results are cast to m0.m1_2. The
                // first supplies the main color. The second is passed through i1.v_2.c with 0.12f
                // to give the track color.
                m0.t6_2.f(0.0f, 0, 6, 24, (composer.k(colorLocal) as m0.m1_2).a,
                    i1.v_2.c(0.12f, (composer.k(colorLocal) as m0.m1_2).a), barModifier, composer)
                return Unit
            }
            10 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Réessayer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
            11 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Réinitialiser", null, i1.v_2.c, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }
            12 -> {
                val read = receiver as Boolean
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                // The flag is adjusted before testing. If bits 0x06 of changed are both clear, 4
                // is ORed in when composer.g(read) is true and 2 otherwise. The result is then
                // masked with 0x13 and compared to 18. For changed = 0x10: g true gives 0x14,
                // masked to 0x10 = 16, so the badge is drawn. g false gives 0x12, masked to 18, so
                // composer.C() is consulted. For changed = 0x12, the bits 0x06 are not both clear,
                // so the flag is kept and masks to 18.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(read)) 4 else 2) else changed) and 0x13) == 18
                    && composer.C()
                ) {
                    composer.P()
                } else {
                    // The badge has height 18f through c_2.f. Its width through c_2.t is 24f when
                    // read and 17f otherwise. The shape c0.e_2.a is applied through b_2.o before
                    // the background.
                    val badgeModifier = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.f(b1.n_2.a, 18f),
                            if (read) 24f else 17f, 0.0f, 2),
                        c0.e_2.a)
                    val baseColor = i1.v_2.b
                    // The background uses i1.v_2.b at alpha 0.13 when read and 0.08 otherwise,
                    // with i1.m0_2.a as the last argument.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        badgeModifier, i1.v_2.c(if (read) 0.13f else 0.08f, baseColor), i1.m0_2.a)
                    // The measure policy comes from w.o_2.e with b1.b_2.y and false. The block
                    // that follows repeats kind 7's call order exactly, with this policy and the
                    // background modifier.
                    val measurePolicy = w.o_2.e(b1.b_2.y, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(backgroundModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // A read badge shows two check marks and an unread one shows one.
                    val text = if (read) "✓✓" else "✓"
                    // Several arguments depend on read. Color is i1.v_2.c when read and the same
                    // at 0.76 alpha when not. Size is ge.a_2.y(11.5) when read and ge.a_2.z(12)
                    // when not. The value in the eighth position is ge.a_2.y(-1.35) when read and
                    // ge.a_2.z(0) when not. The extra j2.k0 argument adds i1.q0_2 with 1.2f and
                    // base color at 0.28 alpha. Its integer arguments differ from every other
                    // label call here, so keep them with these arguments.
                    m0.g8_2.b(text, null, if (read) i1.v_2.c else i1.v_2.c(0.76f, i1.v_2.c),
                        if (read) ge.a_2.y(11.5) else ge.a_2.z(12), null, o2.j_2.B, null,
                        if (read) ge.a_2.y(-1.35) else ge.a_2.z(0), null, ge.a_2.z(12), 0, false, 0, 0,
                        j2.k0(0L, 0L, null, 0L,
                            i1.q0_2(1.2f, i1.v_2.c(0.28f, baseColor),
                                android.support.v4.media.session.b_2.e(0.0f, 1.0f)), 0, 0L, 16769023), composer, 196608,
                        1572870, 64338)
                    // Closes the block opened by composer.Z() in this branch, after the badge text
                    // is emitted.
                    composer.p(true)
                }
                return Unit
            }
            13 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Copier", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
                return Unit
            }
            14 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val fontWeight = o2.j_2.B
                    m0.g8_2.b("Reçu", null, 0L, ge.a_2.z(11), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            15 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val fontWeight = o2.j_2.B
                    m0.g8_2.b("Non", null, 0L, ge.a_2.z(11), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131030)
                }
                return Unit
            }
            16 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val fontWeight = o2.j_2.B
                    m0.g8_2.b("Communiquer", null, 0L, ge.a_2.y(10.5), null, fontWeight, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            17 -> {
                receiver as x.b_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The modifier takes full width through c_2.d with 1.0f, then clips to
                    // c0.e_2.a through b_2.o. Default colors 0L, 0L are passed with 30 as the
                    // fourth argument.
                    m0.t6_2.f(0.0f, 0, 0, 30, 0L, 0L,
                        android.support.v4.media.session.b_2.o(
                            androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f), c0.e_2.a), composer)
                }
                return Unit
            }
            18 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Actualiser", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }
            19 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Same shape as kinds 4 and 5, but with a 6f gap instead of 8f and no weight
                    // on the label.
                    m0.m4_2.b(s1.c_2.u0(), null, null, 0L, composer, 48, 12)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 6f), composer)
                    m0.g8_2.b("Réessayer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
            20 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Passes exactly the same arguments as kinds 10 and 27. The three instances
                    // are separate objects that draw identically.
                    m0.g8_2.b("Réessayer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
            21 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Kinds 21 and 22 share this shape: a 17f icon, a 5f gap, then a label with
                    // default weight. They differ in the icon source, jf.d_2.t0() versus
                    // s1.c_2.t0(), and in the label.
                    val icon = jf.d_2.t0()
                    val modifier = b1.n_2.a
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 5f), composer)
                    m0.g8_2.b("Supprimer la photo", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            22 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val icon = s1.c_2.t0()
                    val modifier = b1.n_2.a
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 5f), composer)
                    m0.g8_2.b("Gérer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }
            23 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The icon comes from j7.x_2.M(), the same class as kind 4's icon, followed by
                    // an 8f gap. The label has weight o2.j_2.B, unlike kind 4's o2.j_2.A.
                    m0.m4_2.b(j7.x_2.M(), null, null, 0L, composer, 48, 12)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 8f), composer)
                    m0.g8_2.b("Supprimer définitivement le groupe", null, 0L, 0L, null, o2.j_2.B, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }
            24 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Appliquer", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
                return Unit
            }
            25 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Default weight and the 6, 0, 131070 integers, like kinds 18, 20, 25 and 26.
                    m0.g8_2.b("Supprimer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }
            26 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return Unit
            }
            27 -> {
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Réessayer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
            28 -> {
                receiver as p.q_2
                val composer = composerObject as p0.q_2
                (changedObject as Number).toInt()
                // Like kind 9, there is no skip test, so the call always runs. The shape is 30f by
                // 3f, clipped to c0.e_2.a. Its background color is read from
                // composer.k(m0.o1_2.a), cast to m0.m1_2, with i1.m0_2.a passed last. The trailing
                // 0 is the integer argument to w.o_2.a.
                w.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.o(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 30f), 3f),
                            c0.e_2.a),
                        (composer.k(m0.o1_2.a) as m0.m1_2).a, i1.m0_2.a),
                    composer, 0)
                return Unit
            }
            else -> {
                // This branch serves kind 29 through the companion's last field, and any other
                // kind outside 0 to 28.
                receiver as w.s0_2
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Ouvrir l’actuelle", null, 0L, 0L, null, o2.j_2.z, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }
        }
    }

    /**
     * Every field holds a shared instance. Its only state is the immutable kind, so one instance
     * can be invoked any number of times and from any caller. Field names do not affect behaviour;
     * only the number passed to the constructor decides which branch runs.
     */
    companion object {
        // SupportPreferenceKeys' slots 8 and 9: no file reads them and their bodies are nowhere.
        @JvmField val settingKey08Content: Any = NoSettingContent
        @JvmField val settingKey09Content: Any = NoSettingContent

        /**
         * Kinds 0 to 29 each have exactly one field here, in ascending order, with no gaps or
         * duplicates.
         */
        @JvmField
        val logoutButton = ActionButtonContent2(0)

        @JvmField
        val copyTechInfoButton = ActionButtonContent2(1)

        @JvmField
        val sectionSpacerEnabled = ActionButtonContent2(2)

        @JvmField
        val sectionSpacerDisabled = ActionButtonContent2(3)

        @JvmField
        val playButton = ActionButtonContent2(4)

        @JvmField
        val downloadButton = ActionButtonContent2(5)

        @JvmField
        val itemSpacer = ActionButtonContent2(6)

        @JvmField
        val profileLoadingItem = ActionButtonContent2(7)

        @JvmField
        val finishedButton = ActionButtonContent2(8)

        /**
         * Its branch, kind 9, casts the receiver to p.q_2 rather than w.s0_2 or x.b_2, so it must
         * be invoked with that receiver type.
         */
        @JvmField
        val animatedProgressVisibility = ActionButtonContent2(9)

        @JvmField
        val retryOutlinedButton = ActionButtonContent2(10)

        @JvmField
        val resetTextButton = ActionButtonContent2(11)

        /**
         * Its branch expects a Boolean receiver. A w.s0_2 or x.b_2 receiver makes the cast throw.
         */
        @JvmField
        val checkmarkToggle = ActionButtonContent2(12)

        @JvmField
        val copyFilledButton = ActionButtonContent2(13)

        @JvmField
        val receiptButton = ActionButtonContent2(14)

        @JvmField
        val noOutlinedButton = ActionButtonContent2(15)

        @JvmField
        val communicateOutlinedButton = ActionButtonContent2(16)

        @JvmField
        val loadingIndicatorItem = ActionButtonContent2(17)

        @JvmField
        val refreshTextButton = ActionButtonContent2(18)

        @JvmField
        val retryButtonWithIcon = ActionButtonContent2(19)

        @JvmField
        val retryButton = ActionButtonContent2(20)

        @JvmField
        val deletePhotoTextButton = ActionButtonContent2(21)

        @JvmField
        val manageFilledButton = ActionButtonContent2(22)

        @JvmField
        val deleteGroupOutlinedButton = ActionButtonContent2(23)

        @JvmField
        val applyButton = ActionButtonContent2(24)

        @JvmField
        val deleteButton = ActionButtonContent2(25)

        @JvmField
        val cancelTextButton = ActionButtonContent2(26)

        /**
         * Draws the same content as retryOutlinedButton and retryButton, because kinds 10, 20 and
         * 27 pass identical arguments.
         */
        @JvmField
        val retryOutlinedButtonSecond = ActionButtonContent2(27)

        @JvmField
        val animatedDivider = ActionButtonContent2(28)

        /**
         * Kind 29 has no case of its own and is handled by the else branch of invoke.
         */
        @JvmField
        val openCurrentTextButton = ActionButtonContent2(29)
    }
}
