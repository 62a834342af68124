package screens

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphics layer block that follows a state (CategoryPanelContent kind 3, the floating toolbar):
 * kind 1 reads the state as the toolbar's shown fraction (0 hidden, 1 shown), its alpha, the rest
 * sliding it down by its own height.
 */
class LayerTransform(private val state: p0.d2_2, private val kind: Int) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        val shown = ((state.value as Number?)?.toFloat() ?: 1f).coerceIn(0f, 1f)
        layer.alpha = shown
        layer.translationY = (1f - shown) * layer.size.height
        return Unit
    }
}
