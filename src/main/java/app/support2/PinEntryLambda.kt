/*
 * Builds the code entry column. It emits a column node, then shows an intro card with a start
 * button while loadingState is false, or four stacked pieces once it is true. The start action is
 * a StateActionLambda over loadingState and the confirm action is one over pinState. Each is kept
 * in the composer slots and rebuilt only when its state changes or the slot is empty. In the
 * second branch, step feeds both the step card and the dial code, pin feeds the input card and the
 * digit count, and errorState can turn confirmation off. Every V call is paired with a p(false),
 * and the column ends with p(true).
 */
package app.support2

import android.content.Context
import com.dorletia.madaflixapp.moviebox.DialCodeCardLambda

/**
 * Function2 content of the code entry column: an intro card with a start button, or the
 * step card, the dial code card, the input card and the confirm button.
 */
class PinEntryLambda(
    val loadingState: p0.v0_2,
    val step: Int,
    val pinState: p0.v0_2,
    val inputState: p0.v0_2,
    val context: Context,
    val pin: p0.v0_2,
    val errorState: p0.v0_2
) : (Any?, Any?) -> Any? {
    /**
     * p1 is the composer and p2 the changed mask. For example, mask 6 has low bits 2, so only
     * composer.P() runs if C() is true; mask 3 always draws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                12f, 10f
            )
            val measurePolicy = w.t_2.a(w.i_2.g(8f), b1.b_2.G, composer, 6)
            val compoundKey = composer.P
            val localMap = composer.m()
            val materialized = b1.a_2.c(columnModifier, composer)
            val factory = a2.j_2.b
            // Node setup order: Z first, then l(factory) when composer.O is true or i0()
            // otherwise, then the measure policy and local map. The compound key is set only when
            // O is true or the stored value differs, and the materialized modifier is set last.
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
            val loadingState = this.loadingState
            // This flag alone chooses the branch: false shows the intro card and start button,
            // true shows the entry cards.
            val started = loadingState.value as Boolean
            val empty = p0.l_2.a
            if (!started) {
                composer.V(1041138965)
                val shape = c0.e_2.b(14f)
                val background = i1.m0_2.d(4279705654L)
                val border = y9.f.a(1f, i1.v_2.c(0.3f, i1.m0_2.d(4279286145L)))
                m0.p7_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), shape, background, 0L, 0.0f, 0.0f, border,
                    PinEntrySingletons.introCardContent, composer, 14156166, 56
                )
                composer.V(1280539750)
                val startChanged = composer.f(loadingState)
                var startAction = composer.L()
                // The action is rebuilt when composer.f reports a change to loadingState or the
                // slot holds the empty marker, then stored with f0. Otherwise the earlier instance
                // is reused across recompositions.
                if (startChanged || startAction === empty) {
                    startAction = StateActionLambda(1, loadingState)
                    composer.f0(startAction)
                }
                val onStart = startAction as () -> Unit
                composer.p(false)
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val buttonShape = c0.e_2.b(16f)
                val contentPadding = m0.e0_2.a
                // Where the confirm button passes confirmEnabled, the start button passes a
                // constant false.
                m0.v4_2.b(
                    onStart, buttonModifier, false, buttonShape, m0.e0_2.a(i1.m0_2.d(4279286145L), 0L, 0L, 0L, composer, 14),
                    null, null, null, PinEntrySingletons.startButtonContent, composer, 805306416, 484
                )
                composer.p(false)
            } else {
                composer.V(1042822823)
                val radius = 18f
                val stepShape = c0.e_2.b(radius)
                val stepBackground = i1.m0_2.d(4278915616L)
                val borderWidth = 1f
                val stepBorder = y9.f.a(borderWidth, i1.v_2.c(0.1f, i1.v_2.c))
                m0.p7_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), stepShape, stepBackground, 0L, 0.0f, 0.0f,
                    stepBorder, x0.f.c(2026960976, StepCardContent(step, inputState), composer), composer, 14156166, 56
                )
                // step is inserted between fixed text, so each step value gives a different string
                // for DialCodeCardLambda.
                val dialCode = "#111*1*2*0341234567*${step}*2*012#"
                val dialShape = c0.e_2.b(radius)
                val dialBackground = i1.m0_2.d(4279310375L)
                val dialBorder = y9.f.a(borderWidth, i1.v_2.c(0.35f, i1.m0_2.d(4284178415L)))
                m0.p7_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), dialShape, dialBackground, 0L, 0.0f, 0.0f,
                    dialBorder, x0.f.c(-967246151, DialCodeCardLambda(context, 8, dialCode), composer), composer,
                    14156166, 56
                )
                val inputShape = c0.e_2.b(radius)
                val inputBackground = i1.m0_2.d(4279310375L)
                val inputBorder = y9.f.a(borderWidth, i1.v_2.c(0.3f, i1.m0_2.d(4279286145L)))
                val pin = this.pin
                m0.p7_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), inputShape, inputBackground, 0L, 0.0f, 0.0f,
                    inputBorder, x0.f.c(-1208943464, StateContentLambda(10, pin), composer), composer, 14156166, 56
                )
                // Confirmation needs at least four digits and no pending error flag
                val confirmEnabled: Boolean
                // Examples: "12-34" and "a1b2c3d4" both count four digits, so confirm is enabled;
                // "123" is not enough. Any pin is refused while
                // ScreenHelpers.stateFlag(errorState) is true.
                if (!ScreenHelpers.stateFlag(errorState)) {
                    val value = pin.value as String
                    var digitCount = 0
                    // Character.isDigit also accepts non-ASCII digits, so those count toward the
                    // four as well.
                    for (index in 0 until value.length) {
                        if (Character.isDigit(value[index])) {
                            digitCount++
                        }
                    }
                    confirmEnabled = digitCount >= 4
                } else {
                    confirmEnabled = false
                }
                val confirmModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val confirmShape = c0.e_2.b(16f)
                val contentPadding = m0.e0_2.a
                val confirmColors = m0.e0_2.a(i1.m0_2.d(4284178415L), 0L, 0L, 0L, composer, 14)
                composer.V(1280775198)
                val pinState = this.pinState
                val confirmChanged = composer.f(pinState)
                var confirmAction = composer.L()
                if (confirmChanged || confirmAction === empty) {
                    // The confirm action captures only pinState. pin and errorState affect only
                    // whether the button is enabled.
                    confirmAction = StateActionLambda(2, pinState)
                    composer.f0(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                composer.p(false)
                m0.v4_2.b(
                    onConfirm, confirmModifier, confirmEnabled, confirmShape, confirmColors, null, null, null,
                    PinEntrySingletons.confirmButtonContent, composer, 805306416, 480
                )
                composer.p(false)
            }
            // Closes the column node opened before the branch, and runs for both branches.
            composer.p(true)
        }
        return Unit
    }
}
