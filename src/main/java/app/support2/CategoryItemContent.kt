/*
 * Acts as a three-argument function whose steps are picked by kind, and both branches end the same
 * way. Each builds a new ProfileFieldContent, giving it the same kind and every state holder, the
 * scope and the listener. That content is wrapped by x0.f.c with a fixed integer and passed as the
 * last content argument to m0.p7_2.a. The second argument is cast to p0.q_2 and used for every
 * call, the third supplies an integer bit set, and the first is only cast.
 */
package app.support2

import android.content.Context

class CategoryItemContent(
    private val kind: Int,
    private val context: Context,
    private val label: String,
    private val textState: p0.v0_2,
    private val toggleState: p0.v0_2,
    private val searchState: p0.v0_2,
    private val sortState: p0.v0_2,
    private val filterState: p0.v0_2,
    private val variantState: p0.v0_2,
    private val scope: p0.z0_2,
    private val listener: ue.e_2,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any kind other than 0 falls into the else branch, so kind 1 and, for example, kind 5
        // take identical steps: shape size 24, factor 0.74f and the y field.
        if (kind == 0) {
            p1 as x.b_2
            val composer = p2 as p0.q_2
            val changed = (p3 as Number).toInt()
            // When the bits under mask 0x11 equal exactly 16 and composer.C() returns true, only
            // composer.P() runs and nothing else is built; for example changed 16 qualifies, while
            // 17 does not.
            if ((changed and 0x11) == 16 && composer.C()) {
                composer.P()
            } else {
                val cardShape = c0.e_2.b(16)
                val container = i1.v_2.c(0.65f, (composer.k(m0.o1_2.a) as m0.m1_2).h)
                m0.p7_2.a(
                    null, cardShape, container, 0L, 0.0f, 0.0f, null,
                    x0.f.c(
                        -1976743500,
                        ProfileFieldContent(
                            0, context, label, textState, toggleState, searchState,
                            sortState, filterState, variantState, scope, listener,
                        ),
                        composer,
                    ),
                    composer, 12582912, 121,
                )
            }
        } else {
            p1 as x.b_2
            val composer = p2 as p0.q_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.C()) {
                composer.P()
            } else {
                val cardShape = c0.e_2.b(24)
                val container = i1.v_2.c(0.74f, (composer.k(m0.o1_2.a) as m0.m1_2).y)
                m0.p7_2.a(
                    null, cardShape, container, 0L, 0.0f, 0.0f, null,
                    x0.f.c(
                        114492417,
                        ProfileFieldContent(
                            1, context, label, textState, toggleState, searchState,
                            sortState, filterState, variantState, scope, listener,
                        ),
                        composer,
                    ),
                    composer, 12582912, 121,
                )
            }
        }
    }
}
