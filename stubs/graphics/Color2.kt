// Stand-ins for androidx.compose.ui.graphics under invented names: graphics.Color2 (withAlpha =
// Color.copy(alpha), on packed Longs) and graphics.RectangleShapes (RECTANGLE = RectangleShape).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Color2 {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = i1.v_2.c(alpha, color)
    /** The player icons' colours as packed Longs: the vectors' fill (Black, as Material icons are
     * built) and their tint over the video (White). */
    @JvmField val DefaultFill: Long = i1.v_2.b
    @JvmField val fill: Long = i1.v_2.b
    @JvmField val DefaultTint: Long = i1.v_2.c
    @JvmField val tint: Long = i1.v_2.c
    @JvmField val black: Long = i1.v_2.b
    @JvmField val DEFAULT_FILL: Long = i1.v_2.b
}

object RectangleShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
