// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the invented name
// i1.GraphicsLayerScope, whose callers use Java-style setters: it wraps the real scope that
// Modifier.graphicsLayer hands out.
package i1

class GraphicsLayerScope(@JvmField val real: androidx.compose.ui.graphics.GraphicsLayerScope) {
    fun setScaleX(value: Float) { real.scaleX = value }
    fun setScaleY(value: Float) { real.scaleY = value }
}
