// Stand-in for a draggable node under its R8 name t.g0_2: reads LocalViewConfiguration; N the channel its
// drag events go to (l(event) sends one).
package t

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class g0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var N: Events? = null

    interface Events {
        fun l(event: Any?): Any?
    }
}
