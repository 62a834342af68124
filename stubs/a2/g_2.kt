// Stand-in for Compose UI's CompositionLocalConsumerModifierNodeKt under the R8 name a2.g_2:
// i(node, local) = node.currentValueOf(local).
package a2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object g_2 {
    @JvmStatic fun i(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
