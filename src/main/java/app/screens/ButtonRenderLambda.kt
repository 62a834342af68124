/*
 * Captures every argument of one m0.t6_2.d call so that invoke can repeat it against the composer
 * it is given, ignoring its own integer argument.
 */
package app.screens

import androidx.compose.ui.Modifier

class ButtonRenderLambda(
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderWidth: Int,
    private val elevation: Float,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int
) : Function2<p0.q_2, Int, Unit> {

    override fun invoke(composer: p0.q_2, unused: Int) {
        // Only changed gets its lowest bit set; changed1 passes unchanged.
        m0.t6_2.d(onClick, modifier, containerColor, contentColor, borderWidth, elevation, content, composer, p0.d_2.c0(changed or 1), changed1)
    }
}
