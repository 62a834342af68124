/*
 * Repeats one androidx.compose.material3.a_2.a call with its captured arguments against the
 * composer passed to invoke.
 */
package app.screens

import androidx.compose.ui.Modifier

class SwitchRenderLambda(
    private val enabled: Boolean,
    private val content: Function1<*, *>,
    private val modifier: Modifier,
    private val active: Boolean,
    private val colors: m0.q7_2,
    changed: Int,
    private val changedFlags: Int
) : Function2<p0.q_2, Int, Unit> {

    override fun invoke(composer: p0.q_2, unused: Int) {
        // The changed constructor argument is not stored, and p0.d_2.c0 always receives the
        // constant 1.
        androidx.compose.material3.a_2.a(enabled, content, modifier, active, colors, composer, p0.d_2.c0(1), changedFlags)
    }
}
