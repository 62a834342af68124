/*
 * Composable content lambda with two layouts, chosen by which constructor built it. Variant 0
 * draws one m0.v4_2.n element that calls onAction, enabled when booleanValueOf(state) is false,
 * with StateContent(2, secondaryState) inside. Variant 1 draws an error panel: a padded column
 * with the message from state, then a row of two 40-unit buttons, the first calling onAction and
 * the second a remembered StateAction(28, secondaryState). Both branches expect a p0.q_2 composer
 * and an integer change mask as their two arguments.
 */
package com.dorletia.madaflixapp.moviebox

import app.screens.g8_2
import screens.`ComposableSingletons$MovieBoxScreenKt`

class SearchContent : ee.e_2 {
    @JvmField val variant: Int
    @JvmField val onAction: ee.a_2
    @JvmField val state: p0.v0_2
    @JvmField val secondaryState: p0.v0_2

    /**
     * Passing onAction before state selects variant 0; the other constructor takes state first and
     * selects variant 1.
     */
    constructor(onAction: ee.a_2, state: p0.v0_2, secondaryState: p0.v0_2) {
        variant = 0
        this.onAction = onAction
        this.state = state
        this.secondaryState = secondaryState
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj as p0.q_2
                // When the low two bits of the mask equal 2 and composer.C() allows it, the whole
                // body is skipped with composer.P() and nothing is emitted.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val enabled = !booleanValueOf(state)
                    val content = x0.f.c(955162972, StateContent(2, secondaryState), composer)
                    m0.v4_2.n(onAction, null, enabled, null, null, null, content, composer, 805306368, 506)
                }
                return Unit
            }
            else -> {
                val composer = obj as p0.q_2
                if (((obj2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val outerPadding = 14f
                    val modifier = b1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, outerPadding)
                    val spacing = 8f

                    // Column holding the message and the button row.
                    val columnPolicy = w.t_2.a(w.i_2.g(spacing), b1.b_2.G, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    // Z() opens the column node, and the second p(true) at the end closes it;
                    // while inserting, the node is created through nodeFactory, otherwise the
                    // existing node is reused.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    val setHash = a2.j_2.f
                    // The composite hash is written only for a new node or when the stored value
                    // differs, so an unchanged recomposition skips the write.
                    if (composer.O || composer.L() != columnHash) {
                        j0.a_2.B(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, columnModifier, composer)

                    val value = state.value as String?
                    val message = value ?: "Erreur"
                    val color = (composer.k(m0.o1_2.a) as m0.m1_2).z
                    val fontWeight = o2.j_2.z
                    g8_2.b(message, null, color, ge.a_2.z(12), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026)

                    // Row with the two buttons.
                    val rowPolicy = w.q0_2.a(w.i_2.g(spacing), b1.b_2.D, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(modifier, composer)
                    // Opened while the column is still open, so the row is nested below the
                    // message; the first p(true) at the end closes it.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(setModifier, rowModifier, composer)

                    val buttonSize = 40f
                    val actionButtonModifier = androidx.compose.foundation.layout.c_2.f(modifier, buttonSize)
                    val actionContent = `ComposableSingletons$MovieBoxScreenKt`.actionButtonContent
                    m0.v4_2.m(onAction, actionButtonModifier, false, null, null, null, null, actionContent, composer,
                            805306416, 508)

                    composer.V(-1751392989)
                    val changed = composer.f(secondaryState)
                    var remembered = composer.L()
                    // The click handler is rebuilt only when secondaryState changed or the slot
                    // still holds p0.l_2.a; otherwise the same StateAction is kept across
                    // recompositions.
                    if (changed || remembered === p0.l_2.a) {
                        remembered = StateAction(28, secondaryState)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as ee.a_2
                    // p(false) closes the group started by V(-1751392989) before the button is
                    // emitted.
                    composer.p(false)
                    m0.v4_2.b(onClick, androidx.compose.foundation.layout.c_2.f(modifier, buttonSize), false, null, null,
                            null, null, null, `ComposableSingletons$MovieBoxScreenKt`.stateButtonContent, composer,
                            805306416, 508)
                    // These two calls close the row and then the column, in the reverse of the
                    // order they were opened.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * Taking state first selects variant 1, the error panel.
     */
    constructor(state: p0.v0_2, onAction: ee.a_2, secondaryState: p0.v0_2) {
        variant = 1
        this.state = state
        this.onAction = onAction
        this.secondaryState = secondaryState
    }
}
