// Stand-ins for Compose UI's graphics layer pieces as the app names them (graphics.LayerElement,
// LayerNode, LayerScope, Origins): a layer block held by a modifier element or node, and the scope
// the block writes its scale and transform origin to (the real GraphicsLayerScope).
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class LayerElement(val layerBlock: GraphicsLayerScope.() -> Unit)

class LayerNode(var layerBlock: GraphicsLayerScope.() -> Unit)

class LayerScope(val real: GraphicsLayerScope) {
    val size: Size get() = real.size

    fun setScaleX(scale: Float) { real.scaleX = scale }
    fun setScaleY(scale: Float) { real.scaleY = scale }
    fun setOrigin(origin: TransformOrigin) { real.transformOrigin = origin }
}

object Origins {
    @JvmStatic fun of(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}
