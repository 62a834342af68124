// Stand-ins for material-ripple's ripple nodes (R8 package l0): p_2 = a ripple node (real = the
// library's DelegatableNode); c_2 and b_2 = the platform and the common ripple node, both made by
// createRippleModifierNode here; t_2.a = whether the platform one is used (false: no Android
// RippleDrawable here).
package l0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

open class p_2(@JvmField val real: DelegatableNode) {
    constructor(source: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, alpha: () -> Any?) :
        this(createRippleModifierNode(source, bounded, Dp(radius), color) { alpha() as RippleAlpha })
}

class c_2(source: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, alpha: () -> Any?) :
    p_2(source, bounded, radius, color, alpha)

class b_2(source: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, alpha: () -> Any?) :
    p_2(source, bounded, radius, color, alpha)

object t_2 {
    @JvmField val a = false
}
