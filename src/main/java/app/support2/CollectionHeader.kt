/*
 * Renders a collection header as a callable that takes a composer and change flags and picks its
 * layout by prefix. With prefix 0 it emits a padded row with a count and the word "titres". With
 * any other value it emits a full-width gradient row holding a rounded icon box, a weighted column
 * of two labels and a rounded container. That container's content is a new CollectionHeader with
 * the same counter and total and prefix 0. Every layout node here follows one sequence: build a
 * measure policy, read composer.P and composer.m(), materialise the modifier, call composer.Z(),
 * then pass policy, local map, key hash and modifier to their setters in that order.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * counter and total only feed the number shown by the prefix-0 branch; the other branch passes
 * both unchanged to its nested instance, so the same pair reaches the count text.
 */
class CollectionHeader(
    val counter: Int,
    val total: Int,
    val prefix: Int
) : (Any?, Any?) -> Any? {

    /**
     * modifier starts as b1.n_2.a and is the base for every modifier chain built below; both
     * branches return Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = b1.n_2.a
        // Only prefix 0 selects the count row; any other value, including negatives, falls to the
        // full header.
        when (prefix) {
            0 -> {
                val composer = composerArg as p0.q_2
                // When the low two bits of changedArg equal 2 and composer.C() returns true, only
                // composer.P() runs and nothing is emitted; otherwise the row is built.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 9, 5)
                    val verticalAlignment = b1.b_2.E
                    val rowMeasurePolicy = w.q0_2.a(w.i_2.g(4), verticalAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = b1.a_2.c(paddedModifier, composer)
                    val nodeConstructor = a2.j_2.b
                    // The node block opens with Z(); when composer.O is true the constructor is
                    // passed to l(), otherwise i0() is called instead.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowMeasurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocalMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    // The key-hash setter runs only when composer.O is true or composer.L()
                    // differs from the hash read before the node started, so an unchanged hash is
                    // not written again.
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowMaterialized, composer)
                    // A positive counter wins, otherwise total is shown: counter 5, total 37 gives
                    // "5"; counter 0 or -2 with total 37 gives "37".
                    val actualTotal = if (counter > 0) counter else total
                    // The trailing integers are passed through as given; only the text, size z(12)
                    // and weight o2.j_2.B differ from the label call below.
                    m0.g8_2.b(actualTotal.toString(), null, 0L, ge.a_2.z(12), null, o2.j_2.B, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    // The label's color is the s field of the value the composer returns for
                    // m0.o1_2.a, so it follows whatever that local provides.
                    m0.g8_2.b("titres", null, (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.z(8), null, o2.j_2.z,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // This p(true) follows the single Z() of this branch, after both texts have
                    // been emitted inside the row.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // The row's gradient uses three colors: the theme's p field, the theme's a
                    // field tinted by i1.v_2.c with 0.11, then the p field again, so both ends
                    // share the same color.
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val startSurface = m0.v4_2.t(composer).p
                    val startColor = i1.v_2(startSurface)
                    val tintedPrimary = i1.v_2.c(0.11f, m0.v4_2.t(composer).a)
                    val middleColor = i1.v_2(tintedPrimary)
                    val endSurface = m0.v4_2.t(composer).p
                    // The k(…, 11, 8) call wraps the background call, so the chain applies c_2.d
                    // first, then the gradient, then k.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(
                            fillModifier,
                            ha.c0_2.r(sd.o_2.Y(arrayOf(startColor, middleColor, i1.v_2(endSurface))))
                        ), 11, 8
                    )
                    val verticalAlignment = b1.b_2.E
                    // This row passes w.i_2.a and 48, where the prefix-0 row passes w.i_2.g(4) and
                    // 54.
                    val rowMeasurePolicy = w.q0_2.a(w.i_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = b1.a_2.c(rowModifier, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    // The four setters are held in locals because the box and the column below
                    // reuse the same ones in the same order.
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowMeasurePolicy, composer)
                    val setLocalMap = a2.j_2.d
                    p0.d_2.Y(setLocalMap, rowLocalMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowMaterialized, composer)

                    // Rounded icon box with a horizontal gradient background
                    val iconBoxModifier = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(modifier, 35), c0.e_2.b(12)
                    )
                    val gradientStartColor = m0.v4_2.t(composer).a
                    val gradientStart = i1.v_2(gradientStartColor)
                    val gradientEnd = m0.v4_2.t(composer).j
                    val iconBackground = androidx.compose.foundation.a_2.a(
                        iconBoxModifier,
                        ha.c0_2.s(sd.o_2.Y(arrayOf(gradientStart, i1.v_2(gradientEnd))))
                    )
                    // The box is a second node nested inside the row; it repeats the row's
                    // sequence with its own key hash, local map and materialised modifier.
                    val boxMeasurePolicy = w.o_2.e(b1.b_2.y, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxMaterialized = b1.a_2.c(iconBackground, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxMeasurePolicy, composer)
                    p0.d_2.Y(setLocalMap, boxLocalMap, composer)
                    if (composer.O || composer.L() != boxKeyHash) {
                        j0.a_2.B(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(setModifier, boxMaterialized, composer)

                    // The icon vector is built once and cached
                    var liveTvIcon = jf.d_2.f_2
                    // jf.d_2.f_2 is a shared static field: only while it is null is the vector
                    // built and stored, and later compositions in any instance reuse the stored
                    // value.
                    if (liveTvIcon == null) {
                        val iconBuilder = o1.d_2("Filled.LiveTv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        val path = c5.d_2(1)
                        path.v(21.0f, 6.0f)
                        path.s(-7.59f)
                        path.u(3.29f, -3.29f)
                        path.t(16.0f, 2.0f)
                        path.u(-4.0f, 4.0f)
                        path.u(-4.0f, -4.0f)
                        path.u(-0.71f, 0.71f)
                        path.t(10.59f, 6.0f)
                        path.t(3.0f, 6.0f)
                        path.o(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
                        path.B(12.0f)
                        path.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.s(18.0f)
                        path.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.t(23.0f, 8.0f)
                        path.o(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.m()
                        path.v(21.0f, 20.0f)
                        path.t(3.0f, 20.0f)
                        d.l_2.r(path, 3.0f, 8.0f, 18.0f, 12.0f)
                        path.v(9.0f, 10.0f)
                        path.B(8.0f)
                        path.u(7.0f, -4.0f)
                        path.m()
                        // The path data is added with the solid fill from i1.v_2.b before b()
                        // produces the final vector.
                        o1.d_2.a(iconBuilder, path.u, 0, fill)
                        liveTvIcon = iconBuilder.b()
                        jf.d_2.f_2 = liveTvIcon
                    }
                    val iconTint = i1.v_2.c
                    m0.m4_2.b(liveTvIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, 19), iconTint,
                        composer, 3504, 0)
                    // Closes the box after the icon, so the element after it and the column become
                    // siblings of the box inside the row.
                    composer.p(true)

                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 9), composer)

                    // The constant 1.0 passes the positivity check and is below Float.MAX_VALUE,
                    // so the column gets weight 1.0 with fill true and takes the row's remaining
                    // width.
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight " + 1.0f + "; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    val columnModifier = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true
                    )
                    // The column is a third node inside the row, using w.i_2.c and b1.b_2.G with
                    // the same setter order.
                    val columnMeasurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnMeasurePolicy, composer)
                    p0.d_2.Y(setLocalMap, columnLocalMap, composer)
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(setModifier, columnMaterialized, composer)

                    val primaryColor = m0.v4_2.t(composer).a
                    val labelSize = ge.a_2.y(7.8)
                    val fontWeight = o2.j_2.B
                    // Both labels take the theme's a color and weight o2.j_2.B; unlike the title
                    // below it, this label passes y(0.75) and an extra 1 among its arguments.
                    m0.g8_2.b("STREAMHUB COLLECTION", null, primaryColor, labelSize, null, fontWeight, null,
                        ge.a_2.y(0.75), null, 0L, 0, false, 1, 0, null, composer, 12782598, 3072, 122706)
                    // The title takes the theme's o color at z(20), passing z(21) where the label
                    // above passes 0L.
                    m0.g8_2.b("Séries", null, m0.v4_2.t(composer).o, ge.a_2.z(20), null, fontWeight, null, 0L,
                        null, ge.a_2.z(21), 0, false, 0, 0, null, composer, 199686, 6, 130002)
                    // Closes the column, so the rounded container below is the row's last child.
                    composer.p(true)

                    // The container's color is the theme's o field tinted with 0.06; its content
                    // is a prefix-0 CollectionHeader, so the count row is drawn inside it.
                    m0.p7_2.a(null, c0.e_2.a(50), i1.v_2.c(0.06f, m0.v4_2.t(composer).o), 0L, 0.0f, 0.0f, null,
                        x0.f.c(1188046428, CollectionHeader(counter, total, 0), composer),
                        composer, 12582912, 121)
                    // Final p(true) closes the outer row opened first in this branch.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
