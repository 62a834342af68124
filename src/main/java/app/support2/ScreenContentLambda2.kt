/*
 * Draws one of several small pieces of UI content, chosen by caseIndex, each with a variant for
 * isAdmin true and one for false. The single invoke takes a composer and a change-flag value and
 * may return at once through the early skip check. Otherwise a when on caseIndex runs exactly one
 * branch: indices 0 through 13 have their own branches, and every other value falls to the
 * fullscreen-icon branch. Several branches bracket their choice between composer.V with a fixed
 * key and composer.p(false). The layout branches emit a node through Z, then l or i0, then the
 * four setters, then their children, and end with p(true). Four vector icons are built on first
 * use and kept in static fields on other classes, so later calls reuse the cached value.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Both fields are fixed at construction and read on every invoke. Any caseIndex outside 0..13,
 * including a negative one, takes the else branch, and isAdmin selects between the two variants
 * inside each branch.
 */
class ScreenContentLambda2(@JvmField val caseIndex: Int, @JvmField val isAdmin: Boolean) : ee.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // This value is passed as the first argument to every size and padding call below, and as
        // the whole modifier of the Box branches.
        val m = b1.n_2.a
        // Both arguments are cast without checks. A composer that is not p0.q_2, or a changedArg
        // that is not a Number, throws ClassCastException before any content is drawn.
        val composer = composerArg as p0.q_2
        // Nothing changed and the composer may skip this content
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
            return Unit
        }
        when (caseIndex) {
            0 -> {
                // The admin side draws m0.t6_2.c at size 16, while the other side draws the
                // s1.c_2.u0 icon at size 18. Each side opens V with its own key, and the single
                // p(false) after the if closes whichever one was opened.
                if (isAdmin) {
                    composer.V(442728104)
                    m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(m, 16f), composer)
                } else {
                    composer.V(442730428)
                    m0.m4_2.b(s1.c_2.u0(), null, androidx.compose.foundation.layout.c_2.n(m, 18f), 0L, composer, 432, 8)
                }
                composer.p(false)
            }

            1 -> {
                // The admin label says a photo is required for staff, and the other says weekly
                // reminder. Both use the same padding and a bold-style weight from o2.j_2.B.
                val text = if (isAdmin) "PHOTO REQUISE POUR LE STAFF" else "RAPPEL HEBDOMADAIRE"
                val modifier2 = androidx.compose.foundation.layout.a_2.k(m, 11f, 6f)
                val paletteColor: Long
                // The text color comes from a different field of the same m0.m1_2 value read
                // through composer.k. The V call with a key specific to each side wraps only that
                // read, and the p(false) after the if closes it.
                if (isAdmin) {
                    composer.V(1519019721)
                    paletteColor = (composer.k(m0.o1_2.a) as m0.m1_2).z
                } else {
                    composer.V(1519021259)
                    paletteColor = (composer.k(m0.o1_2.a) as m0.m1_2).d
                }
                composer.p(false)
                m0.g8_2.b(text, modifier2, paletteColor, ge.a_2.z(10), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199728, 0, 131024)
            }

            2 -> {
                // Row: status icon, spacer, then a weighted column with two texts
                val spacing = 10f
                // The spacing value serves both as the second padding argument here and as the
                // spacer width at the call after the icon. Changing it moves both together.
                val modifier2 = androidx.compose.foundation.layout.a_2.k(m, 14f, spacing)
                val rowPolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, composer, 48)
                // The key hash and locals are read before Z() starts the node, and they are
                // written into it afterwards by the setters below. Reading them after Z would
                // capture a different position.
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = b1.a_2.c(modifier2, composer)
                val nodeFactory = a2.j_2.b
                composer.Z()
                // The node factory goes to l only when O is set, and otherwise i0 is called. The
                // same pattern repeats for the nested column and for both Box branches.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = a2.j_2.e
                p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                val setLocals = a2.j_2.d
                p0.d_2.Y(setLocals, rowLocals, composer)
                val setKeyHash = a2.j_2.f
                // The key hash is written only when O is set or when L() differs from the value
                // captured before Z. An unchanged node therefore skips this write.
                if (composer.O || composer.L() != rowKeyHash) {
                    j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = a2.j_2.c
                p0.d_2.Y(setModifier, rowModifier, composer)
                if (isAdmin) {
                    composer.V(-1850049688)
                    // The icon is built once and cached in s1.c_2.b. Every later invocation, and
                    // any other reader of that field, gets the same instance without rebuilding
                    // the path.
                    var cloudDone = s1.c_2.b
                    if (cloudDone == null) {
                        val builder = o1.d_2("Filled.CloudDone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        // The path coordinates are fixed literals. Because the result is cached,
                        // an edit only takes effect for a fresh process in which the field is
                        // still null.
                        val path = d.l_2.g(19.35f, 10.04f)
                        path.n(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        path.n(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                        path.n(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                        path.o(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        path.s(13.0f)
                        path.o(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        path.o(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        path.m()
                        path.v(10.0f, 17.0f)
                        path.u(-3.5f, -3.5f)
                        path.u(1.41f, -1.41f)
                        path.t(10.0f, 14.17f)
                        path.t(15.18f, 9.0f)
                        d.l_2.t(path, 1.41f, 1.41f, 10.0f, 17.0f)
                        val nodes = path.u
                        o1.d_2.a(builder, nodes, 0, fill)
                        cloudDone = builder.b()
                        s1.c_2.b = cloudDone
                    }
                    m0.m4_2.b(cloudDone, null, androidx.compose.foundation.layout.c_2.n(m, 20f), i1.v_2.c, composer, 3504, 0)
                    composer.p(false)
                } else {
                    composer.V(-1849916419)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.n(m, 18f)
                    // Unlike the admin branch, this progress indicator gets an explicit i1.v_2.c
                    // color and the mask 438 instead of 390.
                    m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, indicatorModifier, composer)
                    composer.p(false)
                }
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(m, spacing), composer)
                val weight = 1.0f
                // The negated comparison also rejects NaN, since NaN > 0.0 is false. With the
                // literal 1.0, the test fails, so the throw is never reached here. It would only
                // be reached if the weight were changed to 0, a negative number or NaN.
                if (!(weight > 0.0)) {
                    val message = p0.m_2.v("invalid weight ", weight, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Values above Float.MAX_VALUE, meaning positive infinity, are clamped. A weight
                // of 1.0 passes through unchanged, so the column takes all width left after the
                // icon and the spacer.
                val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                // The column reuses the node factory and the three setters captured for the row
                // above. Its modifier is the weight element alone, with no padding.
                val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = b1.a_2.c(weightElement, composer)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                p0.d_2.Y(setLocals, columnLocals, composer)
                if (composer.O || composer.L() != columnKeyHash) {
                    j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                p0.d_2.Y(setModifier, columnModifier, composer)
                // The admin title says the connection is restored, and the other says there is no
                // internet connection. Both use the same i1.v_2.c color at size 13.
                val text = if (isAdmin) "Connexion rétablie" else "Pas de connexion internet"
                val color = i1.v_2.c
                m0.g8_2.b(text, null, color, ge.a_2.z(13), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200064, 0, 131026)
                // The admin detail says the page refreshes automatically, and the other says
                // messages will be sent automatically once the network returns. Its color is
                // derived from the title color through i1.v_2.c with 0.88f.
                val secondaryText = if (isAdmin) "Actualisation automatique de la page..."
                else "Les messages seront envoyés automatiquement après le retour du réseau."
                m0.g8_2.b(secondaryText, null, i1.v_2.c(0.88f, color), ge.a_2.y(10.5), null, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 3456, 3120, 120818)
                // The first p(true) closes the column and the second closes the row, in that
                // order. Dropping either one would leave the row node open after this branch
                // returns.
                composer.p(true)
                composer.p(true)
            }

            3 -> {
                // The two icons come from unrelated sources and are chosen before V. Only the tint
                // read, field a or field w of m0.m1_2, sits inside the V and p(false) pair.
                val icon = if (isAdmin) s7.f.G() else ke.t_2.F()
                val tint: Long
                if (isAdmin) {
                    composer.V(-985663113)
                    tint = (composer.k(m0.o1_2.a) as m0.m1_2).a
                } else {
                    composer.V(-985661867)
                    tint = (composer.k(m0.o1_2.a) as m0.m1_2).w
                }
                composer.p(false)
                m0.m4_2.b(icon, null, null, tint, composer, 48, 4)
            }

            4 -> {
                // The label reads finished in both variants. Only the first padding argument (5 or
                // 6), the font size (7.4 or 8.2) and the masks differ between admin and non-admin.
                val modifier2 = androidx.compose.foundation.layout.a_2.k(m, if (isAdmin) 5f else 6f, 2f)
                val fontSizeSp = ge.a_2.y(if (isAdmin) 7.4 else 8.2)
                m0.g8_2.b("TERMINÉ", modifier2, (composer.k(m0.o1_2.a) as m0.m1_2).a, fontSizeSp, null, o2.j_2.B, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131024)
            }

            // This Box has the unmodified m as its modifier. Its one child is the delete icon,
            // whose content description is the French word for delete, at size 15 for admin and 16
            // otherwise.
            5 -> {
                // Box holding the delete icon
                val boxPolicy = w.o_2.e(b1.b_2.y, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = b1.a_2.c(m, composer)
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
                if (composer.O || composer.L() != boxKeyHash) {
                    j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                p0.d_2.Y(a2.j_2.c, boxModifier, composer)
                val icon = jb.t1_2.J()
                val tint = (composer.k(m0.o1_2.a) as m0.m1_2).w
                val desc = "Supprimer"
                m0.m4_2.b(icon, desc, androidx.compose.foundation.layout.c_2.n(m, if (isAdmin) 15f else 16f), tint, composer,
                    48, 0)
                composer.p(true)
            }

            6 -> {
                // This branch matches case 0 except for the sizes, 15 and 17, and it closes each V
                // inside its own side instead of after the if.
                if (isAdmin) {
                    composer.V(-223545003)
                    m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(m, 15f), composer)
                    composer.p(false)
                } else {
                    composer.V(-223542167)
                    m0.m4_2.b(s1.c_2.u0(), null, androidx.compose.foundation.layout.c_2.n(m, 17f), 0L, composer, 432, 8)
                    composer.p(false)
                }
            }

            7 -> {
                // Case 9 produces exactly the same call. Both pass zeros and nulls for every style
                // argument, with the admin or user search label as the only input.
                val text = if (isAdmin) "Rechercher admin" else "Rechercher utilisateur"
                m0.g8_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }

            8 -> {
                // The labels mean visible and hidden. The admin color is a fixed constant passed
                // through i1.m0_2.d, while the other reads field s from the composer's m0.m1_2
                // value. V wraps both so the group structure matches either way.
                val text = if (isAdmin) "Visible" else "Masqué"
                val modifier2 = androidx.compose.foundation.layout.a_2.k(m, 7f, 4f)
                composer.V(712605516)
                val color = if (isAdmin) i1.m0_2.d(4279599165L) else (composer.k(m0.o1_2.a) as m0.m1_2).s
                composer.p(false)
                m0.g8_2.b(text, modifier2, color, ge.a_2.z(9), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199728, 0, 131024)
            }

            9 -> {
                val text = if (isAdmin) "Rechercher admin" else "Rechercher utilisateur"
                m0.g8_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }

            10 -> {
                // Box holding either a progress indicator or an icon
                val boxPolicy = w.o_2.e(b1.b_2.y, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = b1.a_2.c(m, composer)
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
                if (composer.O || composer.L() != boxKeyHash) {
                    j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                p0.d_2.Y(a2.j_2.c, boxModifier, composer)
                // Both variants tint with field a of m0.m1_2. The admin side draws a progress
                // indicator at 15, and the other side draws the a.a_2.e0 icon at 16.
                if (isAdmin) {
                    composer.V(-1581138883)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.n(m, 15f)
                    m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).a, 0L, indicatorModifier, composer)
                    composer.p(false)
                } else {
                    composer.V(-1580952325)
                    val icon = a.a_2.e0()
                    val tint = (composer.k(m0.o1_2.a) as m0.m1_2).a
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(m, 16f), tint, composer, 432, 0)
                    composer.p(false)
                }
                composer.p(true)
            }

            11 -> {
                // The labels mean verified profile and photo to add. Both share the fixed i1.v_2.c
                // color, a 9.5 font size and the 8 by 5 padding.
                val text = if (isAdmin) "Profil vérifié" else "Photo à ajouter"
                val color = i1.v_2.c
                val fontSizeSp = ge.a_2.y(9.5)
                m0.g8_2.b(text, androidx.compose.foundation.layout.a_2.k(m, 8f, 5f), color, fontSizeSp, null, o2.j_2.B, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
            }

            12 -> {
                // The admin label says older messages are loading, and the other says previous
                // messages. Both are size 11 with the default color 0L.
                val text = if (isAdmin) "Chargement des anciens messages..." else "Messages précédents"
                m0.g8_2.b(text, null, 0L, ge.a_2.z(11), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030)
            }

            13 -> {
                if (isAdmin) {
                    composer.V(2092013833)
                    m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(m, 15f), composer)
                    composer.p(false)
                } else {
                    composer.V(2092016506)
                    // This icon is cached in a.a_2.g. Unlike the other cached icons, its nodes are
                    // built as a list of o1 node objects instead of through a path builder, and
                    // the list closes with o1.i_2.c.
                    var arrowUp = a.a_2.g
                    if (arrowUp == null) {
                        val builder = o1.d_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(o1.m_2(7.41f, 15.41f))
                        nodes.add(o1.l_2(12.0f, 10.83f))
                        nodes.add(o1.t_2(4.59f, 4.58f))
                        nodes.add(o1.l_2(18.0f, 14.0f))
                        nodes.add(o1.t_2(-6.0f, -6.0f))
                        nodes.add(o1.t_2(-6.0f, 6.0f))
                        nodes.add(o1.i_2.c)
                        o1.d_2.a(builder, nodes, 0, fill)
                        arrowUp = builder.b()
                        a.a_2.g = arrowUp
                    }
                    m0.m4_2.b(arrowUp, null, androidx.compose.foundation.layout.c_2.n(m, 15f), 0L, composer, 432, 8)
                    composer.p(false)
                }
            }

            else -> {
                // This branch never opens a V and p pair. It builds and caches the fullscreen icon
                // in y9.f.g for admin and the exit icon in va.b_2.e otherwise, each only when its
                // field is still null.
                val icon: o1.e_2?
                if (isAdmin) {
                    var fullscreen = y9.f.g
                    if (fullscreen == null) {
                        val builder = o1.d_2("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        val path = c5.d_2(1)
                        path.v(7.0f, 14.0f)
                        path.t(5.0f, 14.0f)
                        path.B(5.0f)
                        path.s(5.0f)
                        path.B(-2.0f)
                        path.t(7.0f, 17.0f)
                        path.B(-3.0f)
                        path.m()
                        path.v(5.0f, 10.0f)
                        path.s(2.0f)
                        path.t(7.0f, 7.0f)
                        path.s(3.0f)
                        path.t(10.0f, 5.0f)
                        j0.a_2.C(path, 5.0f, 5.0f, 5.0f)
                        d.l_2.u(path, 17.0f, 17.0f, -3.0f, 2.0f)
                        path.s(5.0f)
                        path.B(-5.0f)
                        path.s(-2.0f)
                        path.B(3.0f)
                        path.m()
                        path.v(14.0f, 5.0f)
                        path.B(2.0f)
                        path.s(3.0f)
                        path.B(3.0f)
                        path.s(2.0f)
                        path.t(19.0f, 5.0f)
                        path.s(-5.0f)
                        path.m()
                        val nodes = path.u
                        o1.d_2.a(builder, nodes, 0, fill)
                        fullscreen = builder.b()
                        y9.f.g = fullscreen
                    }
                    icon = fullscreen
                } else {
                    var fullscreenExit = va.b_2.e
                    if (fullscreenExit == null) {
                        val builder = o1.d_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        val path = c5.d_2(1)
                        path.v(5.0f, 16.0f)
                        path.s(3.0f)
                        path.B(3.0f)
                        path.s(2.0f)
                        path.B(-5.0f)
                        path.t(5.0f, 14.0f)
                        path.B(2.0f)
                        path.m()
                        path.v(8.0f, 8.0f)
                        path.t(5.0f, 8.0f)
                        path.B(2.0f)
                        path.s(5.0f)
                        path.t(10.0f, 5.0f)
                        j0.a_2.C(path, 8.0f, 5.0f, 3.0f)
                        d.l_2.u(path, 14.0f, 19.0f, 2.0f, -3.0f)
                        path.s(3.0f)
                        path.B(-2.0f)
                        path.s(-5.0f)
                        path.B(5.0f)
                        path.m()
                        path.v(16.0f, 8.0f)
                        path.t(16.0f, 5.0f)
                        path.s(-2.0f)
                        path.B(5.0f)
                        path.s(5.0f)
                        path.t(19.0f, 8.0f)
                        path.s(-3.0f)
                        path.m()
                        val nodes = path.u
                        o1.d_2.a(builder, nodes, 0, fill)
                        fullscreenExit = builder.b()
                        va.b_2.e = fullscreenExit
                    }
                    icon = fullscreenExit
                }
                // The content description is full screen for admin and full-screen mode active
                // otherwise. Both are drawn at default size with the fixed i1.v_2.c tint.
                m0.m4_2.b(icon, if (isAdmin) "Plein écran" else "Mode plein écran actif", null, i1.v_2.c, composer, 3072, 4)
            }
        }
        // Every non-skipped path reaches this return after its branch finishes, so invoke always
        // yields Unit.
        return Unit
    }
}
