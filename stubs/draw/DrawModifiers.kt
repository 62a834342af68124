// Stand-in for Canvas and Modifier.alpha under the invented name draw.DrawModifiers.
package draw

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import p0.run

object DrawModifiers {
    /** Canvas(modifier, onDraw) = Spacer(modifier.drawBehind(onDraw)). */
    @JvmStatic fun canvas(modifier: Modifier, onDraw: Function1<Any?, Unit>, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run { Spacer(modifier.drawBehind { onDraw(this) }) }
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
