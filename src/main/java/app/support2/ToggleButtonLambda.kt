/*
 * Draws the content of an open/close toggle in one of two layouts, chosen by kind. Kind 0 emits a
 * box holding one icon of size 22. Kind 1 emits a padded row holding either a progress indicator
 * or an icon of size 13, followed by a text label. In both kinds showProgress takes precedence
 * over open. open picks the icon and, in kind 1, the label text. Both kinds use the same node
 * setup sequence and close it with p(true).
 */
package app.support2

/**
 * Function2 content of the open/close toggle: an icon box (kind 0) or a row with a
 * progress indicator or icon followed by its label (kind 1).
 */
class ToggleButtonLambda private constructor(
    val kind: Int,
    val showProgress: Boolean,
    val color: Long,
    val open: Boolean
) : (Any?, Any?) -> Any? {

    /**
     * The two constructors differ only in parameter order. (showProgress, color, open) selects
     * kind 1 and (showProgress, open, color) selects kind 0, so passing open before color draws
     * the icon box instead of the labelled row.
     */
    constructor(showProgress: Boolean, color: Long, open: Boolean) : this(1, showProgress, color, open)

    constructor(showProgress: Boolean, open: Boolean, color: Long) : this(0, showProgress, color, open)

    /**
     * Both kinds read p1 as the composer and skip their body only when p2's low two bits equal 2
     * and composer.C() returns true; mask 6 can skip, mask 3 always draws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as p0.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val measurePolicy = w.o_2.e(b1.b_2.y, false)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val modifier = b1.n_2.a
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    // Same order as the row in kind 1: Z, then l or i0 depending on composer.O,
                    // then the policy and local map, the compound key only when new or different,
                    // then the modifier.
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompoundKey = a2.j_2.f
                    if (composer.O || composer.L() != compoundKey) {
                        j0.a_2.B(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // Icon choice: showProgress gives jf.d_2.s0(), otherwise open gives
                    // va.b_2.p(), otherwise ge.a_2.t(). With showProgress and open both true, the
                    // first is still taken.
                    m0.m4_2.b(
                        if (showProgress) jf.d_2.s0() else if (open) va.b_2.p() else ge.a_2.t(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 22f), color, composer, 432, 0
                    )
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as p0.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontalPadding = 7f
                    val modifier = b1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
                    val alignment = b1.b_2.E
                    val measurePolicy = w.q0_2.a(w.i_2.g(4f), alignment, composer, 54)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompoundKey = a2.j_2.f
                    if (composer.O || composer.L() != compoundKey) {
                        j0.a_2.B(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // With showProgress, m0.t6_2.c of size 13 replaces the icon. Each branch
                    // closes its own V with p(false), and the label after it is drawn in both
                    // cases.
                    if (showProgress) {
                        composer.V(67953888)
                        m0.t6_2.c(2f, 0, 390, 24, color, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 13f), composer)
                        composer.p(false)
                    } else {
                        composer.V(68103773)
                        m0.m4_2.b(
                            if (open) k7.q_2.u0() else jf.l_2.G(), null,
                            androidx.compose.foundation.layout.c_2.n(modifier, 13f), color, composer, 432, 0
                        )
                        composer.p(false)
                    }
                    // The label depends only on open: true gives "Ouvrir" and false gives
                    // "Fermer", even while the progress indicator is showing.
                    val label = if (open) "Ouvrir" else "Fermer"
                    // The label is drawn in the same colour as the icon or indicator before it, at
                    // font size 9.
                    m0.g8_2.b(
                        label, null, color, ge.a_2.z(9f), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 199680, 3072, 122834
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
