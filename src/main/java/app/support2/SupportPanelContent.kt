/*
 * Emits one of three action layouts chosen by mode. Modes 0 and 1 each emit a single v4_2.b button
 * whose enabled flag is canSubmit and whose click action is a remembered ValueSetterAction over
 * onClick and textState, with argument 2 or 5. Those two modes differ only in button content: the
 * fixed AppIcons.buttonContent, or a ButtonContentRenderer built from enabled. Any other mode
 * emits a row that holds a code-6 ValueSetterAction button only when enabled is true, followed by
 * a PreferenceToggleAction button that is always present.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.ui3.AppIcons
import com.dorletia.madaflixapp.moviebox.ButtonContentRenderer
import com.dorletia.madaflixapp.moviebox.ValueSetterAction

/**
 * onClick is only handed to ValueSetterAction and is never called directly here.
 */
class SupportPanelContent(
    val enabled: Boolean,
    val onClick: Function1<Any?, Unit>,
    val textState: MutableState<String>,
    val mode: Int
) : (p0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.q_2, changed: Int) {
        // mode is fixed for each instance; for example, 2 and -1 both take the row branch.
        when (mode) {
            0 -> {
                // Every branch repeats the same early check: when the low two bits of changed
                // equal 2 and composer.C() returns true, composer.P() runs and no button is
                // emitted.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Whitespace-only text blocks submission even while enabled; for example, "  "
                    // with enabled true gives false.
                    val canSubmit = this.enabled && !this.textState.value.isBlank()
                    val shape = c0.e_2.b(14)
                    composer.V(517880252)
                    // Because `or` does not short-circuit, composer.f runs for both onClick and
                    // textState on every pass. The action is rebuilt only if either call returns
                    // true or the slot still holds p0.l_2.a.
                    val invalid = composer.f(this.onClick) or composer.f(this.textState)
                    var remembered = composer.L()
                    if (invalid || remembered == p0.l_2.a) {
                        remembered = ValueSetterAction(this.onClick, this.textState, 2)
                        composer.f0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.p(false)
                    m0.v4_2.b(action, null, canSubmit, shape, null, null, null, null, AppIcons.buttonContent, composer, 805306368, 498)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val canSubmit = this.enabled && !this.textState.value.isBlank()
                    val shape = c0.e_2.b(14)
                    composer.V(1932166266)
                    val invalid = composer.f(this.onClick) or composer.f(this.textState)
                    var remembered = composer.L()
                    if (invalid || remembered == p0.l_2.a) {
                        remembered = ValueSetterAction(this.onClick, this.textState, 5)
                        composer.f0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.p(false)
                    // Unlike mode 0, x0.f.c is called on each pass with a new
                    // ButtonContentRenderer built from 1 and enabled.
                    m0.v4_2.b(action, null, canSubmit, shape, null, null, null, null, x0.f.c(
                        -1894320561,
                        ButtonContentRenderer(
                            1,
                            this.enabled
                        ), composer
                    ), composer, 805306368, 498)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Row holding the optional action button and the always-shown one.
                    val rowPolicy = w.q0_2.a(w.i_2.a, b1.b_2.D, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(b1.n_2.a, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowModifier, composer)
                    composer.V(2051976364)
                    val empty = p0.l_2.a
                    // This button's action is keyed on onClick alone and not on textState.
                    if (this.enabled) {
                        composer.V(2051977428)
                        val invalid = composer.f(this.onClick)
                        var remembered = composer.L()
                        if (invalid || remembered == empty) {
                            remembered = ValueSetterAction(this.onClick, this.textState, 6)
                            composer.f0(remembered)
                        }
                        val enabledAction = remembered as () -> Unit
                        composer.p(false)
                        m0.v4_2.n(
                            enabledAction, null, false, null, null, null, SettingSpecs.enabledActionContent,
                            composer, 805306368, 510
                        )
                    }
                    // The toggle is built only when the slot holds p0.l_2.a, with no key check, so
                    // later passes reuse the first instance and the textState it captured.
                    var toggle = j0.a_2.q(2051980737, composer, false)
                    if (toggle == empty) {
                        toggle = PreferenceToggleAction(24, this.textState as MutableState<Any?>)
                        composer.f0(toggle)
                    }
                    val toggleAction = toggle as () -> Unit
                    composer.p(false)
                    m0.v4_2.n(
                        toggleAction, null, false, null, null, null, SettingSpecs.actionContent,
                        composer, 805306374, 510
                    )
                    // p(true) comes after both buttons and matches the row's Z().
                    composer.p(true)
                }
            }
        }
    }
}
