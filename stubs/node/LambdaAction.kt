// Stand-in for Compose UI's DrawScope under the invented name node.LambdaAction, wrapping the real
// one: size() = the packed Size, canvasScope.drawContext.canvas() = the canvas (graphics.DrawScope).
package node

import androidx.compose.ui.graphics.drawscope.DrawScope

class LambdaAction(@JvmField val real: DrawScope) {
    fun size(): Long {
        val size = real.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    val canvasScope: LambdaAction get() = this
    val drawContext: LambdaAction get() = this

    fun canvas(): graphics.DrawScope = graphics.DrawScope(real.drawContext.canvas)
}
