// Stand-in for material3's ripple colour producer of a DelegatingThemeAwareRippleNode (R8 name
// m0.q3_2): the LocalRippleConfiguration's colour when one is set, else the content colour.
package m0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.currentValueOf

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class q3_2(private val node: s3_2) : ColorProducer {
    override fun invoke(): Color =
        (a2.g_2.i(node, v6_2.b) as RippleConfiguration?)?.color?.takeIf { it.isSpecified } ?: node.currentValueOf(LocalContentColor)
}
