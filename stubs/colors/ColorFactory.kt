// Stand-in for androidx.compose.ui.graphics.ColorKt under the invented name colors.ColorFactory:
// color(argb) = Color(argb) as its packed Long; DEFAULT_SHAPE = RectangleShape (background's default).
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorFactory {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
}
