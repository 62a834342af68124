// Stand-in for androidx.compose.ui.graphics.Color under the invented name colors.Color2 (packed
// Longs as in the lowered code): TEXT_COLOR = White, copyWithAlpha = copy(alpha).
package colors

object Color2 {
    @JvmField val TEXT_COLOR: Long = i1.v_2.c
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = i1.v_2.c(alpha, color)
}
