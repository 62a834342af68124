// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name
// androidx.compose.ui.graphics.a_2: b(modifier, scaleX, scaleY, alpha, translationX, translationY,
// shadowElevation, rotationZ, shape, clip, mask) = graphicsLayer with the given scale (the rest at
// their defaults where the mask says so; mask bit 0 = scaleX); a(modifier, block) = graphicsLayer(block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import b1.q

object a_2 {
    /** a(modifier, block) = graphicsLayer(block); the block gets the layer's GraphicsLayerScope. */
    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Any?): b1.q_2 = modifier.graphicsLayer { block(this) }.q()

    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationZ: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): b1.q_2 {
        fun d(i: Int) = mask and (1 shl i) != 0
        return modifier.graphicsLayer(
            scaleX = if (d(0)) 1f else scaleX,
            scaleY = if (d(1)) 1f else scaleY,
            alpha = if (d(2)) 1f else alpha,
            translationX = if (d(3)) 0f else translationX,
            translationY = if (d(4)) 0f else translationY,
            shadowElevation = if (d(5)) 0f else shadowElevation,
            rotationZ = if (d(6)) 0f else rotationZ,
            shape = if (d(7) || shape == null) RectangleShape else shape,
            clip = if (d(8)) false else clip,
        ).q()
    }
}
