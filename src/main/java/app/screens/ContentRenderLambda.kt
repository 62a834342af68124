/*
 * Captures a receiver and every argument of one call to its a method, and repeats that call
 * against whichever composer invoke receives.
 */
package app.screens

import androidx.compose.ui.Modifier

class ContentRenderLambda(
    private val target: m0.t5_2,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val style: v.k_2,
    private val modifier: Modifier,
    private val state: m0.t7_2,
    private val textStyle: i1.r0_2,
    private val width: Float,
    private val height: Float,
    private val changed: Int,
    private val changed1: Int
) : Function2<p0.q_2, Int, Unit> {

    override fun invoke(composer: p0.q_2, unused: Int) {
        // changed has its lowest bit set before going through p0.d_2.c0, while changed1 is passed
        // as is and the invoke argument is ignored.
        target.a(enabled, selected, style, modifier, state, textStyle, width, height, composer, p0.d_2.c0(changed or 1), changed1)
    }
}
