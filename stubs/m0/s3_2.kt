// Stand-in for material3's DelegatingThemeAwareRippleNode (internal; R8 name m0.s3_2), as
// PlayerSetupLambda drives it: J = the interaction source, K = bounded, L = the radius (dp),
// N = the attached ripple node (l0.p_2) or null; u0(ripple) = delegate, v0(ripple) = undelegate.
package m0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode

open class s3_2(@JvmField val J: InteractionSource, @JvmField val K: Boolean, @JvmField val L: Float) :
    DelegatingNode(), CompositionLocalConsumerModifierNode {
    @JvmField var N: l0.p_2? = null

    fun u0(ripple: l0.p_2) { delegate(ripple.real) }
    fun v0(ripple: l0.p_2) { undelegate(ripple.real) }
}
