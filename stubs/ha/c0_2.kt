// Stand-in for androidx.compose.ui.graphics.Brush.Companion under its R8 name ha.c0_2:
// r = horizontalGradient(colors), s = linearGradient(colors) (colors as boxed i1.v_2).
package ha

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object c0_2 {
    private fun colors(list: List<*>): List<Color> = list.map { (it as i1.v_2).color }
    @JvmStatic fun r(colors: List<*>): Brush = Brush.horizontalGradient(colors(colors))
    @JvmStatic fun s(colors: List<*>): Brush = Brush.linearGradient(colors(colors))
    /** verticalGradient(colors) */
    @JvmStatic fun t(colors: List<*>): Brush = Brush.verticalGradient(colors(colors))
}
