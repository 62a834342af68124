/*
 * Keeps a modifier, alpha, color and blend mode and, when invoked with a composer, passes them to
 * ButtonComponent.render; the constructor's changed argument is not stored.
 */
package app.screens

import app.core.Composer
import app.core.Updater
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class DrawLambda(
    val modifier: Modifier,
    val alpha: Float,
    val color: Long,
    changed: Int,
    val blendMode: Int
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // The flags come from the constant 1, not from any captured value.
        val changed = Updater.updateChangedFlags(1)
        ButtonComponent.render(modifier, alpha, color, composer, changed, blendMode)
        return Unit
    }
}
